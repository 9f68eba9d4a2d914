/*
 * Forms the abstract base of GSN notation elements as EMF objects. Each element holds
 * non-containment references to GSN model elements and owns a containment list of child elements
 * whose opposite end is the parent feature. setParent, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature keep both ends in step, so moving a child updates the old
 * parent's list, the new parent's list and the child's container in one notification batch. The
 * generic owningElement, childElements and gsnElementList features are views over parent, children
 * and modelElements, and they report themselves as unset. Validation operations are reachable
 * directly or through eInvoke and delegate to GsnElementValidator.
 */
package net.dalvavo.gsn.notation.impl;

import app.gsn.support.GsnElementValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Style;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.notation.impl.DiagramElementImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.CacheAdapter;

public abstract class GSNDiagramElementImpl extends DiagramElementImpl implements GSNDiagramElement {

    /**
     * Null until getModelElements first creates it.
     */
    protected EList<GSNElement> gsnElements;

    /**
     * Null until getChildren first creates it; a child sits in at most one such list at a time,
     * because the list is a containment list.
     */
    protected EList<GSNDiagramElement> children;

    protected GSNDiagramElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT;
    }

    @Override
    public EList<GSNElement> getModelElements() {
        if (gsnElements == null) {
            gsnElements = new EObjectResolvingEList<GSNElement>(GSNElement.class, this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS);
        }
        return gsnElements;
    }

    /**
     * False both before the list exists and while it is empty, so the check never allocates.
     */
    public boolean hasGsnElements() {
        return gsnElements != null && !gsnElements.isEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GSNDiagramElement getParent() {
        // Returns the container only when this element is held through the parent feature; an
        // element held by a resource or by another containment feature yields null.
        if (eContainerFeatureID() != GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT) {
            return null;
        }

        return (GSNDiagramElement) eInternalContainer();
    }

    /**
     * Sets the container field and queues a notification into msgs without touching the other end;
     * the caller must update the parent's children list itself.
     */
    public NotificationChain basicSetOwner(GSNDiagramElement newOwner, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject) newOwner, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT, msgs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParent(GSNDiagramElement newOwner) {
        // Proceeds when the owner changes, or when the same object already contains this element
        // through a different feature; otherwise it emits only a touch notification whose old and
        // new values are equal.
        if (newOwner != eInternalContainer()
                || (eContainerFeatureID() != GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT && newOwner != null)) {
            // isAncestor is true when this equals newOwner or contains it, so a.setParent(a), or
            // making one's own grandchild the parent, throws before anything changes.
            if (EcoreUtil.isAncestor(this, newOwner)) {
                throw new IllegalArgumentException("Recursive containment not allowed for "
                        + toString());
            }

            NotificationChain msgs = null;

            // Detaching runs eBasicRemoveFromContainerFeature, which removes this from the old
            // parent's children list.
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }

            if (newOwner != null) {
                // Going through eInverseAdd lets the new parent's children list add this with
                // basicAdd, which does not call back into setParent.
                msgs = ((InternalEObject) newOwner).eInverseAdd(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class,
                        msgs);
            }
            msgs = basicSetOwner(newOwner, msgs);

            // Notifications go out together only once both ends and the container field agree; for
            // example, with B under A, B.setParent(C) removes B from A's children, adds it to C's
            // children, sets B's container to C, and then fires the batch.
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT, newOwner, newOwner));
        }
    }

    /**
     * Derived from getParent, so it is false when the container holds this element through some
     * other feature.
     */
    public boolean hasOwner() {
        return getParent() != null;
    }

    @Override
    public EList<GSNDiagramElement> getChildren() {
        // With PARENT as the opposite feature, adding a child calls its eInverseAdd for PARENT,
        // which detaches it from any previous parent; removing a child clears its parent.
        if (children == null) {
            children = new EObjectContainmentWithInverseEList<GSNDiagramElement>(
                    GSNDiagramElement.class, this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT);
        }
        return children;
    }

    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    /**
     * Each validation operation passes this element, the diagnostic chain and the context map to a
     * static helper and returns that helper's boolean.
     */
    @Override
    public boolean validateElement(DiagnosticChain diagnostics, Map<Object, Object> context) {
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

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        // Called by the opposite end of a bidirectional feature; each case updates only this side
        // with basic operations, so the call does not bounce back.
        switch (featureID) {
        case 0:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getEAnnotations()).basicAdd(
                    otherEnd, msgs);
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT:
            // When another element adds this to its children, this element first leaves its
            // current container, so it never sits in two children lists.
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            return basicSetOwner((GSNDiagramElement) otherEnd, msgs);
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(
                    otherEnd, msgs);
        }
        return eDynamicInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        // Called when the other end lets go. Case 4 clears the local style field when that
        // contained style is taken away. PARENT clears only the container field, since the old
        // parent's list is already removing this element.
        switch (featureID) {
        case 0:
            return ((InternalEList<?>) getEAnnotations()).basicRemove(otherEnd,
                    msgs);
        case 4:
            return basicSetLocalStyle((Style) null, msgs);
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT:
            return basicSetOwner(null, msgs);
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN:
            return ((InternalEList<?>) getChildren()).basicRemove(otherEnd,
                    msgs);
        }
        return eDynamicInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        // Tells a parent that holds this through PARENT to drop it from its children; any other
        // container feature goes to the dynamic fallback.
        switch (eContainerFeatureID()) {
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT:
            return eInternalContainer().eInverseRemove(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class, msgs);
        }
        return eDynamicBasicRemoveFromContainer(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Features 0 to 6 come from the superclass; 1 to 3 are served through the view getters
        // overridden below, and resolve matters only for 2 and 5.
        switch (featureID) {
        case 0:
            return getEAnnotations();
        case 1:
            return getGsnElementList();
        case 2:
            if (resolve)
                return getOwningElement();
            return basicGetOwningElement();
        case 3:
            return getChildElements();
        case 4:
            return getLocalStyle();
        case 5:
            if (resolve)
                return getSharedStyle();
            return basicGetSharedStyle();
        case 6:
            return getSharedGroups();
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS:
            return getModelElements();
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT:
            return getParent();
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN:
            return getChildren();
        }
        return eDynamicGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // Lists are cleared and refilled from newValue, and PARENT goes through setParent, so
        // reflective writes also keep parent and children in step.
        switch (featureID) {
        case 0:
            getEAnnotations().clear();
            getEAnnotations().addAll((Collection<? extends EAnnotation>) newValue);
            return;
        case 1:
            getGsnElementList().clear();
            getGsnElementList().addAll((Collection<? extends EObject>) newValue);
            return;
        case 2:
            setOwningElement((DiagramElement) newValue);
            return;
        case 3:
            getChildElements().clear();
            getChildElements().addAll((Collection<? extends DiagramElement>) newValue);
            return;
        case 4:
            setLocalStyle((Style) newValue);
            return;
        case 5:
            setSharedStyle((Style) newValue);
            return;
        case 6:
            getSharedGroups().clear();
            getSharedGroups().addAll((Collection) newValue);
            return;
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS:
            getModelElements().clear();
            getModelElements().addAll((Collection<? extends GSNElement>) newValue);
            return;
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT:
            setParent((GSNDiagramElement) newValue);
            return;
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN:
            getChildren().clear();
            getChildren().addAll((Collection<? extends GSNDiagramElement>) newValue);
            return;
        }
        eDynamicSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting PARENT detaches this element from its parent; unsetting CHILDREN empties the
        // containment list, which also clears each child's parent.
        switch (featureID) {
        case 0:
            getEAnnotations().clear();
            return;
        case 1:
            getGsnElementList().clear();
            return;
        case 2:
            setOwningElement((DiagramElement) null);
            return;
        case 3:
            getChildElements().clear();
            return;
        case 4:
            setLocalStyle((Style) null);
            return;
        case 5:
            setSharedStyle((Style) null);
            return;
        case 6:
            getSharedGroups().clear();
            return;
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS:
            getModelElements().clear();
            return;
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT:
            setParent((GSNDiagramElement) null);
            return;
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN:
            getChildren().clear();
            return;
        }
        eDynamicUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // In this class the has-methods behind features 1 to 3 return false, so the shared data
        // shows as set only under MODEL_ELEMENTS, PARENT and CHILDREN.
        switch (featureID) {
        case 0:
            return eAnnotations != null && !eAnnotations.isEmpty();
        case 1:
            return hasGsnElementList();
        case 2:
            return hasOwningElement();
        case 3:
            return hasChildElements();
        case 4:
            return localStyle != null;
        case 5:
            return hasSharedStyle();
        case 6:
            return sharedGroups != null && !sharedGroups.isEmpty();
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS:
            return hasGsnElements();
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT:
            return hasOwner();
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN:
            return hasChildren();
        }
        return eDynamicIsSet(featureID);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // Maps operation IDs to the methods above; arguments are cast without checks, so a wrong
        // argument type throws ClassCastException, and unknown IDs go to eDynamicInvoke.
        switch (operationID) {
        case 0:
            return getEAnnotation((String) arguments.get(0));
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_ELEMENT:
            return validateElement((DiagnosticChain) arguments.get(0),
                    (Map<Object, Object>) arguments.get(1));
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_CONTENTS:
            return validateContents((DiagnosticChain) arguments.get(0),
                    (Map<Object, Object>) arguments.get(1));
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_SHARED_GROUPS:
            return validateSharedGroups((DiagnosticChain) arguments.get(0),
                    (Map<Object, Object>) arguments.get(1));
        }
        return eDynamicInvoke(operationID, arguments);
    }
    
	protected CacheAdapter getCacheAdapter() {
		// Returns the process-wide CacheAdapter singleton rather than one tied to a resource.
		return CacheAdapter.getInstance();
	}

	@Override
	public EList<EObject> getGsnElementList() {
		// The model elements list itself under a wider element type, not a copy.
		return (EList<EObject>) (EList<?>) getModelElements();
	}

	@Override
	public boolean hasGsnElementList() {
		return false;
	}
	
	@Override
	public DiagramElement getOwningElement() {
		return getParent();
	}

	@Override
	public DiagramElement basicGetOwningElement() {
		return getParent();
	}

	@Override
	public void setOwningElement(DiagramElement newOwningElement) {
		// Null is accepted and detaches this element from its parent, as is any GSNDiagramElement;
		// any other DiagramElement throws IllegalArgumentException before any state changes.
		if (newOwningElement != null && !(newOwningElement instanceof GSNDiagramElement)) {
			throw new IllegalArgumentException("newOwningElement must be an instance of GSNDiagramElement");
		}
		setParent((GSNDiagramElement) newOwningElement);
	}

	@Override
	public boolean hasOwningElement() {
		return false;
	}

	@Override
	public EList<DiagramElement> getChildElements() {
		return (EList<DiagramElement>) (EList<?>) getChildren();
	}

	@Override
	public boolean hasChildElements() {
		return false;
	}
}
