// Stand-in for the maker's DI (Diagram Interchange) metamodel: the style a diagram element uses.
package net.dalvavo.dd.di;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract, without features. A style is either contained by one element ("localStyle") or kept
 * elsewhere, for example as a value in the style preferences, and referenced ("sharedStyle").
 */
public interface Style extends EObject {
}
