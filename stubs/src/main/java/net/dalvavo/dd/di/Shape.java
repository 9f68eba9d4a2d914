// Stand-in for the maker's DI (Diagram Interchange) metamodel: a diagram element with bounds.
package net.dalvavo.dd.di;

import net.dalvavo.dd.dc.Bounds;

/**
 * Adds feature 6 "bounds" (containment).
 */
public interface Shape extends DiagramElement {
	Bounds getBounds();

	void setBounds(Bounds value);
}
