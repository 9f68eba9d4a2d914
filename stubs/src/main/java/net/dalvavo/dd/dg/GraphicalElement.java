// Stand-in for the maker's DG (Diagram Graphics) metamodel: the graphic a graphical shape holds.
package net.dalvavo.dd.dg;

import org.eclipse.emf.ecore.EObject;

/**
 * Held by a graphical shape's "graphicalElement" containment. Abstract here and without features,
 * because no caller reads or creates one.
 */
public interface GraphicalElement extends EObject {
}
