// Stand-in for the maker's DC (Diagram Common) metamodel: the bounds a DI shape is given.
package net.dalvavo.dd.dc;

import org.eclipse.emf.ecore.EObject;

/**
 * Held by a shape's "bounds" containment. The class is abstract here and has no features, because
 * no caller reads or creates bounds.
 */
public interface Bounds extends EObject {
}
