// Stand-in for the maker's notation metamodel: a shape drawn from a DG graphical element.
package net.dalvavo.notation;

import net.dalvavo.dd.dg.GraphicalElement;

/**
 * Adds feature 11 "graphicalElement" (containment) after the shape's 0-10.
 */
public interface GraphicalShape extends Shape {
	GraphicalElement getGraphicalElement();

	void setGraphicalElement(GraphicalElement value);
}
