// Stand-in for the maker's notation metamodel: the implementation of the notation's edge.
package net.dalvavo.notation.impl;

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

/**
 * Feature ids 0-5 come from the base; this class holds 8 waypoint, 10 sourceAnchor, 11 targetAnchor
 * and 12 lineConstraint, and maps sharedGroups to 9. The GSN subclass gives 6 source and 7 target
 * and dispatches every id.
 */
public abstract class EdgeImpl extends DiagramElementImpl implements Edge {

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
}
