/*
 * Implements a GSN diagram edge as an EMF model object that adds GSN features to the generic
 * notation edge: a resolving list of model elements, a parent container with contained children,
 * source and target references, and a shared group whose edge list is kept in step with this edge.
 * The inherited DI features for the element list, owner, children, source and target are served by
 * delegating to those GSN features. Reflective access goes through eGet, eSet, eUnset and eIsSet
 * by feature ID. Opposite ends stay consistent through eInverseAdd and eInverseRemove, which
 * collect a NotificationChain that is dispatched once per change.
 */
package net.dalvavo.gsn.notation.impl;

import app.gsn.support.GsnEdgeValidator;
import app.gsn.support.GsnElementValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Style;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNSharedGroup;
import net.dalvavo.notation.AnchorConstraint;
import net.dalvavo.notation.LineConstraint;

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
import org.eclipse.uml2.common.util.CacheAdapter;

/**
 * An implementation of the model object '<em><b>Edge</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNEdgeImpl#getModelElements <em>Model Elements</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNEdgeImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNEdgeImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNEdgeImpl#getSource <em>Source</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNEdgeImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link net.dalvavo.gsn.notation.impl.GSNEdgeImpl#getSharedGroup <em>Shared Group</em>}</li>
 * </ul>
 */
public class GSNEdgeImpl extends net.dalvavo.notation.impl.EdgeImpl implements GSNEdge {
	/**
	 * The cached value of the '{@link #getModelElements() <em>Model Elements</em>}' reference list.
	 * @see #getModelElements()
	 */
	protected EList<GSNElement> elements;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * @see #getChildren()
	 */
	protected EList<GSNDiagramElement> children;

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
	 * @see #getSource()
	 */
	protected GSNDiagramElement source;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * @see #getTarget()
	 */
	protected GSNDiagramElement target;

	/**
	 * The cached value of the '{@link #getSharedGroup() <em>Shared Group</em>}' reference.
	 * @see #getSharedGroup()
	 */
	protected GSNSharedGroup sharedGroup;

	/**
	 * Protected, so only code in this package or a subclass can create an edge; the GSN lists are
	 * built lazily on first access, not here.
	 */
	protected GSNEdgeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the GSN edge class from the package literals, which EMF reflection uses to look
		// up this object's features and operations.
		return GSNNotationPackage.GSNNotationLiterals.GSN_EDGE;
	}

	@Override
	public EList<GSNElement> getModelElements() {
		// Created on first call so that an edge with no model elements holds no list; hasElements
		// reads the field directly to avoid creating it.
		if (elements == null) {
			// A resolving, non-containment list typed to GSNElement under feature ID 13; proxy
			// entries are resolved when read, and nothing on the other end is updated.
			elements = new EObjectResolvingEList<GSNElement>(GSNElement.class, this, 13);
		}
		return elements;
	}

	public boolean hasElements() {
		return elements != null && !elements.isEmpty();
	}

	@Override
	public GSNDiagramElement getParent() {
		// The parent is the container only when this edge is held through feature 14; if some
		// object contains it through another feature, the result is null.
		if (eContainerFeatureID() != 14) return null;
		return (GSNDiagramElement)eInternalContainer();
	}

	/**
	 * Sets only the container link, leaving the parent's children list alone; the notification is
	 * added to msgs for the caller to dispatch.
	 */
	public NotificationChain basicSetContainer(GSNDiagramElement newContainer, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newContainer, 14, msgs);
	}

	@Override
	public void setParent(GSNDiagramElement newParent) {
		// Real work is needed when the parent changes, or when the current container holds this
		// edge through another feature and a non-null parent is given; otherwise only a touch
		// notification is sent.
		if (newParent != eInternalContainer() || (eContainerFeatureID() != 14 && newParent != null)) {
			// Rejects a parent that lies inside this edge's own containment tree, which would form
			// a containment cycle.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the current container first, through eBasicRemoveFromContainerFeature, so the
			// old parent's children list no longer holds this edge.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject)newParent).eInverseAdd(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class, msgs);
			msgs = basicSetContainer(newParent, msgs);
			// All notifications gathered along the way are sent together, after both ends are
			// consistent.
			if (msgs != null) msgs.dispatch();
		}
		else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 14, newParent, newParent));
		}
	}

	public boolean hasContainer() {
		return getParent() != null;
	}

	@Override
	public EList<GSNDiagramElement> getChildren() {
		// Children are contained: adding an element makes this edge its container and sets its
		// parent feature, removing it from any former container.
		if (children == null) {
			children = new EObjectContainmentWithInverseEList<GSNDiagramElement>(GSNDiagramElement.class, this, 15, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT);
		}
		return children;
	}

	public boolean hasChildren() {
		return children != null && !children.isEmpty();
	}

	@Override
	public GSNDiagramElement getSource() {
		// A proxy is replaced by the resolved object and the field is updated, so later calls skip
		// the lookup.
		if (source != null && source.eIsProxy()) {
			InternalEObject oldSource = (InternalEObject)source;
			source = (GSNDiagramElement)eResolveProxy(oldSource);
			// If resolution yields the same object, no RESOLVE notification is sent.
			if (source != oldSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GSNNotationPackage.GSN_EDGE__SOURCE, oldSource, source));
			}
		}
		return source;
	}

	/**
	 * Returns the stored value without resolving, so the result may still be a proxy; eGet uses it
	 * when resolve is false.
	 */
	public GSNDiagramElement basicGetSource() {
		return source;
	}

	@Override
	public void setSource(GSNDiagramElement newSource) {
		// Source has no opposite end, so only the field changes and one SET notification carries
		// the old and new values.
		GSNDiagramElement oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GSNNotationPackage.GSN_EDGE__SOURCE, oldSource, source));
	}

	public boolean hasSource() {
		return source != null;
	}

	@Override
	public GSNDiagramElement getTarget() {
		// Resolves a proxy target the same way getSource does, notifying on the target feature.
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (GSNDiagramElement)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GSNNotationPackage.GSN_EDGE__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public GSNDiagramElement basicGetTarget() {
		return target;
	}

	@Override
	public void setTarget(GSNDiagramElement newTarget) {
		// Like setSource, no opposite end is updated.
		GSNDiagramElement oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GSNNotationPackage.GSN_EDGE__TARGET, oldTarget, target));
	}

	public boolean hasTarget() {
		return target != null;
	}

	@Override
	public GSNSharedGroup getSharedGroup() {
		if (sharedGroup != null && sharedGroup.eIsProxy()) {
			InternalEObject oldSharedGroup = (InternalEObject)sharedGroup;
			sharedGroup = (GSNSharedGroup)eResolveProxy(oldSharedGroup);
			if (sharedGroup != oldSharedGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, GSNNotationPackage.GSN_EDGE__SHARED_GROUP, oldSharedGroup, sharedGroup));
			}
		}
		return sharedGroup;
	}

	public GSNSharedGroup basicGetSharedGroup() {
		return sharedGroup;
	}

	/**
	 * Changes only this end of the shared group link and queues a SET notification, starting the
	 * chain when msgs is null; the group's edges list is left as is.
	 */
	public NotificationChain basicSetSharedGroup(GSNSharedGroup newSharedGroup, NotificationChain msgs) {
		GSNSharedGroup oldSharedGroup = sharedGroup;
		sharedGroup = newSharedGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, GSNNotationPackage.GSN_EDGE__SHARED_GROUP, oldSharedGroup, newSharedGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSharedGroup(GSNSharedGroup newSharedGroup) {
		// Same group: no list changes, only a touch notification.
		if (newSharedGroup != sharedGroup) {
			NotificationChain msgs = null;
			// For a move from group A to B, A first loses this edge from its edges list, B then
			// gains it, the field is set to B, and all notifications go out at once.
			if (sharedGroup != null)
				msgs = ((InternalEObject)sharedGroup).eInverseRemove(this, GSNNotationPackage.GSN_SHARED_GROUP__EDGES, GSNSharedGroup.class, msgs);
			if (newSharedGroup != null)
				msgs = ((InternalEObject)newSharedGroup).eInverseAdd(this, GSNNotationPackage.GSN_SHARED_GROUP__EDGES, GSNSharedGroup.class, msgs);
			msgs = basicSetSharedGroup(newSharedGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GSNNotationPackage.GSN_EDGE__SHARED_GROUP, newSharedGroup, newSharedGroup));
	}

	@Override
	public boolean validateElement(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Each validate operation delegates to a static check in the validator support classes,
		// passing this edge, the diagnostic chain and the context map, and returns its result.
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
	public boolean validateSourceConnection(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The source connection is checked by the edge validator's source-and-target consistency
		// rule.
		return GsnEdgeValidator.validateSourceAndTargetAreConsistent(this, diagnostics, context);
	}

	@Override
	public boolean validateTargetConnection(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The target connection is checked by the edge validator's owning-element consistency
		// rule.
		return GsnEdgeValidator.validateOwningElementIsConsistent(this, diagnostics, context);
	}

	/**
	 * Called when the other end of a two-way feature adds this object; only this side is updated,
	 * as the caller maintains its own.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getEAnnotations()).basicAdd(otherEnd, msgs);
			case 14:
				// Entering a new parent through its children list first leaves any current
				// container.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetContainer((GSNDiagramElement)otherEnd, msgs);
			case 15:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildren()).basicAdd(otherEnd, msgs);
			case GSNNotationPackage.GSN_EDGE__SHARED_GROUP:
				// When a group adds this edge to its edges list, the edge is first removed from
				// its previous group's list, so this path leaves it in one group at a time.
				if (sharedGroup != null)
					msgs = ((InternalEObject)sharedGroup).eInverseRemove(this, GSNNotationPackage.GSN_SHARED_GROUP__EDGES, GSNSharedGroup.class, msgs);
				return basicSetSharedGroup((GSNSharedGroup)otherEnd, msgs);
		}
		return eDynamicInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when the other end removes this object; each case clears only this side, with IDs 4,
	 * 10, 11 and 12 setting single-valued fields to null and 8 removing from the waypoints.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getEAnnotations()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetLocalStyle((Style)null, msgs);
			case 8:
				return ((InternalEList<?>)getWaypoints()).basicRemove(otherEnd, msgs);
			case 10:
				return basicSetSourceAnchor((AnchorConstraint)null, msgs);
			case 11:
				return basicSetTargetAnchor((AnchorConstraint)null, msgs);
			case 12:
				return basicSetLineConstraint((LineConstraint)null, msgs);
			case 14:
				// Clearing the container link alone is enough, as the parent is already dropping
				// this edge from its children.
				return basicSetContainer(null, msgs);
			case 15:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
			case GSNNotationPackage.GSN_EDGE__SHARED_GROUP:
				return basicSetSharedGroup(null, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * When held through feature 14, leaving the container asks the parent to drop this edge from
	 * its children list.
	 */
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 14:
				return eInternalContainer().eInverseRemove(this, GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN, GSNDiagramElement.class, msgs);
		}
		return eDynamicBasicRemoveFromContainer(msgs);
	}

	/**
	 * Reflective read by feature ID; for single references, resolve false returns the stored
	 * value, which may be a proxy.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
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
				if (resolve) return getSourceElement();
				return basicGetSourceElement();
			case 7:
				if (resolve) return getTargetElement();
				return basicGetTargetElement();
			case 8:
				return getWaypoints();
			case 9:
				return getSharedGroups();
			case 10:
				return getSourceAnchor();
			case 11:
				return getTargetAnchor();
			case 12:
				return getLineConstraint();
			case 13:
				return getModelElements();
			case 14:
				return getParent();
			case 15:
				return getChildren();
			case GSNNotationPackage.GSN_EDGE__SOURCE:
				if (resolve) return getSource();
				return basicGetSource();
			case GSNNotationPackage.GSN_EDGE__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case GSNNotationPackage.GSN_EDGE__SHARED_GROUP:
				if (resolve) return getSharedGroup();
				return basicGetSharedGroup();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write: list features are replaced by clear then addAll, so eSet(13, [a, b])
	 * empties the model elements and adds a and b; a value of the wrong type throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getEAnnotations().clear();
				getEAnnotations().addAll((Collection)newValue);
				return;
			case 1:
				getGsnElementList().clear();
				getGsnElementList().addAll((Collection)newValue);
				return;
			case 2:
				// Owner, source and target views go through their checked setters, which reject
				// any DiagramElement that is not a GSNDiagramElement.
				setOwningElement((DiagramElement)newValue);
				return;
			case 3:
				getChildElements().clear();
				getChildElements().addAll((Collection)newValue);
				return;
			case 4:
				setLocalStyle((Style)newValue);
				return;
			case 5:
				setSharedStyle((Style)newValue);
				return;
			case 6:
				setSourceElement((DiagramElement)newValue);
				return;
			case 7:
				setTargetElement((DiagramElement)newValue);
				return;
			case 8:
				getWaypoints().clear();
				getWaypoints().addAll((Collection)newValue);
				return;
			case 9:
				getSharedGroups().clear();
				getSharedGroups().addAll((Collection)newValue);
				return;
			case 10:
				setSourceAnchor((AnchorConstraint)newValue);
				return;
			case 11:
				setTargetAnchor((AnchorConstraint)newValue);
				return;
			case 12:
				setLineConstraint((LineConstraint)newValue);
				return;
			case 13:
				getModelElements().clear();
				getModelElements().addAll((Collection)newValue);
				return;
			case 14:
				setParent((GSNDiagramElement)newValue);
				return;
			case 15:
				getChildren().clear();
				getChildren().addAll((Collection)newValue);
				return;
			case GSNNotationPackage.GSN_EDGE__SOURCE:
				setSource((GSNDiagramElement)newValue);
				return;
			case GSNNotationPackage.GSN_EDGE__TARGET:
				setTarget((GSNDiagramElement)newValue);
				return;
			case GSNNotationPackage.GSN_EDGE__SHARED_GROUP:
				setSharedGroup((GSNSharedGroup)newValue);
				return;
		}
		eDynamicSet(featureID, newValue);
	}

	/**
	 * Reflective unset clears lists and sets single features to null with the setters' side
	 * effects, so unsetting 14 detaches this edge from its parent.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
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
				setSourceElement((DiagramElement)null);
				return;
			case 7:
				setTargetElement((DiagramElement)null);
				return;
			case 8:
				getWaypoints().clear();
				return;
			case 9:
				getSharedGroups().clear();
				return;
			case 10:
				setSourceAnchor((AnchorConstraint)null);
				return;
			case 11:
				setTargetAnchor((AnchorConstraint)null);
				return;
			case 12:
				setLineConstraint((LineConstraint)null);
				return;
			case 13:
				getModelElements().clear();
				return;
			case 14:
				setParent((GSNDiagramElement)null);
				return;
			case 15:
				getChildren().clear();
				return;
			case GSNNotationPackage.GSN_EDGE__SOURCE:
				setSource((GSNDiagramElement)null);
				return;
			case GSNNotationPackage.GSN_EDGE__TARGET:
				setTarget((GSNDiagramElement)null);
				return;
			case GSNNotationPackage.GSN_EDGE__SHARED_GROUP:
				setSharedGroup((GSNSharedGroup)null);
				return;
		}
		eDynamicUnset(featureID);
	}

	/**
	 * Mostly reads fields directly, so asking whether a feature is set never creates an empty
	 * list.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return eAnnotations != null && !eAnnotations.isEmpty();
			case 1:
				// Cases 1, 2, 3, 6 and 7 are DI views whose has methods return false, so they
				// always read as unset; their values appear through features 13, 14, 15 and the
				// GSN source and target.
				return hasElementObjects();
			case 2:
				return hasOwningElement();
			case 3:
				return hasDiagramElements();
			case 4:
				return localStyle != null;
			case 5:
				return hasSharedStyle();
			case 6:
				return hasSourceElement();
			case 7:
				return hasTargetElement();
			case 8:
				return waypoints != null && !waypoints.isEmpty();
			case 9:
				return sharedGroups != null && !sharedGroups.isEmpty();
			case 10:
				return sourceAnchor != null;
			case 11:
				return targetAnchor != null;
			case 12:
				return lineConstraint != null;
			case 13:
				return hasElements();
			case 14:
				return hasContainer();
			case 15:
				return hasChildren();
			case GSNNotationPackage.GSN_EDGE__SOURCE:
				return hasSource();
			case GSNNotationPackage.GSN_EDGE__TARGET:
				return hasTarget();
			case GSNNotationPackage.GSN_EDGE__SHARED_GROUP:
				return sharedGroup != null;
		}
		return eDynamicIsSet(featureID);
	}

	/**
	 * Translates this class's IDs 13 to 15 into GSNDiagramElement's own feature IDs; other IDs
	 * give -1 for that interface, and other base classes go to the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == GSNDiagramElement.class) {
			switch (baseFeatureID) {
				case 13: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS;
				case 14: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT;
				case 15: return GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * The inverse mapping: the interface's model elements, parent and children IDs become 13, 14
	 * and 15.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == GSNDiagramElement.class) {
			switch (baseFeatureID) {
				case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS: return 13;
				case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__PARENT: return 14;
				case GSNNotationPackage.GSN_DIAGRAM_ELEMENT__CHILDREN: return 15;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Maps the three validate operations declared on GSNDiagramElement to this class's operation
	 * IDs; the source and target connection checks have no entry there.
	 */
	@Override
	public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
		if (baseClass == GSNDiagramElement.class) {
			switch (baseOperationID) {
				case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_ELEMENT: return GSNNotationPackage.GSN_EDGE___VALIDATE_ELEMENT;
				case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_CONTENTS: return GSNNotationPackage.GSN_EDGE___VALIDATE_CONTENTS;
				case GSNNotationPackage.GSN_DIAGRAM_ELEMENT___VALIDATE_SHARED_GROUPS: return GSNNotationPackage.GSN_EDGE___VALIDATE_SHARED_GROUPS;
				default: return -1;
			}
		}
		return super.eDerivedOperationID(baseOperationID, baseClass);
	}

	/**
	 * Arguments are cast by position, diagnostics first and context second, and the boolean result
	 * is boxed; ID 0 looks up an annotation by its source string.
	 */
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return getEAnnotation((String)arguments.get(0));
			case GSNNotationPackage.GSN_EDGE___VALIDATE_ELEMENT:
				return validateElement((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
			case GSNNotationPackage.GSN_EDGE___VALIDATE_CONTENTS:
				return validateContents((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
			case GSNNotationPackage.GSN_EDGE___VALIDATE_SHARED_GROUPS:
				return validateSharedGroups((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
			case GSNNotationPackage.GSN_EDGE___VALIDATE_SOURCE_CONNECTION:
				return validateSourceConnection((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
			case GSNNotationPackage.GSN_EDGE___VALIDATE_TARGET_CONNECTION:
				return validateTargetConnection((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
		}
		return eDynamicInvoke(operationID, arguments);
	}

	/**
	 * Returns the shared singleton cache adapter from the UML2 common library.
	 */
	protected CacheAdapter getCacheAdapter() {
		return CacheAdapter.getInstance();
	}

	// The DI features below are views onto the GSN-specific features of this edge.
	@Override
	@SuppressWarnings("unchecked")
	public EList<EObject> getGsnElementList() {
		// The double cast exposes the model elements list itself, so additions here land in
		// feature 13, whose element type stays GSNElement.
		return (EList<EObject>)(EList<?>)getModelElements();
	}

	/**
	 * Always false, so the DI element list reads as unset even when model elements exist.
	 */
	public boolean hasElementObjects() {
		return false;
	}

	/**
	 * The owning element is the parent; the resolving and basic forms both return getParent.
	 */
	public DiagramElement getOwningElement() {
		return getParent();
	}

	public DiagramElement basicGetOwningElement() {
		return getParent();
	}

	public void setOwningElement(DiagramElement newOwningElement) {
		// Null passes the check and detaches the edge from its parent; another kind of
		// DiagramElement throws IllegalArgumentException before anything changes.
		if (newOwningElement != null && !(newOwningElement instanceof net.dalvavo.gsn.notation.GSNDiagramElement)) {
			throw new IllegalArgumentException(
					"newOwningElement must be an instance of GSNDiagramElement");
		} else {
			setParent((GSNDiagramElement)newOwningElement);
		}
	}

	public boolean hasOwningElement() {
		return false;
	}

	/**
	 * Same object as getChildren, so adding here makes the element a contained child of this edge.
	 */
	@SuppressWarnings("unchecked")
	public EList<DiagramElement> getChildElements() {
		return (EList<DiagramElement>)(EList<?>)getChildren();
	}

	public boolean hasDiagramElements() {
		return false;
	}

	/**
	 * The source and target views return the GSN references with proxy resolution; the basic forms
	 * skip it.
	 */
	@Override
	public DiagramElement getTargetElement() {
		return getTarget();
	}

	public DiagramElement basicGetTargetElement() {
		return basicGetTarget();
	}

	/**
	 * Null clears the target; a non-GSN element is rejected before any change.
	 */
	public void setTargetElement(DiagramElement newTarget) {
		if (newTarget != null && !(newTarget instanceof GSNDiagramElement)) {
			throw new IllegalArgumentException(
					"newTarget must be an instance of GSNDiagramElement");
		} else {
			setTarget((GSNDiagramElement)newTarget);
		}
	}

	public boolean hasTargetElement() {
		return false;
	}

	@Override
	public DiagramElement getSourceElement() {
		return getSource();
	}

	public DiagramElement basicGetSourceElement() {
		return basicGetSource();
	}

	/**
	 * Same rule as setTargetElement, applied to the source.
	 */
	public void setSourceElement(DiagramElement newSource) {
		if (newSource != null && !(newSource instanceof GSNDiagramElement)) {
			throw new IllegalArgumentException(
					"newSource must be an instance of GSNDiagramElement");
		} else {
			setSource((GSNDiagramElement)newSource);
		}
	}

	/**
	 * Always false, like the other DI view checks, so the source view reads as unset.
	 */
	public boolean hasSourceElement() {
		return false;
	}

}
