/*
 * Base implementation for argumentation elements in an EMF model, holding an identifier string, a
 * contained list of comments and a single link to an assurance claim point under feature IDs 1, 2
 * and 3, next to annotations at ID 0. The claim point link is one end of a two-way reference whose
 * other end is the claim point's feature 5 element list. setAssuranceClaimPoint, eInverseAdd and
 * eInverseRemove cooperate to keep both ends matching and batch their notifications into one
 * chain. The reflective switch methods map each ID to the typed accessors.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class AbstractArgumentationElement extends GSNElementImpl implements ArgumentationElement {

	protected static final String IDENTIFIER_EDEFAULT = null;

	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * Created lazily by getComments; eIsSet reads this field directly, so asking whether comments
	 * are set does not allocate the list.
	 */
	protected EList<Comment> comments;

	/**
	 * May hold an unresolved proxy until getAssuranceClaimPoint resolves it;
	 * basicGetAssuranceClaimPoint returns it as it is.
	 */
	protected AssuranceClaimPoint assuranceClaimPoint;

	protected AbstractArgumentationElement() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.ARGUMENTATION_ELEMENT;
	}

	@Override
	public String getIdentifier() { return this.identifier; }

	@Override
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = this.identifier;
		this.identifier = newIdentifier;
		if(eNotificationRequired()) {
			// feature 1: identifier
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, this.identifier));
		}
	}

	@Override
	public EList<Comment> getComments() {
		// A containment list with feature ID 2: each added comment becomes owned by this element
		// and leaves any previous container, which removes it through that container's
		// eInverseRemove with ID 2.
		if (this.comments == null) {
			this.comments = new EObjectContainmentEList.Resolving<Comment>(Comment.class, this, 2);
		}
		return this.comments;
	}

	@Override
	public AssuranceClaimPoint getAssuranceClaimPoint() {
		// A proxy is replaced by the object EMF resolves it to and stored back, so later calls
		// skip resolution; listeners get a RESOLVE notification only when resolution produced a
		// different object.
		if(this.assuranceClaimPoint != null && this.assuranceClaimPoint.eIsProxy()) {
			InternalEObject oldAssuranceClaimPoint = (InternalEObject)this.assuranceClaimPoint;
			this.assuranceClaimPoint = (AssuranceClaimPoint) eResolveProxy(oldAssuranceClaimPoint);
			if(this.assuranceClaimPoint != oldAssuranceClaimPoint) {
				if(eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldAssuranceClaimPoint, this.assuranceClaimPoint));
				}
			}
		}
		return this.assuranceClaimPoint;
	}

	public AssuranceClaimPoint basicGetAssuranceClaimPoint() { return this.assuranceClaimPoint; }

	/**
	 * Only assigns the field and queues a SET notification, without touching the claim point side;
	 * callers use it after updating that side and must dispatch the returned chain. A null msgs
	 * starts a new chain with this notification.
	 */
	public NotificationChain basicSetAssuranceClaimPoint(AssuranceClaimPoint newAssuranceClaimPoint, NotificationChain msgs) {
		AssuranceClaimPoint oldAssuranceClaimPoint = this.assuranceClaimPoint;
		this.assuranceClaimPoint = newAssuranceClaimPoint;
		if(eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldAssuranceClaimPoint, newAssuranceClaimPoint);
			if(msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setAssuranceClaimPoint(AssuranceClaimPoint newAssuranceClaimPoint) {
		// Detaches from the old claim point's element list, attaches to the new one, then sets the
		// field, dispatching every collected notification together at the end; moving from claim
		// point A to B removes this from A's list and adds it to B's before the SET is sent.
		// Passing the current value changes nothing and only emits a SET whose old and new values
		// match.
		if(newAssuranceClaimPoint != this.assuranceClaimPoint) {
			NotificationChain msgs = null;
			// feature 5 of the claim point is its list of argumentation elements
			if(this.assuranceClaimPoint != null) {
				msgs = ((InternalEObject)this.assuranceClaimPoint).eInverseRemove(this, 5, AssuranceClaimPoint.class, msgs);
			}
			if(newAssuranceClaimPoint != null) {
				msgs = ((InternalEObject)newAssuranceClaimPoint).eInverseAdd(this, 5, AssuranceClaimPoint.class, msgs);
			}
			msgs = basicSetAssuranceClaimPoint(newAssuranceClaimPoint, msgs);
			if(msgs != null) {
				msgs.dispatch();
			}
		} else if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newAssuranceClaimPoint, newAssuranceClaimPoint));
		}
	}

	
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<InternalEObject>)(InternalEList<?>)getEAnnotations()).basicAdd(otherEnd, msgs);
		case 3:
			// Reached when this element is added to a claim point's element list; it first leaves
			// its previous claim point's list, then sets the field without calling back into the
			// new claim point.
			if (assuranceClaimPoint != null)
				msgs = ((InternalEObject)assuranceClaimPoint).eInverseRemove(this, 5, AssuranceClaimPoint.class, msgs);
			return basicSetAssuranceClaimPoint((AssuranceClaimPoint)otherEnd, msgs);
		}
		return eDynamicInverseAdd(otherEnd, featureID, msgs);
	}

	
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>)getEAnnotations()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList<?>)getComments()).basicRemove(otherEnd, msgs);
		case 3:
			// Reached when a claim point drops this element from its list; the field is cleared
			// without calling back.
			return basicSetAssuranceClaimPoint(null, msgs);
		}
		return eDynamicInverseRemove(otherEnd, featureID, msgs);
	}

	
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
		}
		return eDynamicGet(featureID, resolve, coreType);
	}

	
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
		}
		eDynamicUnset(featureID);
	}

	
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
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base text; otherwise " (identifier: G1)" is appended for
		// identifier G1, and subclasses append their own parts after it.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}

}
