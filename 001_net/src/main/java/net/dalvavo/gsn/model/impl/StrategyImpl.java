/*
 * Gives a strategy asset two boolean attributes, isUndeveloped and isUninstantiated, as features 5
 * and 6 after the inherited features 0 to 4. Neither has a field: each is one bit of the inherited
 * eFlags word, bit 8 and bit 9. The typed setters change a bit and then notify under the feature
 * ID that the reflective eGet, eSet, eUnset and eIsSet switches use. Because both defaults are
 * false, eUnset clears the bit and eIsSet reports the attribute only while its bit is on.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Strategy;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Strategy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.impl.StrategyImpl#isUndeveloped
 * <em>Is Undeveloped</em>}</li>
 * <li>{@link net.dalvavo.gsn.model.impl.StrategyImpl#isUninstantiated
 * <em>Is Uninstantiated</em>}</li>
 * </ul>
 * </p>
 */
public class StrategyImpl extends AbstractArgumentAsset implements Strategy {
	/**
	 * The default value of the '{@link #isUndeveloped() <em>Is Undeveloped</em>}' attribute.
	 * 
	 * @see #isUndeveloped()
	 */
	protected static final boolean IS_UNDEVELOPED_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isUndeveloped() <em>Is Undeveloped</em>}' attribute.
	 * 
	 * @see #isUndeveloped()
	 */
	protected static final int IS_UNDEVELOPED_FLAG = 1 << 8;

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

	protected StrategyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.STRATEGY;
	}

	/**
	 * Tests bit 8 (value 256) alone, so bit 9 or any other bit in eFlags does not affect the
	 * answer.
	 */
	@Override
	public boolean isUndeveloped() {
		return (eFlags & IS_UNDEVELOPED_FLAG) != 0;
	}

	/**
	 * Captures the old value from the bit before changing it, for the event. True ORs in 256 and
	 * false ANDs with ~256: starting from eFlags 256, setIsUndeveloped(false) gives 0 and
	 * setIsUndeveloped(true) keeps 256. Listeners are notified as feature 5 even when nothing
	 * changed.
	 */
	@Override
	public void setIsUndeveloped(boolean newIsUndeveloped) {
		boolean oldIsUndeveloped = (eFlags & IS_UNDEVELOPED_FLAG) != 0;
		if (newIsUndeveloped) eFlags |= IS_UNDEVELOPED_FLAG;
		else eFlags &= ~IS_UNDEVELOPED_FLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsUndeveloped, newIsUndeveloped));
	}

	/**
	 * Tests bit 9 (value 512) alone.
	 */
	@Override
	public boolean isUninstantiated() {
		return (eFlags & IS_UNINSTANTIATED_FLAG) != 0;
	}

	/**
	 * Mirrors setIsUndeveloped on bit 9 and notifies as feature 6; changing one flag never touches
	 * the other's bit.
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
	 * The resolve flag matters only for the assurance claim point reference; the flags come back
	 * as boxed Booleans.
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
				return isUndeveloped();
			case 6:
				return isUninstantiated();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	/**
	 * newValue for the flags is unboxed, so it must be a non-null Boolean; a String is required
	 * for feature 4.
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
				setIsUndeveloped((Boolean)newValue);
				return;
			case 6:
				setIsUninstantiated((Boolean)newValue);
				return;
		}
		eDynamicSet(featureID, newValue);
	}

	/**
	 * Content returns to CONTENT_EDEFAULT and both flags to false, each through its setter so an
	 * event is still sent.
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
				setIsUndeveloped(IS_UNDEVELOPED_EDEFAULT);
				return;
			case 6:
				setIsUninstantiated(IS_UNINSTANTIATED_EDEFAULT);
				return;
		}
		eDynamicUnset(featureID);
	}

	/**
	 * Content is compared with its default using equals, or with null when the default is null;
	 * each flag counts as set only while its bit is 1.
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
				return ((eFlags & IS_UNDEVELOPED_FLAG) != 0) != IS_UNDEVELOPED_EDEFAULT;
			case 6:
				return ((eFlags & IS_UNINSTANTIATED_FLAG) != 0) != IS_UNINSTANTIATED_EDEFAULT;
		}
		return eDynamicIsSet(featureID);
	}

	/**
	 * Proxies fall back to the superclass form only; otherwise the two flag values are appended in
	 * parentheses after it.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (isUndeveloped: ");
		result.append((eFlags & IS_UNDEVELOPED_FLAG) != 0);
		result.append(", isUninstantiated: ");
		result.append((eFlags & IS_UNINSTANTIATED_FLAG) != 0);
		result.append(')');
		return result.toString();
	}

} // StrategyImpl
