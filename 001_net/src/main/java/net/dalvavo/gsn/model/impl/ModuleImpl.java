/*
 * Holds a Module, an argument asset that owns a list of argumentation elements. The list is
 * created on first access as a resolving containment list bound to feature ID 5, so adding an
 * element makes this module its container. eInverseRemove detaches a child from the matching owned
 * feature when EMF moves it elsewhere. The reflective methods cover feature IDs 0 to 5 and pass
 * other IDs to the dynamic variants.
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Module</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.impl.ModuleImpl#getArgumentationElements
 * <em>Argumentation Elements</em>}</li>
 * </ul>
 * </p>
 */
public class ModuleImpl extends AbstractArgumentAsset implements net.dalvavo.gsn.model.Module {
	/**
	 * The cached value of the '{@link #getArgumentationElements() <em>Argumentation Elements</em>}'
	 * containment reference list.
	 *
	 * @see #getArgumentationElements()
	 */
	protected EList<ArgumentationElement> argumentationElements;

	/**
	 * Protected, so code outside this package and its subclasses gets instances through the
	 * factory's createModule.
	 */
	protected ModuleImpl() {
		super();
	}

	/**
	 * Gives the static EClass against which feature IDs 0 to 5 below are numbered.
	 */
	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.MODULE;
	}

	/**
	 * The list is built only when first requested, which lets eIsSet test the field for null. The
	 * 5 passed here must stay equal to the feature ID used in eGet, eSet, eUnset, eIsSet and
	 * eInverseRemove.
	 */
	@Override
	public EList<ArgumentationElement> getArgumentationElements() {
		if (argumentationElements == null) {
			argumentationElements = new EObjectContainmentEList.Resolving<ArgumentationElement>(
					ArgumentationElement.class, this, 5);
		}
		return argumentationElements;
	}

	/**
	 * Called during an inverse update when a contained object leaves one of this module's
	 * containment features. The object is removed with basicRemove, which triggers no further
	 * inverse call, and the resulting notifications are collected into msgs. For feature 3 the
	 * claim point is cleared instead. Any ID not listed goes to eDynamicInverseRemove.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList< ? >)getEAnnotations()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList< ? >)getComments()).basicRemove(otherEnd, msgs);
		case 3:
			return basicSetAssuranceClaimPoint(null, msgs);
		case 5:
			return ((InternalEList< ? >)getArgumentationElements()).basicRemove(otherEnd, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature 3 uses the resolve argument to choose between the resolving and the basic claim
	 * point getter. Feature 5 returns the live list, creating it if needed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// feature IDs: 0 annotations, 1 identifier, 2 comments, 3 assurance claim point,
		// 4 content, 5 argumentation elements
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
			return getArgumentationElements();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	/**
	 * Replacing feature 5 clears the list, which removes the current children from this module's
	 * containment, and then adds every element of newValue, which must be a Collection.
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
			getArgumentationElements().clear();
			getArgumentationElements().addAll((Collection< ? extends ArgumentationElement>)newValue);
			return;
		}
		eDynamicSet(featureID, newValue);
	}

	/**
	 * Resets to defaults. For feature 5, clearing removes every child from this module's
	 * containment.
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
			getArgumentationElements().clear();
			return;
		}
		eDynamicUnset(featureID);
	}

	/**
	 * Feature 5 is checked through the field rather than the getter, so asking does not create the
	 * list. Only a non-empty list counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return eAnnotations != null && !eAnnotations.isEmpty();
		case 1:
			// A null default makes any non-null identifier count as set; otherwise equals decides.
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT
					.equals(identifier);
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

} //ModuleImpl
