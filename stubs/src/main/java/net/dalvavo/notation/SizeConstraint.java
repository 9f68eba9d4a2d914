// Stand-in for the maker's notation metamodel: the constraint on how large a shape is.
package net.dalvavo.notation;

import org.eclipse.emf.ecore.EObject;

/**
 * Held by a shape's "size" containment. Abstract here and without features, because no caller reads or
 * creates one.
 */
public interface SizeConstraint extends EObject {
}
