// Stand-in for the maker's notation metamodel: the implementation of the notation's edge.
package net.dalvavo.notation.impl;

import java.util.Collection;

import net.dalvavo.notation.AnchorConstraint;
import net.dalvavo.notation.DiagramElement;
import net.dalvavo.notation.Edge;
import net.dalvavo.notation.LineConstraint;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature ids 0-5 come from the base; this class handles 6 source, 7 target, 8 waypoint, 9
 * sharedGroups, 10 sourceAnchor, 11 targetAnchor and 12 lineConstraint.
 */
public class EdgeImpl extends DiagramElementImpl implements Edge {

	protected net.dalvavo.dd.di.DiagramElement sourceElement;

	protected net.dalvavo.dd.di.DiagramElement targetElement;

	protected EList<EObject> waypoints;

	protected AnchorConstraint sourceAnchor;

	protected AnchorConstraint targetAnchor;

	protected LineConstraint lineConstraint;

	protected EdgeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NotationPackage.Literals.EDGE;
	}

	@Override
	public net.dalvavo.dd.di.DiagramElement getSourceElement() {
		if (sourceElement != null && sourceElement.eIsProxy()) {
			InternalEObject oldSourceElement = (InternalEObject) sourceElement;
			sourceElement = (net.dalvavo.dd.di.DiagramElement) eResolveProxy(oldSourceElement);
			if (sourceElement != oldSourceElement && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldSourceElement, sourceElement));
		}
		return sourceElement;
	}

	public net.dalvavo.dd.di.DiagramElement basicGetSourceElement() {
		return sourceElement;
	}

	@Override
	public void setSourceElement(net.dalvavo.dd.di.DiagramElement newSourceElement) {
		net.dalvavo.dd.di.DiagramElement oldSourceElement = sourceElement;
		sourceElement = newSourceElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSourceElement, sourceElement));
	}

	@Override
	public net.dalvavo.dd.di.DiagramElement getTargetElement() {
		if (targetElement != null && targetElement.eIsProxy()) {
			InternalEObject oldTargetElement = (InternalEObject) targetElement;
			targetElement = (net.dalvavo.dd.di.DiagramElement) eResolveProxy(oldTargetElement);
			if (targetElement != oldTargetElement && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldTargetElement, targetElement));
		}
		return targetElement;
	}

	public net.dalvavo.dd.di.DiagramElement basicGetTargetElement() {
		return targetElement;
	}

	@Override
	public void setTargetElement(net.dalvavo.dd.di.DiagramElement newTargetElement) {
		net.dalvavo.dd.di.DiagramElement oldTargetElement = targetElement;
		targetElement = newTargetElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTargetElement, targetElement));
	}

	@Override
	public EList<EObject> getWaypoints() {
		if (waypoints == null) {
			waypoints = new EObjectContainmentEList<EObject>(EObject.class, this, 8);
		}
		return waypoints;
	}

	@Override
	public AnchorConstraint getSourceAnchor() {
		return sourceAnchor;
	}

	public NotificationChain basicSetSourceAnchor(AnchorConstraint newSourceAnchor, NotificationChain msgs) {
		AnchorConstraint oldSourceAnchor = sourceAnchor;
		sourceAnchor = newSourceAnchor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSourceAnchor, newSourceAnchor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSourceAnchor(AnchorConstraint newSourceAnchor) {
		if (newSourceAnchor != sourceAnchor) {
			NotificationChain msgs = null;
			if (sourceAnchor != null)
				msgs = ((InternalEObject) sourceAnchor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newSourceAnchor != null)
				msgs = ((InternalEObject) newSourceAnchor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetSourceAnchor(newSourceAnchor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSourceAnchor, newSourceAnchor));
	}

	@Override
	public AnchorConstraint getTargetAnchor() {
		return targetAnchor;
	}

	public NotificationChain basicSetTargetAnchor(AnchorConstraint newTargetAnchor, NotificationChain msgs) {
		AnchorConstraint oldTargetAnchor = targetAnchor;
		targetAnchor = newTargetAnchor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldTargetAnchor, newTargetAnchor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTargetAnchor(AnchorConstraint newTargetAnchor) {
		if (newTargetAnchor != targetAnchor) {
			NotificationChain msgs = null;
			if (targetAnchor != null)
				msgs = ((InternalEObject) targetAnchor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newTargetAnchor != null)
				msgs = ((InternalEObject) newTargetAnchor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetTargetAnchor(newTargetAnchor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newTargetAnchor, newTargetAnchor));
	}

	@Override
	public LineConstraint getLineConstraint() {
		return lineConstraint;
	}

	public NotificationChain basicSetLineConstraint(LineConstraint newLineConstraint, NotificationChain msgs) {
		LineConstraint oldLineConstraint = lineConstraint;
		lineConstraint = newLineConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldLineConstraint, newLineConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLineConstraint(LineConstraint newLineConstraint) {
		if (newLineConstraint != lineConstraint) {
			NotificationChain msgs = null;
			if (lineConstraint != null)
				msgs = ((InternalEObject) lineConstraint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newLineConstraint != null)
				msgs = ((InternalEObject) newLineConstraint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetLineConstraint(newLineConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newLineConstraint, newLineConstraint));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 8:
			return ((InternalEList<?>) getWaypoints()).basicRemove(otherEnd, msgs);
		case 10:
			return basicSetSourceAnchor(null, msgs);
		case 11:
			return basicSetTargetAnchor(null, msgs);
		case 12:
			return basicSetLineConstraint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// The notation DiagramElement's sharedGroups (6 in its own class) sits at 9 here. EMF maps
	// a feature to its id through these two methods when the feature is read or set reflectively.

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DiagramElement.class) {
			switch (derivedFeatureID) {
			case 9: return 6;
			default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DiagramElement.class) {
			switch (baseFeatureID) {
			case 6: return 9;
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	// Ids 6-9 are matched here before the base, which reads 6 as its own sharedGroups.

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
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
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setSourceElement((net.dalvavo.dd.di.DiagramElement) newValue);
			return;
		case 7:
			setTargetElement((net.dalvavo.dd.di.DiagramElement) newValue);
			return;
		case 8:
			getWaypoints().clear();
			getWaypoints().addAll((Collection<? extends EObject>) newValue);
			return;
		case 9:
			getSharedGroups().clear();
			getSharedGroups().addAll((Collection<? extends DiagramElement>) newValue);
			return;
		case 10:
			setSourceAnchor((AnchorConstraint) newValue);
			return;
		case 11:
			setTargetAnchor((AnchorConstraint) newValue);
			return;
		case 12:
			setLineConstraint((LineConstraint) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			setSourceElement(null);
			return;
		case 7:
			setTargetElement(null);
			return;
		case 8:
			getWaypoints().clear();
			return;
		case 9:
			getSharedGroups().clear();
			return;
		case 10:
			setSourceAnchor(null);
			return;
		case 11:
			setTargetAnchor(null);
			return;
		case 12:
			setLineConstraint(null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			return sourceElement != null;
		case 7:
			return targetElement != null;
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
		}
		return super.eIsSet(featureID);
	}
}
