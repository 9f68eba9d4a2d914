// Stand-in for the maker's DI (Diagram Interchange) metamodel: the top shape of a diagram.
package net.dalvavo.dd.di;

/**
 * Adds features 7 "name", 8 "documentation" and 9 "resolution" (default 300) after the shape's
 * bounds. Only the name has accessors; the other two are reached reflectively.
 */
public interface Diagram extends Shape {
	String getName();

	void setName(String value);
}
