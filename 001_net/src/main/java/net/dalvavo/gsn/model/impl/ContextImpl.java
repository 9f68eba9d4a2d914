/*
 * Holds a Context element of the GSN model and exposes its features through EMF's reflective
 * protocol. Its two boolean attributes are stored as single bits in the inherited eFlags word
 * instead of as fields. Each getter masks one bit. Each setter sets or clears that bit and then,
 * if a listener needs it, sends a SET notification with the old and new value. eGet, eSet, eUnset
 * and eIsSet map feature IDs 0 to 6 onto these accessors and onto inherited ones, and pass any
 * other ID to the dynamic variants.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.impl.ContextImpl#isPublic <em>Is Public</em>}</li>
 * <li>
 * {@link net.dalvavo.gsn.model.impl.ContextImpl#isUninstantiated <em>Is Uninstantiated</em>}</li>
 * </ul>
 * </p>
 */
public class ContextImpl extends AbstractArgumentAsset implements Context {
    /**
     * The default value of the '{@link #isPublic() <em>Is Public</em>}' attribute.
     *
     * @see #isPublic()
     */
    protected static final boolean IS_PUBLIC_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isPublic() <em>Is Public</em>}' attribute.
     *
     * @see #isPublic()
     */
    protected static final int IS_PUBLIC_FLAG = 1 << 8;

    /**
     * The default value of the '{@link #isUninstantiated() <em>Is Uninstantiated</em>}' attribute.
     *
     * @see #isUninstantiated()
     */
    protected static final boolean IS_UNINSTANTIATED_EDEFAULT = false;

    /**
     * The flag representing the value of the '{@link #isUninstantiated() <em>Is Uninstantiated</em>}'
     * attribute.
     *
     * @see #isUninstantiated()
     */
    protected static final int IS_UNINSTANTIATED_FLAG = 1 << 9;

    /**
     * Protected, so code outside this package and its subclasses gets instances through the
     * factory's createContext.
     */
    protected ContextImpl() {
        super();
    }

    /**
     * Gives the static EClass that the feature IDs used by the reflective methods below are
     * numbered against.
     */
    @Override
    protected EClass eStaticClass() {
        return GSNPackage.Literals.CONTEXT;
    }

    /**
     * Any nonzero result of masking bit 8 (value 256) reads as true.
     */
    @Override
    public boolean isPublic() {
        return (eFlags & IS_PUBLIC_FLAG) != 0;
    }

    /**
     * The old bit is read before the change so the notification can report both values. Its ID 5
     * matches the feature ID that eGet uses for this attribute. A notification goes out whenever
     * one is required, even if the value did not change. Example: with bit 8 clear,
     * setIsPublic(true) ORs in 256 and notifies false to true.
     */
    @Override
    public void setIsPublic(boolean newIsPublic) {
        boolean oldIsPublic = (eFlags & IS_PUBLIC_FLAG) != 0;
        if (newIsPublic) {
            eFlags |= IS_PUBLIC_FLAG;
        } else {
            // AND with the complement clears only bit 8, so the Is Uninstantiated bit and every
            // other eFlags bit keep their values.
            eFlags &= ~IS_PUBLIC_FLAG;
        }
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsPublic, newIsPublic));
        }
    }

    /**
     * Masks bit 9 (value 512), independent of the Is Public bit.
     */
    @Override
    public boolean isUninstantiated() {
        return (eFlags & IS_UNINSTANTIATED_FLAG) != 0;
    }

    /**
     * Follows the same read-modify-notify order as setIsPublic, on bit 9 and with notification ID
     * 6.
     */
    @Override
    public void setIsUninstantiated(boolean newIsUninstantiated) {
        boolean oldIsUninstantiated = (eFlags & IS_UNINSTANTIATED_FLAG) != 0;
        if (newIsUninstantiated) {
            eFlags |= IS_UNINSTANTIATED_FLAG;
        } else {
            eFlags &= ~IS_UNINSTANTIATED_FLAG;
        }
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldIsUninstantiated,
                    newIsUninstantiated));
        }
    }

    /**
     * With resolve true the assurance claim point goes through its resolving getter, and with
     * false through the basic getter. Boolean attributes come back boxed. IDs outside 0 to 6 go to
     * eDynamicGet.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // feature IDs: 0 annotations, 1 identifier, 2 comments, 3 assurance claim point,
        // 4 content, 5 is public, 6 is uninstantiated
        switch (featureID) {
        case 0:
            return getEAnnotations();
        case 1:
            return getIdentifier();
        case 2:
            return getComments();
        case 3:
            if (resolve) {
                return getAssuranceClaimPoint();
            }
            return basicGetAssuranceClaimPoint();
        case 4:
            return getContent();
        case 5:
            return isPublic();
        case 6:
            return isUninstantiated();
        }
        return eDynamicGet(featureID, resolve, coreType);
    }

    /**
     * List features are replaced by clearing them and adding every element of newValue, which must
     * be a Collection. Boolean features unbox newValue, so a null there throws
     * NullPointerException.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            getEAnnotations().clear();
            getEAnnotations().addAll((Collection<? extends EAnnotation>) newValue);
            return;
        case 1:
            setIdentifier((String) newValue);
            return;
        case 2:
            getComments().clear();
            getComments().addAll((Collection<? extends Comment>) newValue);
            return;
        case 3:
            setAssuranceClaimPoint((AssuranceClaimPoint) newValue);
            return;
        case 4:
            setContent((String) newValue);
            return;
        case 5:
            setIsPublic((Boolean) newValue);
            return;
        case 6:
            setIsUninstantiated((Boolean) newValue);
            return;
        }
        eDynamicSet(featureID, newValue);
    }

    /**
     * Resets each feature to its default. Lists are emptied, the reference becomes null, the
     * strings take their EDEFAULT constants and both flags become false.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            getEAnnotations().clear();
            return;
        case 1:
            setIdentifier(IDENTIFIER_EDEFAULT);
            return;
        case 2:
            getComments().clear();
            return;
        case 3:
            setAssuranceClaimPoint((AssuranceClaimPoint) null);
            return;
        case 4:
            setContent(CONTENT_EDEFAULT);
            return;
        case 5:
            setIsPublic(IS_PUBLIC_EDEFAULT);
            return;
        case 6:
            setIsUninstantiated(IS_UNINSTANTIATED_EDEFAULT);
            return;
        }
        eDynamicUnset(featureID);
    }

    /**
     * Tells whether a feature differs from its default. A list counts as set only when it exists
     * and is non-empty, so a list that was filled and then emptied reads as unset. For the flags,
     * comparing against the false default makes the result equal to the bit itself.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return eAnnotations != null && !eAnnotations.isEmpty();
        case 1:
            // Handles both kinds of default. With a null default, any non-null identifier counts
            // as set; otherwise equals decides.
            return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT
                    .equals(identifier);
        case 2:
            return comments != null && !comments.isEmpty();
        case 3:
            return assuranceClaimPoint != null;
        case 4:
            return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
        case 5:
            return ((eFlags & IS_PUBLIC_FLAG) != 0) != IS_PUBLIC_EDEFAULT;
        case 6:
            return ((eFlags & IS_UNINSTANTIATED_FLAG) != 0) != IS_UNINSTANTIATED_EDEFAULT;
        }
        return eDynamicIsSet(featureID);
    }

    /**
     * A proxy prints only the inherited form. Otherwise the flags are appended: with only bit 8
     * set the suffix is " (isPublic: true, isUninstantiated: false)".
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (isPublic: ");
        result.append((eFlags & IS_PUBLIC_FLAG) != 0);
        result.append(", isUninstantiated: ");
        result.append((eFlags & IS_UNINSTANTIATED_FLAG) != 0);
        result.append(')');
        return result.toString();
    }

} // ContextImpl
