// Stand-in for the maker's notation metamodel: the notation's diagram.
package net.dalvavo.notation;

/**
 * Supertypes DI Diagram, then notation DiagramElement: 6 bounds, 7 name, 8 documentation, 9
 * resolution, 10 sharedGroups. Adds no members.
 */
public interface Diagram extends net.dalvavo.dd.di.Diagram, DiagramElement {
}
