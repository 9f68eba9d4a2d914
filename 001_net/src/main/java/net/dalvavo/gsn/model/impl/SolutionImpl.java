/*
 * Adds two boolean attributes, isPublic and isUninstantiated, to a solution asset as features 5
 * and 6, after the inherited features 0 to 4. The values are kept as single bits of the inherited
 * eFlags word, not as fields. Each setter flips its bit and then sends a SET event carrying the
 * same feature ID that eGet, eSet, eUnset and eIsSet use for that attribute. Both defaults are
 * false, so a cleared bit means the attribute is at its default and reported as unset.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Solution;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Solution</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.impl.SolutionImpl#isPublic
 * <em>Is Public</em>}</li>
 * <li>{@link net.dalvavo.gsn.model.impl.SolutionImpl#isUninstantiated
 * <em>Is Uninstantiated</em>}</li>
 * </ul>
 * </p>
 */
public class SolutionImpl extends AbstractArgumentAsset implements Solution {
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
	 * The flag representing the value of the '{@link #isUninstantiated() <em>Is Uninstantiated</em>}' attribute.
	 * 
	 * @see #isUninstantiated()
	 */
	protected static final int IS_UNINSTANTIATED_FLAG = 1 << 9;

	protected SolutionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.SOLUTION;
	}

	/**
	 * Masks bit 8 (value 256) out of eFlags; with eFlags holding 768, both this and
	 * isUninstantiated return true.
	 */
	@Override
	public boolean isPublic() {
		return (eFlags & IS_PUBLIC_FLAG) != 0;
	}

	/**
	 * The old value is read from the bit before it changes so the event can carry both values.
	 * Setting ORs in 256 and clearing ANDs with its complement, which leaves bit 9 alone: starting
	 * from 768, setIsPublic(false) leaves 512. The event fires even when the bit did not change.
	 */
	@Override
	public void setIsPublic(boolean newIsPublic) {
		boolean oldIsPublic = (eFlags & IS_PUBLIC_FLAG) != 0;
		if (newIsPublic) eFlags |= IS_PUBLIC_FLAG;
		else eFlags &= ~IS_PUBLIC_FLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsPublic, newIsPublic));
	}

	@Override
	public boolean isUninstantiated() {
		return (eFlags & IS_UNINSTANTIATED_FLAG) != 0;
	}

	/**
	 * Same bit handling on bit 9 (value 512), reported as feature 6.
	 */
	@Override
	public void setIsUninstantiated(boolean newIsUninstantiated) {
		boolean oldIsUninstantiated = (eFlags & IS_UNINSTANTIATED_FLAG) != 0;
		if (newIsUninstantiated) eFlags |= IS_UNINSTANTIATED_FLAG;
		else eFlags &= ~IS_UNINSTANTIATED_FLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldIsUninstantiated, newIsUninstantiated));
	}

	/**
	 * Feature 4 is the content string; features 5 and 6 are read from the flag bits and autoboxed
	 * to Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEAnnotations();
			case 1:
				return getIdentifier();
			case 2:
				return getComments();
			case 3:
				if (resolve) return getAssuranceClaimPoint();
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
	 * For features 5 and 6, newValue must be a non-null Boolean because it is unboxed before the
	 * setter runs.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getEAnnotations().clear();
				getEAnnotations().addAll((Collection<? extends EAnnotation>)newValue);
				return;
			case 1:
				setIdentifier((String)newValue);
				return;
			case 2:
				getComments().clear();
				getComments().addAll((Collection<? extends Comment>)newValue);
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
	 * Resets go through the setters, so clearing a flag bit still notifies listeners.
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
	 * Each flag bit is compared with its false default, so the attribute counts as set exactly
	 * when its bit is 1.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return eAnnotations != null && !eAnnotations.isEmpty();
			case 1:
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
	 * A proxy prints only the superclass form; otherwise both flags follow it, e.g. " (isPublic:
	 * true, isUninstantiated: false)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (isPublic: ");
		result.append((eFlags & IS_PUBLIC_FLAG) != 0);
		result.append(", isUninstantiated: ");
		result.append((eFlags & IS_UNINSTANTIATED_FLAG) != 0);
		result.append(')');
		return result.toString();
	}

} // SolutionImpl
