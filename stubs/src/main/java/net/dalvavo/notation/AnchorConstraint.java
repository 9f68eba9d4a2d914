// Stand-in for the maker's notation metamodel: the constraint on where an edge end attaches.
package net.dalvavo.notation;

import org.eclipse.emf.ecore.EObject;

/**
 * Held by an edge's "sourceAnchor" and "targetAnchor" containment. Abstract here and without features, because no caller reads or
 * creates one.
 */
public interface AnchorConstraint extends EObject {
}
