/*
 * Holds the two ends of a relationship, a source and a target asset, on top of the annotations,
 * identifier, comments and assurance claim point that the reflective methods also cover. Each end
 * is cached in a field and lazily replaced by its resolved object the first time a resolving
 * getter meets a proxy. The reflective methods map feature IDs 0 to 5 onto the typed accessors,
 * and the notifications use the same IDs 4 and 5, so both must change together. Any other ID falls
 * through to EMF's dynamic handling.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Relationship;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.impl.AbstractRelationship#getSource
 * <em>Source</em>}</li>
 * <li>{@link net.dalvavo.gsn.model.impl.AbstractRelationship#getTarget
 * <em>Target</em>}</li>
 * </ul>
 * </p>
 */
public abstract class AbstractRelationship extends AbstractArgumentationElement implements Relationship {
	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
	 * 
	 * @see #getSource()
	 */
	protected ArgumentAsset source;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
	 * 
	 * @see #getTarget()
	 */
	protected ArgumentAsset target;

	protected AbstractRelationship() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.RELATIONSHIP;
	}

	/**
	 * Resolves a proxy in place, so later reads skip resolution. A RESOLVE event for feature 4
	 * fires only when resolution returned a different object and listeners are attached; if the
	 * proxy cannot be resolved EMF hands back the proxy itself, the field stays as it was and
	 * nothing fires.
	 */
	@Override
	public ArgumentAsset getSource() {
		if (source != null && source.eIsProxy()) {
			InternalEObject oldSource = (InternalEObject)source;
			source = (ArgumentAsset)eResolveProxy(oldSource);
			if (source != oldSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldSource, source));
			}
		}
		return source;
	}

	/**
	 * Reads the field without resolving; eGet uses this when resolve is false, so the caller may
	 * get an unresolved proxy.
	 */
	public ArgumentAsset basicGetSource() {
		return source;
	}

	/**
	 * Assigns before notifying so listeners see the new value; the SET event fires even if the
	 * value is unchanged, and null is accepted, which is what eUnset relies on.
	 */
	@Override
	public void setSource(ArgumentAsset newSource) {
		ArgumentAsset oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSource, source));
	}

	/**
	 * Same lazy proxy resolution as getSource, reported as feature 5.
	 */
	@Override
	public ArgumentAsset getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (ArgumentAsset)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldTarget, target));
			}
		}
		return target;
	}

	public ArgumentAsset basicGetTarget() {
		return target;
	}

	@Override
	public void setTarget(ArgumentAsset newTarget) {
		ArgumentAsset oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTarget, target));
	}

	/**
	 * For references 3, 4 and 5 the resolve flag chooses between the resolving getter and the
	 * basic one.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEAnnotations();
			case 1:
				return getIdentifier();
			case 2:
				return getComments();
			case 3:
				if (resolve) return getAssuranceClaimPoint();
				return basicGetAssuranceClaimPoint();
			case 4:
				if (resolve) return getSource();
				return basicGetSource();
			case 5:
				if (resolve) return getTarget();
				return basicGetTarget();
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	/**
	 * List features 0 and 2 are replaced wholesale by clearing and adding all of newValue, which
	 * must be a Collection; other values are cast for their setter, so a wrong type throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getEAnnotations().clear();
				getEAnnotations().addAll((Collection<? extends EAnnotation>)newValue);
				return;
			case 1:
				setIdentifier((String)newValue);
				return;
			case 2:
				getComments().clear();
				getComments().addAll((Collection<? extends Comment>)newValue);
				return;
			case 3:
				setAssuranceClaimPoint((AssuranceClaimPoint)newValue);
				return;
			case 4:
				setSource((ArgumentAsset)newValue);
				return;
			case 5:
				setTarget((ArgumentAsset)newValue);
				return;
		}
		eDynamicSet(featureID, newValue);
	}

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
				setSource((ArgumentAsset)null);
				return;
			case 5:
				setTarget((ArgumentAsset)null);
				return;
		}
		eDynamicUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default; the identifier test avoids
	 * calling equals on a null default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return eAnnotations != null && !eAnnotations.isEmpty();
			case 1:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 2:
				return comments != null && !comments.isEmpty();
			case 3:
				return assuranceClaimPoint != null;
			case 4:
				return source != null;
			case 5:
				return target != null;
		}
		return eDynamicIsSet(featureID);
	}

} // AbstractRelationship
