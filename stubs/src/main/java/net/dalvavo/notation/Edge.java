// Stand-in for the maker's notation metamodel: the notation's edge.
package net.dalvavo.notation;

/**
 * Supertypes DI Edge, then notation DiagramElement: 6 source, 7 target, 8 waypoint, 9 sharedGroups,
 * 10 sourceAnchor, 11 targetAnchor, 12 lineConstraint (the last three containment).
 */
public interface Edge extends net.dalvavo.dd.di.Edge, DiagramElement {
	AnchorConstraint getSourceAnchor();

	void setSourceAnchor(AnchorConstraint value);

	AnchorConstraint getTargetAnchor();

	void setTargetAnchor(AnchorConstraint value);

	LineConstraint getLineConstraint();

	void setLineConstraint(LineConstraint value);
}
