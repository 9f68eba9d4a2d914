/*
 * Concrete assurance claim point that, besides the inherited asset features 0 to 4, keeps a list
 * of argumentation elements at feature ID 5. That list is the opposite end of each element's claim
 * point link (element feature 3), so a change made from either side updates the other: adding to
 * the list sets the element's link, and setting an element's link arrives here through eInverseAdd
 * and eInverseRemove. Because the class is itself an asset, it also has its own claim point link,
 * which the inverse methods handle under ID 3 as the base class does.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AssuranceClaimPointImpl extends AbstractArgumentAsset implements AssuranceClaimPoint {

	/**
	 * Created lazily by getArgumentationElements; eIsSet reads the field directly, so checking it
	 * never allocates the list.
	 */
	protected EList<ArgumentationElement> argumentationElements;

	protected AssuranceClaimPointImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.ASSURANCE_CLAIM_POINT;
	}

	@Override
	public EList<ArgumentationElement> getArgumentationElements() {
		if (this.argumentationElements == null) {
			// feature 5 here, inverse of feature 3 (assurance claim point) on each element
			this.argumentationElements = new EObjectWithInverseResolvingEList<ArgumentationElement>(ArgumentationElement.class, this, 5, 3);
		}
		return this.argumentationElements;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<InternalEObject>)(InternalEList<?>)getEAnnotations()).basicAdd(otherEnd, msgs);
		case 3:
			if (assuranceClaimPoint != null)
				msgs = ((InternalEObject)assuranceClaimPoint).eInverseRemove(this, 5, AssuranceClaimPoint.class, msgs);
			return basicSetAssuranceClaimPoint((AssuranceClaimPoint)otherEnd, msgs);
		case 5:
			// Called from an element's setAssuranceClaimPoint; basicAdd inserts without making the
			// inverse call, since the element is already updating its own link.
			return ((InternalEList<InternalEObject>)(InternalEList<?>)getArgumentationElements()).basicAdd(otherEnd, msgs);
		}
		return eDynamicInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>)getEAnnotations()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList<?>)getComments()).basicRemove(otherEnd, msgs);
		case 3:
			return basicSetAssuranceClaimPoint(null, msgs);
		case 5:
			// The counterpart for an element leaving this claim point: basicRemove takes it out of
			// the list without calling back into the element.
			return ((InternalEList<?>)getArgumentationElements()).basicRemove(otherEnd, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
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
			return getArgumentationElements();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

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
			// Clearing first leaves the list holding only the given elements; each removal and
			// addition goes through the inverse calls, so removed elements get their link cleared
			// and added ones are moved here from any previous claim point.
			getArgumentationElements().clear();
			getArgumentationElements().addAll((Collection<? extends ArgumentationElement>)newValue);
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
			getArgumentationElements().clear();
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
			return argumentationElements != null && !argumentationElements.isEmpty();
		}
		return eDynamicIsSet(featureID);
	}

}
