/*
 * Concrete assumption element that adds two boolean flags, isPublic at feature ID 5 and
 * isUninstantiated at ID 6, to the inherited identifier, comments, claim point link and content.
 * The flags have no fields of their own but live as single bits in EMF's shared eFlags int, so
 * each getter masks one bit and each setter sets or clears just that bit before notifying. The
 * reflective switch methods extend the inherited cases with 5 and 6, boxing and unboxing the
 * booleans.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AssumptionImpl extends AbstractArgumentAsset implements Assumption {

	protected static final boolean IS_PUBLIC_EDEFAULT = false;

	/**
	 * Bit 8 (value 256) holds isPublic and bit 9 (value 512) holds isUninstantiated; the masks
	 * touch only these bits and leave every other bit of eFlags as it was.
	 */
	protected static final int IS_PUBLIC_EFLAG = 1 << 8;
	protected static final boolean IS_UNINSTANTIATED_EDEFAULT = false;

	protected static final int IS_UNINSTANTIATED_EFLAG = 1 << 9;

	protected AssumptionImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.ASSUMPTION;
	}

	@Override
	public boolean isPublic() { return (eFlags & IS_PUBLIC_EFLAG) != 0; }

	@Override
	public void setIsPublic(boolean newIsPublic) {
		// The old value is read before the change so the notification carries it; with eFlags 256
		// and false passed, the AND with ~256 clears bit 8, giving old true and new false.
		boolean oldIsPublic = (eFlags & IS_PUBLIC_EFLAG) != 0;
		if (newIsPublic) eFlags |= IS_PUBLIC_EFLAG;
		else eFlags &= ~IS_PUBLIC_EFLAG;
		if(eNotificationRequired()) {
			// feature 5: isPublic
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsPublic, newIsPublic));
		}
	}

	@Override
	public boolean isUninstantiated() { return (eFlags & IS_UNINSTANTIATED_EFLAG) != 0; }

	@Override
	public void setIsUninstantiated(boolean newIsUninstantiated) {
		boolean oldIsUninstantiated = (eFlags & IS_UNINSTANTIATED_EFLAG) != 0;
		if (newIsUninstantiated) eFlags |= IS_UNINSTANTIATED_EFLAG;
		else eFlags &= ~IS_UNINSTANTIATED_EFLAG;
		if(eNotificationRequired()) {
			// feature 6: isUninstantiated
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldIsUninstantiated, newIsUninstantiated));
		}
	}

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
			// The cast unboxes, so a null newValue throws a NullPointerException instead of
			// resetting the flag; eUnset is the way back to the default.
			setIsPublic((Boolean)newValue);
			return;
		case 6:
			setIsUninstantiated((Boolean)newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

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
			// Compares the current bit with the default, so with a false default a flag counts as
			// set exactly when its bit is on.
			return ((eFlags & IS_PUBLIC_EFLAG) != 0) != IS_PUBLIC_EDEFAULT;
		case 6:
			return ((eFlags & IS_UNINSTANTIATED_EFLAG) != 0) != IS_UNINSTANTIATED_EDEFAULT;
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		// Appends after the identifier and content parts from the superclasses, e.g. " (isPublic:
		// true, isUninstantiated: false)" when only bit 8 is on; proxies print only the base text.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (isPublic: ");
		result.append((eFlags & IS_PUBLIC_EFLAG) != 0);
		result.append(", isUninstantiated: ");
		result.append((eFlags & IS_UNINSTANTIATED_EFLAG) != 0);
		result.append(')');
		return result.toString();
	}

}
