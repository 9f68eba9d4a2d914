/*
 * Comment element holding a free-text content string at feature ID 2 and a plain list of the GSN
 * elements it refers to at ID 1, next to annotations at ID 0. The reference list has no opposite
 * end and is not a containment, so adding an element here neither changes that element nor takes
 * ownership of it. The reflective switch methods map these IDs to the typed accessors for generic
 * EMF tooling.
 */
package net.dalvavo.gsn.model.impl;

import java.util.Collection;

import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class CommentImpl extends GSNElementImpl implements Comment {

	/**
	 * Created lazily by getCommentedElements; eIsSet reads this field, so checking it never
	 * allocates the list.
	 */
	protected EList<GSNElement> elements;

	protected static final String CONTENT_EDEFAULT = null;

	protected String content = CONTENT_EDEFAULT;

	protected CommentImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.COMMENT;
	}

	@Override
	public EList<GSNElement> getCommentedElements() {
		if (this.elements == null) {
			// Resolves proxies when elements are read; feature ID 1 tells EMF which feature the
			// list's notifications refer to.
			this.elements = new EObjectResolvingEList<GSNElement>(GSNElement.class, this, 1);
		}
		return this.elements;
	}

	@Override
	public String getContent() { return this.content; }

	@Override
	public void setContent(String newContent) {
		String oldContent = this.content;
		this.content = newContent;
		if(eNotificationRequired()) {
			// feature 2: content
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldContent, this.content));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getEAnnotations();
		case 1:
			return getCommentedElements();
		case 2:
			return getContent();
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
			getCommentedElements().clear();
			getCommentedElements().addAll((Collection<? extends GSNElement>)newValue);
			return;
		case 2:
			setContent((String)newValue);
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
			getCommentedElements().clear();
			return;
		case 2:
			setContent(CONTENT_EDEFAULT);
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
			return elements != null && !elements.isEmpty();
		case 2:
			// Content counts as set only when it is non-null, because its default is null.
			return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
		}
		return eDynamicIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base text; otherwise the content is appended, e.g. " (content:
		// see note)".
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (content: ");
		result.append(content);
		result.append(')');
		return result.toString();
	}

}
