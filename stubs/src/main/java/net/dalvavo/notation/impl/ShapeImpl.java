// Stand-in for the maker's notation metamodel: the implementation of the notation's shape.
package net.dalvavo.notation.impl;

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
 * Feature ids 0-5 come from the base; this class holds 6 bounds, 8 visible, 9 location and 10
 * size, and maps sharedGroups to 7. Only GSN subclasses are created, and they dispatch every id.
 */
public abstract class ShapeImpl extends DiagramElementImpl implements Shape {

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
}
