// Stand-in for the maker's notation metamodel: the implementation of the notation's shape.
package net.dalvavo.notation.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.notation.DiagramElement;
import net.dalvavo.notation.LocationConstraint;
import net.dalvavo.notation.NotationPackage;
import net.dalvavo.notation.Shape;
import net.dalvavo.notation.SizeConstraint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 0-5 come from the base; this class handles 6 bounds, 7 sharedGroups, 8 visible, 9
 * location and 10 size.
 */
public class ShapeImpl extends DiagramElementImpl implements Shape {

	protected Bounds bounds;

	/**
	 * Bit of {@link #flags} that holds "visible".
	 */
	protected static final int VISIBLE_FLAG = 1;

	/**
	 * Bit 0 is "visible", set by default.
	 */
	protected int flags = VISIBLE_FLAG;

	protected LocationConstraint locationConstraint;

	protected SizeConstraint sizeConstraint;

	protected ShapeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NotationPackage.Literals.SHAPE;
	}

	@Override
	public Bounds getBounds() {
		return bounds;
	}

	public NotificationChain basicSetBounds(Bounds newBounds, NotificationChain msgs) {
		Bounds oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldBounds, newBounds);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBounds(Bounds newBounds) {
		if (newBounds != bounds) {
			NotificationChain msgs = null;
			if (bounds != null)
				msgs = ((InternalEObject) bounds).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newBounds != null)
				msgs = ((InternalEObject) newBounds).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetBounds(newBounds, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newBounds, newBounds));
	}

	@Override
	public boolean isVisible() {
		return (flags & VISIBLE_FLAG) != 0;
	}

	@Override
	public void setVisible(boolean newVisible) {
		boolean oldVisible = isVisible();
		if (newVisible) flags |= VISIBLE_FLAG; else flags &= ~VISIBLE_FLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldVisible, newVisible));
	}

	@Override
	public LocationConstraint getLocationConstraint() {
		return locationConstraint;
	}

	public NotificationChain basicSetLocationConstraint(LocationConstraint newLocationConstraint, NotificationChain msgs) {
		LocationConstraint oldLocationConstraint = locationConstraint;
		locationConstraint = newLocationConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldLocationConstraint, newLocationConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLocationConstraint(LocationConstraint newLocationConstraint) {
		if (newLocationConstraint != locationConstraint) {
			NotificationChain msgs = null;
			if (locationConstraint != null)
				msgs = ((InternalEObject) locationConstraint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newLocationConstraint != null)
				msgs = ((InternalEObject) newLocationConstraint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetLocationConstraint(newLocationConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newLocationConstraint, newLocationConstraint));
	}

	@Override
	public SizeConstraint getSizeConstraint() {
		return sizeConstraint;
	}

	public NotificationChain basicSetSizeConstraint(SizeConstraint newSizeConstraint, NotificationChain msgs) {
		SizeConstraint oldSizeConstraint = sizeConstraint;
		sizeConstraint = newSizeConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldSizeConstraint, newSizeConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSizeConstraint(SizeConstraint newSizeConstraint) {
		if (newSizeConstraint != sizeConstraint) {
			NotificationChain msgs = null;
			if (sizeConstraint != null)
				msgs = ((InternalEObject) sizeConstraint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newSizeConstraint != null)
				msgs = ((InternalEObject) newSizeConstraint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetSizeConstraint(newSizeConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newSizeConstraint, newSizeConstraint));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			return basicSetBounds(null, msgs);
		case 9:
			return basicSetLocationConstraint(null, msgs);
		case 10:
			return basicSetSizeConstraint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// The notation DiagramElement's sharedGroups (6 in its own class) sits at 7 here. EMF maps
	// a feature to its id through these two methods when the feature is read or set reflectively.

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DiagramElement.class) {
			switch (derivedFeatureID) {
			case 7: return 6;
			default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DiagramElement.class) {
			switch (baseFeatureID) {
			case 6: return 7;
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	// Ids 6 and 7 are matched here before the base, which reads 6 as its own sharedGroups.

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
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
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setBounds((Bounds) newValue);
			return;
		case 7:
			getSharedGroups().clear();
			getSharedGroups().addAll((Collection<? extends DiagramElement>) newValue);
			return;
		case 8:
			setVisible((Boolean) newValue);
			return;
		case 9:
			setLocationConstraint((LocationConstraint) newValue);
			return;
		case 10:
			setSizeConstraint((SizeConstraint) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			setBounds(null);
			return;
		case 7:
			getSharedGroups().clear();
			return;
		case 8:
			setVisible(true);
			return;
		case 9:
			setLocationConstraint(null);
			return;
		case 10:
			setSizeConstraint(null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			return bounds != null;
		case 7:
			return sharedGroups != null && !sharedGroups.isEmpty();
		case 8:
			// Set only when it differs from the default, true.
			return (flags & VISIBLE_FLAG) == 0;
		case 9:
			return locationConstraint != null;
		case 10:
			return sizeConstraint != null;
		}
		return super.eIsSet(featureID);
	}
}
