// Stand-in for the maker's notation metamodel: the constraint on where a shape sits.
package net.dalvavo.notation;

import org.eclipse.emf.ecore.EObject;

/**
 * Held by a shape's "location" containment. Abstract here and without features, because no caller reads or
 * creates one.
 */
public interface LocationConstraint extends EObject {
}
