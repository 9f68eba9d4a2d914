/*
 * Implements the GSN diagram on top of the notation DiagramImpl, adding GSN model elements, a GSN
 * parent, GSN children and a reference to the model object shown. Parent and children form a
 * two-way containment that stays consistent because every change goes through setParent,
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature. The reflective eGet, eSet,
 * eUnset, eIsSet and eInvoke handle the GSN IDs and pass all other IDs to DiagramImpl, and the
 * three validate operations delegate to GsnElementValidator.
 */
package net.dalvavo.gsn.notation.impl;

import app.gsn.support.GsnElementValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.notation.impl.DiagramImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A GSN diagram. Features 0 to 10 are the notation diagram's; 11 to 13 are the GSN diagram
 * element's model elements, parent and children; 14 is the model object the diagram shows. As in
 * the other GSN elements, the generic model element, owning and owned element features are views
 * of the GSN ones.
 */
public class GSNDiagramImpl extends DiagramImpl implements GSNDiagram {

	/**
	 * Created on first use by getModelElements; eIsSet reads the field directly, so asking whether
	 * feature 11 is set never creates the list.
	 */
	protected EList<GSNElement> gsnElements;

	/**
	 * Same lazy pattern as gsnElements, for the contained children under feature 13.
	 */
	protected EList<GSNDiagramElement> children;

	/**
	 * May hold an unresolved proxy; getModelObject replaces it with the resolved object, while
	 * eGet with resolve false returns it as stored.
	 */
	protected EObject modelObject;

	protected GSNDiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM;
	}

	@Override
	public EList<GSNElement> getModelElements() {
		if (gsnElements == null) {
			// A non-containment list under feature 11 that resolves proxies on access; it does not
			// own the model elements it lists.
			gsnElements = new EObjectResolvingEList<GSNElement>(GSNElement.class, this, 11);
		}
		return gsnElements;
	}

	@Override
	public GSNDiagramElement getParent() {
		// A diagram held through any other container feature has no GSN parent; only containment
		// under feature 12 counts.
		if (eContainerFeatureID() != 12) {
			return null;
		}
		return (GSNDiagramElement) eInternalContainer();
	}

	@Override
	public void setParent(GSNDiagramElement newParent) {
		// The full move runs when the container changes, or when newParent already holds the
		// diagram under another feature; setting the current parent again only sends a SET
		// notification whose old and new values are equal.
		if (newParent != eInternalContainer() || (eContainerFeatureID() != 12 && newParent != null)) {
			// This check comes before anything is detached, so making the diagram its own ancestor
			// throws and leaves the tree as it was.
			if (EcoreUtil.isAncestor(this, newParent)) {
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			}
			NotificationChain msgs = null;
			if (eInternalContainer() != null) {
				// Order: leave the old container, join newParent's children list, then record
				// newParent under feature 12; notifications collect in msgs and go out once at the
				// end.
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newParent != null) {
				msgs = ((InternalEObject) newParent).eInverseAdd(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class, msgs);
			}
			msgs = eBasicSetContainer((InternalEObject) newParent, 12, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newParent, newParent));
		}
	}

	@Override
	public EList<GSNDiagramElement> getChildren() {
		// The list owns its children under feature 13, and adding a child through it calls the
		// child's eInverseAdd, which sets that child's parent.
		if (children == null) {
			// The inverse is feature 8 of GSNDiagramElement, each child's parent.
			children = new EObjectContainmentWithInverseEList<GSNDiagramElement>(GSNDiagramElement.class, this, 13, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT);
		}
		return children;
	}

	@Override
	public EObject getModelObject() {
		// The resolved object replaces the proxy in the field, so later reads skip resolution.
		if (modelObject != null && modelObject.eIsProxy()) {
			InternalEObject oldModelObject = (InternalEObject) modelObject;
			modelObject = eResolveProxy(oldModelObject);
			// RESOLVE is sent only when resolution produced a different object.
			if (modelObject != oldModelObject && eNotificationRequired()) {
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, GSNNotationPackage.GSN_DIAGRAM__MODEL_OBJECT, oldModelObject, modelObject));
			}
		}
		return modelObject;
	}

	@Override
	public void setModelObject(EObject newModelObject) {
		EObject oldModelObject = modelObject;
		modelObject = newModelObject;
		if (eNotificationRequired()) {
			// Old and new values are both sent, even when they are equal or null.
			eNotify(new ENotificationImpl(this, Notification.SET, GSNNotationPackage.GSN_DIAGRAM__MODEL_OBJECT, oldModelObject, modelObject));
		}
	}

	@Override
	public boolean validateElement(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Each validate method passes this diagram with the caller's diagnostics and context to
		// GsnElementValidator and returns its result unchanged.
		return GsnElementValidator.validateAllOwnedElementsAreSuitable(this, diagnostics, context);
	}

	@Override
	public boolean validateContents(DiagnosticChain diagnostics, Map<Object, Object> context) {
		return GsnElementValidator.validateOwnedElementMultiplicity(this, diagnostics, context);
	}

	@Override
	public boolean validateSharedGroups(DiagnosticChain diagnostics, Map<Object, Object> context) {
		return GsnElementValidator.validateReferenceStyleIsConsistent(this, diagnostics, context);
	}

	// The DI features 1 to 3 are views of the GSN features 11 to 13.

	@SuppressWarnings("unchecked")
	@Override
	public EList<EObject> getGsnElementList() {
		// A retyped view of the model elements list rather than a copy, so edits through it change
		// feature 11.
		return (EList<EObject>) (EList<?>) getModelElements();
	}

	@Override
	public boolean hasGsnElementList() {
		// Reports false whatever the list holds, as do hasOwningElement and hasChildElements;
		// eIsSet for 11 to 13 reports the content instead.
		return false;
	}

	@Override
	public DiagramElement getOwningElement() {
		// Both owning element accessors return getParent, so there is no separate unresolved form.
		return getParent();
	}

	@Override
	public DiagramElement basicGetOwningElement() {
		return getParent();
	}

	@Override
	public void setOwningElement(DiagramElement newOwningElement) {
		// Null is accepted and detaches the diagram; any other kind of DiagramElement is refused
		// before the containment changes.
		if (newOwningElement != null && !(newOwningElement instanceof GSNDiagramElement)) {
			throw new IllegalArgumentException("newOwningElement must be an instance of GSNDiagramElement");
		}
		setParent((GSNDiagramElement) newOwningElement);
	}

	@Override
	public boolean hasOwningElement() {
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<DiagramElement> getChildElements() {
		return (EList<DiagramElement>) (EList<?>) getChildren();
	}

	@Override
	public boolean hasChildElements() {
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end calls this after updating its own side; featureID is this diagram's
		// feature that must take otherEnd.
		switch (featureID) {
		case 12:
			// A diagram has one container, so it leaves the current one before taking the new
			// parent.
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			return eBasicSetContainer(otherEnd, 12, msgs);
		case 13:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 12:
			// The parent has already dropped this diagram from its children, so only the container
			// is cleared.
			return eBasicSetContainer(null, 12, msgs);
		case 13:
			return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Under a GSN parent, leaving goes through the parent so it also removes this diagram from
		// its children; any other container is handled by DiagramImpl.
		if (eContainerFeatureID() == 12) {
			return eInternalContainer().eInverseRemove(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 11:
			return getModelElements();
		case 12:
			return getParent();
		case 13:
			return getChildren();
		case GSNNotationPackage.GSN_DIAGRAM__MODEL_OBJECT:
			// With resolve false the stored field is returned, even while it is still a proxy.
			return resolve ? getModelObject() : modelObject;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 11:
			// Lists are replaced by clearing them and adding all of newValue, which must be a
			// Collection of the right element type.
			getModelElements().clear();
			getModelElements().addAll((Collection<? extends GSNElement>) newValue);
			return;
		case 12:
			// Goes through setParent, so recursive containment is refused and both ends stay
			// consistent.
			setParent((GSNDiagramElement) newValue);
			return;
		case 13:
			getChildren().clear();
			// Clearing detaches every current child, and adding attaches each new one with this
			// diagram as its parent.
			getChildren().addAll((Collection<? extends GSNDiagramElement>) newValue);
			return;
		case GSNNotationPackage.GSN_DIAGRAM__MODEL_OBJECT:
			setModelObject((EObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 11:
			getModelElements().clear();
			return;
		case 12:
			setParent(null);
			return;
		case 13:
			getChildren().clear();
			return;
		case GSNNotationPackage.GSN_DIAGRAM__MODEL_OBJECT:
			setModelObject(null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 11:
			// Lists count as set only when created and non-empty, so this check never creates a
			// list.
			return gsnElements != null && !gsnElements.isEmpty();
		case 12:
			return getParent() != null;
		case 13:
			return children != null && !children.isEmpty();
		case GSNNotationPackage.GSN_DIAGRAM__MODEL_OBJECT:
			return modelObject != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature IDs 11 to 13 into GSNDiagramElement's; every other ID
		// gives -1 for that interface, and this must stay the exact inverse of
		// eDerivedStructuralFeatureID.
		if (baseClass == GSNDiagramElement.class) {
			switch (derivedFeatureID) {
			case 11: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS;
			case 12: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT;
			case 13: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN;
			default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// When a parent's children list calls back with GSNDiagramElement's parent ID, EMF passes
		// it through this mapping, which is how the call reaches case 12 of eInverseAdd.
		if (baseClass == GSNDiagramElement.class) {
			switch (baseFeatureID) {
			case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS: return 11;
			case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT: return 12;
			case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN: return 13;
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == GSNDiagramElement.class) {
			// Any base ID from validate element through validate shared groups maps to itself and
			// any other gives -1, so the diagram uses GSNDiagramElement's IDs for these three
			// operations.
			return baseOperationID >= GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_ELEMENT && baseOperationID <= GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_SHARED_GROUPS ? baseOperationID : -1;
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Arguments are positional, a DiagnosticChain and then the context map; wrong types fail
		// with a ClassCastException, and other IDs go to DiagramImpl.
		switch (operationID) {
		case GSNNotationPackage.GSN_DIAGRAM___VALIDATE_ELEMENT:
			return validateElement((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case GSNNotationPackage.GSN_DIAGRAM___VALIDATE_CONTENTS:
			return validateContents((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case GSNNotationPackage.GSN_DIAGRAM___VALIDATE_SHARED_GROUPS:
			return validateSharedGroups((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

} // GSNDiagramImpl
