// Stand-in for the maker's DI (Diagram Interchange) metamodel: the root of every diagram element.
package net.dalvavo.dd.di;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Feature ids: 0 eAnnotations (from EModelElement), 1 modelElement, 2 owningElement, 3
 * ownedElement, 4 localStyle, 5 sharedStyle. The accessor names differ from the feature names
 * where a plain name would clash with the GSN notation interfaces.
 */
public interface DiagramElement extends EModelElement {

	/**
	 * Feature "modelElement": the model objects shown, plain references.
	 */
	EList<EObject> getGsnElementList();

	/**
	 * Feature "owningElement": the container, when held through "ownedElement".
	 */
	DiagramElement getOwningElement();

	void setOwningElement(DiagramElement value);

	/**
	 * Feature "ownedElement": contained elements, the opposite of "owningElement".
	 */
	EList<DiagramElement> getChildElements();

	/**
	 * Feature "localStyle": a style contained by this element.
	 */
	Style getLocalStyle();

	void setLocalStyle(Style value);

	/**
	 * Feature "sharedStyle": a style held elsewhere.
	 */
	Style getSharedStyle();

	void setSharedStyle(Style value);

	/**
	 * The styles that apply, local style first, then the shared style; unset ones are left out.
	 * Not a feature: a read-only list computed on each call.
	 */
	EList<Style> getStyles();
}
