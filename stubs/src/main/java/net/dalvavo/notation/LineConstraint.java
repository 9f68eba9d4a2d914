// Stand-in for the maker's notation metamodel: the constraint on how an edge's line runs.
package net.dalvavo.notation;

import org.eclipse.emf.ecore.EObject;

/**
 * Held by an edge's "lineConstraint" containment. Abstract here and without features, because no caller reads or
 * creates one.
 */
public interface LineConstraint extends EObject {
}
