/*
 * Holds a Justification element of the GSN model whose two boolean attributes are bits 8 and 9 of
 * the inherited eFlags word, not fields. Getters test the bit. Setters change it and then, when a
 * listener needs it, emit a SET notification numbered with the attribute's feature ID. The
 * reflective methods translate feature IDs 0 to 6 into these accessors and the inherited ones, and
 * anything else goes to the dynamic variants.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Justification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Justification</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link net.dalvavo.gsn.model.impl.JustificationImpl#isPublic <em>Is Public</em>}</li>
 * <li>
 * {@link net.dalvavo.gsn.model.impl.JustificationImpl#isUninstantiated <em>Is Uninstantiated</em>}
 * </li>
 * </ul>
 * </p>
 */
public class JustificationImpl extends AbstractArgumentAsset implements Justification {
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
	 * factory's createJustification.
	 */
	protected JustificationImpl() {
		super();
	}

	/**
	 * Gives the static EClass against which the feature IDs used by the reflective switches are
	 * numbered.
	 */
	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.JUSTIFICATION;
	}

	/**
	 * True whenever bit 8 (value 256) is set.
	 */
	@Override
	public boolean isPublic() {
		return (eFlags & IS_PUBLIC_FLAG) != 0;
	}

	/**
	 * The prior state is read before the write so both appear in the notification, whose ID 5 must
	 * match this attribute's case in eGet and eSet. A notification is sent even when nothing
	 * changes.
	 */
	@Override
	public void setIsPublic(boolean newIsPublic) {
		boolean oldIsPublic = (eFlags & IS_PUBLIC_FLAG) != 0;
		if (newIsPublic) {
			eFlags |= IS_PUBLIC_FLAG;
		}
		else {
			// Only bit 8 is cleared; every other flag in eFlags survives.
			eFlags &= ~IS_PUBLIC_FLAG;
		}
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsPublic, newIsPublic));
		}
	}

	/**
	 * True whenever bit 9 (value 512) is set.
	 */
	@Override
	public boolean isUninstantiated() {
		return (eFlags & IS_UNINSTANTIATED_FLAG) != 0;
	}

	/**
	 * Same pattern on bit 9 with notification ID 6. Example: starting from eFlags holding 256,
	 * setIsUninstantiated(true) gives 768 and notifies false to true.
	 */
	@Override
	public void setIsUninstantiated(boolean newIsUninstantiated) {
		boolean oldIsUninstantiated = (eFlags & IS_UNINSTANTIATED_FLAG) != 0;
		if (newIsUninstantiated) {
			eFlags |= IS_UNINSTANTIATED_FLAG;
		}
		else {
			eFlags &= ~IS_UNINSTANTIATED_FLAG;
		}
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldIsUninstantiated, newIsUninstantiated));
		}
	}

	/**
	 * For feature 3 the resolve argument selects the resolving or the basic claim point getter.
	 * Flag values are returned boxed. Any other ID goes to eDynamicGet.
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
	 * List features are overwritten by clearing and then adding all of newValue, which must be a
	 * Collection. Flag cases unbox newValue and throw NullPointerException on null.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			getEAnnotations().clear();
			getEAnnotations().addAll((Collection< ? extends EAnnotation>)newValue);
			return;
		case 1:
			setIdentifier((String)newValue);
			return;
		case 2:
			getComments().clear();
			getComments().addAll((Collection< ? extends Comment>)newValue);
			return;
		case 3:
			setAssuranceClaimPoint((AssuranceClaimPoint)newValue);
			return;
		case 4:
			setContent((String)newValue);
			return;
		case 5:
			setIsPublic((Boolean)newValue);
			return;
		case 6:
			setIsUninstantiated((Boolean)newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

	/**
	 * Restores defaults: empty lists, a null claim point, the EDEFAULT strings and cleared flags.
	 * Because the flags go through their setters, listeners see these changes.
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
			setAssuranceClaimPoint((AssuranceClaimPoint)null);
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
	 * Reads the list fields directly, so a list that was never created counts as unset, and so
	 * does an empty one. With false defaults, each flag is reported set exactly when its bit is 1.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return eAnnotations != null && !eAnnotations.isEmpty();
		case 1:
			// A null default makes any non-null identifier count as set; otherwise equals decides.
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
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
	 * A proxy gives only the inherited text. Otherwise, with eFlags holding 768, the suffix is "
	 * (isPublic: true, isUninstantiated: true)".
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

} //JustificationImpl
