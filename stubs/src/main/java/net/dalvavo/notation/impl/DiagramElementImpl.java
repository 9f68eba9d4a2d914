// Stand-in for the maker's notation metamodel: the base implementation of every diagram element,
// holding the DI features 0-5 and the notation's shared groups.
package net.dalvavo.notation.impl;

import java.util.Collection;

import net.dalvavo.dd.di.Style;
import net.dalvavo.notation.DiagramElement;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.uml2.common.util.CacheAdapter;

/**
 * Feature ids: 0 eAnnotations (handled by EModelElementImpl), 1 modelElement, 2 owningElement, 3
 * ownedElement, 4 localStyle, 5 sharedStyle, 6 sharedGroups. Subclasses that mix in a DI shape,
 * edge or diagram handle their own ids from 6 before calling up here.
 */
public abstract class DiagramElementImpl extends EModelElementImpl implements DiagramElement {

	protected EList<EObject> modelElements;

	protected EList<net.dalvavo.dd.di.DiagramElement> childElements;

	protected Style localStyle;

	protected Style sharedStyle;

	protected EList<DiagramElement> sharedGroups;

	protected DiagramElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return NotationPackage.Literals.DIAGRAM_ELEMENT;
	}

	@Override
	public EList<EObject> getGsnElementList() {
		if (modelElements == null) {
			modelElements = new EObjectResolvingEList<EObject>(EObject.class, this, 1);
		}
		return modelElements;
	}

	public boolean hasGsnElementList() {
		return modelElements != null && !modelElements.isEmpty();
	}

	@Override
	public net.dalvavo.dd.di.DiagramElement getOwningElement() {
		// Only containment through ownedElement (feature 2 on this side) counts as the owner.
		if (eContainerFeatureID() != 2) return null;
		return (net.dalvavo.dd.di.DiagramElement) eContainer();
	}

	public net.dalvavo.dd.di.DiagramElement basicGetOwningElement() {
		if (eContainerFeatureID() != 2) return null;
		return (net.dalvavo.dd.di.DiagramElement) eInternalContainer();
	}

	/**
	 * Sets only this end; the owner's ownedElement list is the caller's business.
	 */
	public NotificationChain basicSetOwningElement(net.dalvavo.dd.di.DiagramElement newOwningElement,
			NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newOwningElement, 2, msgs);
	}

	@Override
	public void setOwningElement(net.dalvavo.dd.di.DiagramElement newOwningElement) {
		if (newOwningElement != eInternalContainer()
				|| (eContainerFeatureID() != 2 && newOwningElement != null)) {
			if (EcoreUtil.isAncestor(this, newOwningElement))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Leave the old container, join the new owner's ownedElement (3), then set the pointer.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwningElement != null)
				msgs = ((InternalEObject) newOwningElement).eInverseAdd(this, 3,
						net.dalvavo.dd.di.DiagramElement.class, msgs);
			msgs = basicSetOwningElement(newOwningElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newOwningElement, newOwningElement));
	}

	public boolean hasOwningElement() {
		return basicGetOwningElement() != null;
	}

	@Override
	public EList<net.dalvavo.dd.di.DiagramElement> getChildElements() {
		if (childElements == null) {
			// Containment with inverse owningElement (2): adding a child sets its owner.
			childElements = new EObjectContainmentWithInverseEList<net.dalvavo.dd.di.DiagramElement>(
					net.dalvavo.dd.di.DiagramElement.class, this, 3, 2);
		}
		return childElements;
	}

	public boolean hasChildElements() {
		return childElements != null && !childElements.isEmpty();
	}

	@Override
	public Style getLocalStyle() {
		return localStyle;
	}

	public NotificationChain basicSetLocalStyle(Style newLocalStyle, NotificationChain msgs) {
		Style oldLocalStyle = localStyle;
		localStyle = newLocalStyle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldLocalStyle, newLocalStyle);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLocalStyle(Style newLocalStyle) {
		if (newLocalStyle != localStyle) {
			// The old style leaves this element and the new one leaves its old container.
			NotificationChain msgs = null;
			if (localStyle != null)
				msgs = ((InternalEObject) localStyle).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newLocalStyle != null)
				msgs = ((InternalEObject) newLocalStyle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetLocalStyle(newLocalStyle, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newLocalStyle, newLocalStyle));
	}

	@Override
	public Style getSharedStyle() {
		if (sharedStyle != null && sharedStyle.eIsProxy()) {
			InternalEObject oldSharedStyle = (InternalEObject) sharedStyle;
			sharedStyle = (Style) eResolveProxy(oldSharedStyle);
			if (sharedStyle != oldSharedStyle && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldSharedStyle, sharedStyle));
		}
		return sharedStyle;
	}

	public Style basicGetSharedStyle() {
		return sharedStyle;
	}

	@Override
	public void setSharedStyle(Style newSharedStyle) {
		Style oldSharedStyle = sharedStyle;
		sharedStyle = newSharedStyle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSharedStyle, sharedStyle));
	}

	public boolean hasSharedStyle() {
		return sharedStyle != null;
	}

	@Override
	public EList<DiagramElement> getSharedGroups() {
		if (sharedGroups == null) {
			// 6 here; subclasses that put a DI shape, edge or diagram first map it to their own id.
			sharedGroups = new EObjectResolvingEList<DiagramElement>(DiagramElement.class, this,
					eDerivedStructuralFeatureID(6, DiagramElement.class));
		}
		return sharedGroups;
	}

	@Override
	public EList<Style> getStyles() {
		EList<Style> styles = new BasicEList<Style>(2);
		if (getLocalStyle() != null) styles.add(getLocalStyle());
		if (getSharedStyle() != null) styles.add(getSharedStyle());
		return ECollections.unmodifiableEList(styles);
	}

	protected CacheAdapter getCacheAdapter() {
		return CacheAdapter.getInstance();
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			// Reached when an owner's ownedElement adds this element.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwningElement((net.dalvavo.dd.di.DiagramElement) otherEnd, msgs);
		case 3:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildElements()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return basicSetOwningElement(null, msgs);
		case 3:
			return ((InternalEList<?>) getChildElements()).basicRemove(otherEnd, msgs);
		case 4:
			return basicSetLocalStyle(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 2:
			// Leaving the owner means leaving its ownedElement list (3).
			return eInternalContainer().eInverseRemove(this, 3, net.dalvavo.dd.di.DiagramElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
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
			return getSharedGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			getGsnElementList().clear();
			getGsnElementList().addAll((Collection<? extends EObject>) newValue);
			return;
		case 2:
			setOwningElement((net.dalvavo.dd.di.DiagramElement) newValue);
			return;
		case 3:
			getChildElements().clear();
			getChildElements().addAll((Collection<? extends net.dalvavo.dd.di.DiagramElement>) newValue);
			return;
		case 4:
			setLocalStyle((Style) newValue);
			return;
		case 5:
			setSharedStyle((Style) newValue);
			return;
		case 6:
			getSharedGroups().clear();
			getSharedGroups().addAll((Collection<? extends DiagramElement>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			getGsnElementList().clear();
			return;
		case 2:
			setOwningElement(null);
			return;
		case 3:
			getChildElements().clear();
			return;
		case 4:
			setLocalStyle(null);
			return;
		case 5:
			setSharedStyle(null);
			return;
		case 6:
			getSharedGroups().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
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
		}
		return super.eIsSet(featureID);
	}
}
