// Stand-in for the maker's notation metamodel: the notation's shape.
package net.dalvavo.notation;

/**
 * Supertypes DI Shape, then notation DiagramElement: 6 bounds, 7 sharedGroups, 8 visible (default
 * true), 9 location, 10 size (both containment).
 */
public interface Shape extends net.dalvavo.dd.di.Shape, DiagramElement {
	boolean isVisible();

	void setVisible(boolean value);

	/**
	 * Feature "location".
	 */
	LocationConstraint getLocationConstraint();

	void setLocationConstraint(LocationConstraint value);

	/**
	 * Feature "size".
	 */
	SizeConstraint getSizeConstraint();

	void setSizeConstraint(SizeConstraint value);
}
