// Stand-in for the maker's notation metamodel: the implementation of the notation's diagram.
package net.dalvavo.notation.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.notation.Diagram;
import net.dalvavo.notation.DiagramElement;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Feature ids 0-5 come from the base; this class handles 6 bounds, 7 name, 8 documentation, 9
 * resolution and 10 sharedGroups. A diagram is a DI shape but not a notation shape, so the bounds
 * are held here rather than inherited from ShapeImpl.
 */
public abstract class DiagramImpl extends DiagramElementImpl implements Diagram {

	protected Bounds bounds;

	protected String name;

	protected String documentation;

	protected static final double RESOLUTION_EDEFAULT = 300.0;

	protected double resolution = RESOLUTION_EDEFAULT;

	protected DiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NotationPackage.Literals.DIAGRAM;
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
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldName, name));
	}

	// Documentation and resolution have no public accessors; reflection reaches them by id.

	protected void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDocumentation, documentation));
	}

	protected void setResolution(double newResolution) {
		double oldResolution = resolution;
		resolution = newResolution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldResolution, resolution));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			return basicSetBounds(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// The notation DiagramElement's sharedGroups (6 in its own class) sits at 10 here. EMF maps
	// a feature to its id through these two methods when the feature is read or set reflectively.

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == DiagramElement.class) {
			switch (derivedFeatureID) {
			case 10: return 6;
			default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DiagramElement.class) {
			switch (baseFeatureID) {
			case 6: return 10;
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	// Id 6 is matched here before the base, which reads 6 as its own sharedGroups.

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			return getBounds();
		case 7:
			return getName();
		case 8:
			return documentation;
		case 9:
			return resolution;
		case 10:
			return getSharedGroups();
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
			setName((String) newValue);
			return;
		case 8:
			setDocumentation((String) newValue);
			return;
		case 9:
			setResolution((Double) newValue);
			return;
		case 10:
			getSharedGroups().clear();
			getSharedGroups().addAll((Collection<? extends DiagramElement>) newValue);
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
			setName(null);
			return;
		case 8:
			setDocumentation(null);
			return;
		case 9:
			setResolution(RESOLUTION_EDEFAULT);
			return;
		case 10:
			getSharedGroups().clear();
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
			return name != null;
		case 8:
			return documentation != null;
		case 9:
			return resolution != RESOLUTION_EDEFAULT;
		case 10:
			return sharedGroups != null && !sharedGroups.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
