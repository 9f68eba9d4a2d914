// Stand-in for the maker's DI (Diagram Interchange) metamodel: a diagram element joining two others.
package net.dalvavo.dd.di;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Adds features 6 "source", 7 "target" (plain references) and 8 "waypoint" (containment list).
 * The accessors are named *Element so they do not clash with the GSN edge's own source and target.
 */
public interface Edge extends DiagramElement {
	DiagramElement getSourceElement();

	void setSourceElement(DiagramElement value);

	DiagramElement getTargetElement();

	void setTargetElement(DiagramElement value);

	/**
	 * Feature "waypoint". Its points are typed EObject here, as no caller makes any.
	 */
	EList<EObject> getWaypoints();
}
