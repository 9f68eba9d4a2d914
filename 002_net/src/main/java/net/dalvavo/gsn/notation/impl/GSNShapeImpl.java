/*
 * Implements a diagram shape that references model elements, sits under a parent and contains
 * child shapes. Feature IDs 1 to 3 delegate to, or cast, the same lists and container that serve
 * IDs 11 to 13, so both numberings share one state. Parent and children form a two-way
 * containment. setParent, eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature keep
 * the container pointer under feature 12 in step with the parent's children list, and
 * notifications are collected into a chain. Feature and operation ID translation routes requests
 * made with GSNDiagramElement IDs into this class's switches, and the validation operations
 * delegate to static validators.
 */
package net.dalvavo.gsn.notation.impl;

import app.gsn.support.GsnElementValidator;
import app.gsn.support.GsnShapeValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Style;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.notation.LocationConstraint;
import net.dalvavo.notation.SizeConstraint;
import net.dalvavo.notation.impl.ShapeImpl;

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

/**
 * An implementation of the model object '<em><b>Shape</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNShapeImpl#getModelElements <em>Model Elements</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNShapeImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNShapeImpl#getChildren <em>Children</em>}</li>
 * </ul>
 */
public class GSNShapeImpl extends ShapeImpl implements GSNShape {
    /**
     * The cached value of the '{@link #getModelElements() <em>Model Elements</em>}' reference list.
     * @see #getModelElements()
     */
    protected EList<GSNElement> gsnElements;

    /**
     * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
     * @see #getChildren()
     */
    protected EList<GSNDiagramElement> diagramElements;

    /**
     * Protected. The model element and children lists stay null until their getters first run.
     */
    protected GSNShapeImpl() {
        super();
    }

    /**
     * Gives EMF the shape metaclass; subclasses override it with their own.
     */
    @Override
    protected EClass eStaticClass() {
        return GSNNotationPackage.GSNNotationLiterals.GSN_SHAPE;
    }

    @Override
    public EList<GSNElement> getModelElements() {
        // The list is created on first access, so hasGsnElements can report empty without creating
        // it. It resolves proxies under feature 11 and does not contain its elements.
        if (gsnElements == null) {
            gsnElements = new EObjectResolvingEList<GSNElement>(GSNElement.class, this,
                    11);
        }
        return gsnElements;
    }

    /**
     * Reads the field directly, so it returns false, without creating the list, when
     * getModelElements has never been called.
     */
    public boolean hasGsnElements() {
        return gsnElements != null && !gsnElements.isEmpty();
    }

    @Override
    public GSNDiagramElement getParent() {
        // The shape may be held by a container through some other feature. Only containment under
        // feature 12 counts as a parent; in every other case this returns null.
        if (eContainerFeatureID() != 12) return null;
        return (GSNDiagramElement)eInternalContainer();
    }

    /**
     * Sets only this side: the container becomes newOwningElement under feature 12, and the
     * parent's children list is not touched. Callers must do the inverse half themselves, as
     * setParent and eInverseAdd do. Notifications are appended to msgs for the caller to dispatch.
     */
    public NotificationChain basicSetOwningElement(GSNDiagramElement newOwningElement, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newOwningElement, 12, msgs);
    }

    @Override
    public void setParent(GSNDiagramElement newOwningElement) {
        // Work is done when the new parent differs from the current container, or when it is the
        // same object but holds this shape through a feature other than 12; in that second case
        // the shape is removed from that feature and re-added as a child. In the remaining cases
        // (same parent under 12, or null while uncontained) only a notification with equal old and
        // new values is sent.
        if (newOwningElement != eInternalContainer() || (eContainerFeatureID() != 12 && newOwningElement != null)) {
            // EcoreUtil.isAncestor is true when newOwningElement is this shape or lies inside it,
            // so making a shape its own parent, or the child of one of its descendants, throws
            // before anything changes. A null argument passes this check.
            if (EcoreUtil.isAncestor(this, newOwningElement))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
            NotificationChain msgs = null;
            // Removal from the old container comes first, whatever feature holds the shape. So
            // setParent(null) also detaches a shape that getParent reports as having no parent.
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            // Adds this shape to the new parent's children list from the parent's side. In a
            // parent of this class, that call arrives at eInverseAdd case 13, whose basicAdd does
            // not call back here, so the container pointer is set only in the next step.
            if (newOwningElement != null)
                msgs = ((InternalEObject)newOwningElement).eInverseAdd(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class, msgs);
            msgs = basicSetOwningElement(newOwningElement, msgs);
            // Notifications from removal, insertion and the container change are gathered in msgs
            // and sent together after all three steps, so listeners are not told of a half-updated
            // state.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, newOwningElement, newOwningElement));
    }

    /**
     * Goes through getParent, so a container that holds this shape under any feature but 12 counts
     * as no owner.
     */
    public boolean hasOwningElement() {
        return getParent() != null;
    }

    @Override
    public EList<GSNDiagramElement> getChildren() {
        if (diagramElements == null) {
            // Created on first access as a containment list whose inverse is the children's parent
            // feature. Adding a child calls the child's eInverseAdd with
            // GSN_DIAGRAM_ELEMENT__PARENT, which eDerivedStructuralFeatureID turns into 12 for a
            // child of this class. There, case 12 removes the child from any old container before
            // setting this shape as its container.
            diagramElements = new EObjectContainmentWithInverseEList<GSNDiagramElement>(GSNDiagramElement.class, this, 13, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT);
        }
        return diagramElements;
    }

    /**
     * Like hasGsnElements, this returns false both when the list was never created and when it is
     * empty.
     */
    public boolean hasDiagramElements() {
        return diagramElements != null && !diagramElements.isEmpty();
    }

    /**
     * Each of the four validate methods returns whatever the static validator in app.gsn.support
     * decides, passing this shape along with the diagnostics and context; eInvoke reaches them by
     * operation ID.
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
    public boolean validateShape(DiagnosticChain diagnostics, Map<Object, Object> context) {
        return GsnShapeValidator.validateDecoratorConsistency(this, diagnostics, context);
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The annotation and children cases only insert into the list with basicAdd,
                // because the other end has already set its own side.
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getEAnnotations()).basicAdd(otherEnd, msgs);
            case 12:
                // Reached when a parent adds this shape to its children. Any current container,
                // whatever the feature, is left first so that the shape never has two containers;
                // then the container pointer is set to otherEnd under feature 12.
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetOwningElement((GSNDiagramElement)otherEnd, msgs);
            case 13:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildren()).basicAdd(otherEnd, msgs);
        }
        return eDynamicInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return ((InternalEList<?>)getEAnnotations()).basicRemove(otherEnd, msgs);
            case 12:
                // Reached when the parent's children list removes this shape. Only the container
                // pointer is cleared here, because the list handles its own side.
                return basicSetOwningElement((GSNDiagramElement)null, msgs);
            case 13:
                return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
            // When the other end removes itself, the inherited single-valued features 4, 6, 9 and 10
            // are cleared to null.
            case 4:
                return basicSetLocalStyle(null, msgs);
            case 6:
                return basicSetBounds(null, msgs);
            case 9:
                return basicSetLocationConstraint(null, msgs);
            case 10:
                return basicSetSizeConstraint(null, msgs);
        }
        return eDynamicInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        // Used when this shape leaves its container. Under feature 12 the parent is asked to drop
        // the shape from its children list; any other container feature goes to the dynamic
        // handler.
        switch (eContainerFeatureID()) {
            case 12:
                return eInternalContainer().eInverseRemove(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class, msgs);
        }
        return eDynamicBasicRemoveFromContainer(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Features 1 to 3 alias 11 to 13. Features 1 and 11 read the same list, 2 and 12 the same
        // parent, and 3 and 13 the same children.
        switch (featureID) {
            case 0:
                return getEAnnotations();
            case 1:
                return getGsnElementList();
            case 2:
                if (resolve) return getOwningElement();
                return basicGetOwningElement();
            case 3:
                return getChildElements();
            case 4:
                return getLocalStyle();
            case 5:
                if (resolve) return getSharedStyle();
                return basicGetSharedStyle();
            case 6:
                return getBounds();
            case 7:
                return getSharedGroups();
            case 8:
                return isVisible();
            case 9:
                return getLocationConstraint();
            case 10:
                return getSizeConstraint();
            case 11:
                return getModelElements();
            case 12:
                return getParent();
            case 13:
                return getChildren();
        }
        // IDs outside 0 to 13 go to EMF's dynamic lookup.
        return eDynamicGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // A list feature is replaced by clearing it and then adding all of newValue, which must be
        // a Collection. Because of the aliases, setting 1 or 11 edits one list, and so does
        // setting 3 or 13.
        switch (featureID) {
            case 0:
                getEAnnotations().clear();
                getEAnnotations().addAll((Collection<? extends EAnnotation>)newValue);
                return;
            case 1:
                getGsnElementList().clear();
                getGsnElementList().addAll((Collection<? extends EObject>)newValue);
                return;
            case 2:
                // setOwningElement checks the type and then delegates to setParent, so case 2 and
                // case 12 end in the same containment update.
                setOwningElement((DiagramElement)newValue);
                return;
            case 3:
                getChildElements().clear();
                getChildElements().addAll((Collection<? extends DiagramElement>)newValue);
                return;
            case 4:
                setLocalStyle((Style)newValue);
                return;
            case 5:
                setSharedStyle((Style)newValue);
                return;
            case 6:
                setBounds((Bounds)newValue);
                return;
            case 7:
                getSharedGroups().clear();
                getSharedGroups().addAll((Collection)newValue);
                return;
            case 8:
                setVisible((Boolean)newValue);
                return;
            case 9:
                setLocationConstraint((LocationConstraint)newValue);
                return;
            case 10:
                setSizeConstraint((SizeConstraint)newValue);
                return;
            case 11:
                getModelElements().clear();
                getModelElements().addAll((Collection<? extends GSNElement>)newValue);
                return;
            case 12:
                setParent((GSNDiagramElement)newValue);
                return;
            case 13:
                getChildren().clear();
                getChildren().addAll((Collection<? extends GSNDiagramElement>)newValue);
                return;
        }
        eDynamicSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Each list feature is unset by clearing it, so unsetting 3 or 13 removes every
                // child from this shape's containment list.
                getEAnnotations().clear();
                return;
            case 1:
                getGsnElementList().clear();
                return;
            case 2:
                setOwningElement((DiagramElement)null);
                return;
            case 3:
                getChildElements().clear();
                return;
            case 4:
                setLocalStyle((Style)null);
                return;
            case 5:
                setSharedStyle((Style)null);
                return;
            case 6:
                setBounds((Bounds)null);
                return;
            case 7:
                getSharedGroups().clear();
                return;
            case 8:
                // Visibility is reset to true rather than to an empty value.
                setVisible(true);
                return;
            case 9:
                setLocationConstraint((LocationConstraint)null);
                return;
            case 10:
                setSizeConstraint((SizeConstraint)null);
                return;
            case 11:
                getModelElements().clear();
                return;
            case 12:
                // Detaches the shape through setParent, which notifies both this shape and its old
                // container.
                setParent((GSNDiagramElement)null);
                return;
            case 13:
                getChildren().clear();
                return;
        }
        eDynamicUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return eAnnotations != null && !eAnnotations.isEmpty();
            // Features 1 to 3 always report unset. The content they alias is reported under 11 to
            // 13.
            case 1:
                return hasOwnedNotes();
            case 2:
                return hasOwnedAnnotations();
            case 3:
                return hasOwnedLabels();
            case 4:
                return localStyle != null;
            case 5:
                return hasSharedStyle();
            case 6:
                return bounds != null;
            case 7:
                return sharedGroups != null && !sharedGroups.isEmpty();
            case 8:
                // visibility lives in bit 0 of flags and defaults to true
                return ((flags & VISIBLE_FLAG) != 0) ^ true;
            case 9:
                return locationConstraint != null;
            case 10:
                return sizeConstraint != null;
            case 11:
                return hasGsnElements();
            case 12:
                return hasOwningElement();
            case 13:
                return hasDiagramElements();
        }
        return eDynamicIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // This translates this class's feature IDs to GSNDiagramElement's: model elements 11 to 7,
        // parent 12 to 8, children 13 to 9. GSNShape adds no features, so nothing maps for it.
        // This must stay the exact inverse of eDerivedStructuralFeatureID.
        if (baseClass == GSNDiagramElement.class) {
            switch (derivedFeatureID) {
                case 11: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS;
                case 12: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT;
                case 13: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN;
                default: return -1;
            }
        }
        if (baseClass == GSNShape.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        // Base classes other than GSNDiagramElement and GSNShape are translated by ShapeImpl's
        // mapping.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // The inverse of eBaseStructuralFeatureID. It turns a GSNDiagramElement feature ID, such
        // as the GSN_DIAGRAM_ELEMENT__CHILDREN ID that setParent sends, into the local 11, 12 or
        // 13 used by the switches. It returns -1 when no such feature exists here.
        if (baseClass == GSNDiagramElement.class) {
            switch (baseFeatureID) {
                case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS: return 11;
                case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT: return 12;
                case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN: return 13;
                default: return -1;
            }
        }
        if (baseClass == GSNShape.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        // Maps the validation operation IDs declared on GSNDiagramElement to this class's
        // overriding operations, so a call made through the GSNDiagramElement ID runs the matching
        // GSN_SHAPE case in eInvoke. Under GSNShape, validateShape maps to itself.
        if (baseClass == GSNDiagramElement.class) {
            switch (baseOperationID) {
                case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_ELEMENT: return GSNNotationPackage.GSN_SHAPE___VALIDATE_ELEMENT;
                case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_CONTENTS: return GSNNotationPackage.GSN_SHAPE___VALIDATE_CONTENTS;
                case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_SHARED_GROUPS: return GSNNotationPackage.GSN_SHAPE___VALIDATE_SHARED_GROUPS;
                default: return -1;
            }
        }
        if (baseClass == GSNShape.class) {
            switch (baseOperationID) {
                case GSNNotationPackage.GSN_SHAPE___VALIDATE_SHAPE: return GSNNotationPackage.GSN_SHAPE___VALIDATE_SHAPE;
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // Dispatches by local operation ID and unpacks arguments by position. The validation
        // operations take the DiagnosticChain at index 0 and the context map at index 1, and
        // arguments of the wrong type throw ClassCastException. Case 0 looks up an annotation by
        // its String source.
        switch (operationID) {
            case 0:
                return getEAnnotation((String)arguments.get(0));
            case GSNNotationPackage.GSN_SHAPE___VALIDATE_ELEMENT:
                return validateElement((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
            case GSNNotationPackage.GSN_SHAPE___VALIDATE_CONTENTS:
                return validateContents((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
            case GSNNotationPackage.GSN_SHAPE___VALIDATE_SHARED_GROUPS:
                return validateSharedGroups((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
            case GSNNotationPackage.GSN_SHAPE___VALIDATE_SHAPE:
                return validateShape((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
        }
        return eDynamicInvoke(operationID, arguments);
    }

    @Override
    protected CacheAdapter getCacheAdapter() {
        // Returns the singleton from CacheAdapter.getInstance, so every shape uses the same
        // adapter instance.
        return CacheAdapter.getInstance();
    }

    @Override
    public EList<EObject> getGsnElementList() {
        // Returns the same list object as getModelElements, cast through a wildcard type. In this
        // class, edits under feature 1 therefore show up under feature 11 and notify with feature
        // ID 11.
        return (EList<EObject>)(EList<?>) getModelElements();
    }

    public boolean hasOwnedNotes() {
        return false;
    }

    /**
     * getOwningElement and basicGetOwningElement both return getParent, so they resolve nothing
     * further and return null when the shape is contained under a feature other than 12.
     */
    public DiagramElement getOwningElement() {
        return getParent();
    }

    public DiagramElement basicGetOwningElement() {
        return getParent();
    }

    /**
     * Accepts null, which detaches the shape, and any GSNDiagramElement. Any other DiagramElement
     * is rejected before the containment changes.
     */
    public void setOwningElement(DiagramElement newOwningElement) {
        if (newOwningElement != null && !(newOwningElement instanceof GSNDiagramElement)) {
            throw new IllegalArgumentException("newOwningElement must be an instance of GSNDiagramElement"); //$NON-NLS-1$
        }
        setParent((GSNDiagramElement)newOwningElement);
    }

    public boolean hasOwnedAnnotations() {
        return false;
    }

    /**
     * Views the children list as DiagramElement. It is the same containment list, so adding here
     * also makes this shape the child's container.
     */
    public EList<DiagramElement> getChildElements() {
        return (EList<DiagramElement>)(EList<?>) getChildren();
    }

    public boolean hasOwnedLabels() {
        return false;
    }

} // GSNShapeImpl
