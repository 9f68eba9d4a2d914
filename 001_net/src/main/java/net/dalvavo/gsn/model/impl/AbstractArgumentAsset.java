/*
 * Adds one free-text content value, under feature ID 4, to the argumentation element base, so
 * subclasses carry identifier, comments and the claim point link (IDs 0 to 3) plus content. The
 * reflective eGet, eSet, eUnset and eIsSet methods route IDs 0 to 3 to the same accessors the base
 * class uses and handle ID 4 through getContent and setContent, so generic EMF tooling can reach
 * the field by number. Inverse handling for the claim point link and the comments is inherited
 * unchanged, since no eInverseAdd or eInverseRemove is overridden here.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class AbstractArgumentAsset extends AbstractArgumentationElement implements ArgumentAsset {

	/**
	 * A null default means content counts as unset until a non-null string is stored, and eUnset
	 * puts this value back.
	 */
	protected static final String CONTENT_EDEFAULT = null;

	protected String content = CONTENT_EDEFAULT;

	protected AbstractArgumentAsset() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.ARGUMENT_ASSET;
	}

	@Override
	public String getContent() { return this.content; }

	@Override
	public void setContent(String newContent) {
		// The previous value is kept only for the SET notification, which is built only when
		// eNotificationRequired reports attached adapters with delivery on; the field itself
		// changes either way.
		String oldContent = this.content;
		this.content = newContent;
		if(eNotificationRequired()) {
			// feature 4: content
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldContent, this.content));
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
			// With resolve false the raw field is returned, so a proxy stays a proxy and no
			// RESOLVE notification is fired.
			if (resolve) return getAssuranceClaimPoint();
			return basicGetAssuranceClaimPoint();
		case 4:
			return getContent();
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
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description; otherwise the content follows the inherited
		// text, so content "x" adds " (content: x)" after the identifier part.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (content: ");
		result.append(content);
		result.append(')');
		return result.toString();
	}

}
