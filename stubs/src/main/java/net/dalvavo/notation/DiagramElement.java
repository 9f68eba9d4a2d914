// Stand-in for the maker's notation metamodel: the notation's diagram element, a DI element with
// shared groups.
package net.dalvavo.notation;

import org.eclipse.emf.common.util.EList;

/**
 * Adds feature 6 "sharedGroups" after DI's 0-5. Subclasses that mix in a DI shape, edge or diagram
 * give it a later id (7, 9 and 10).
 */
public interface DiagramElement extends net.dalvavo.dd.di.DiagramElement {
	/**
	 * Plain references to the groups this element shares.
	 */
	EList<DiagramElement> getSharedGroups();
}
