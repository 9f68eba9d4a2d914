// Stand-in for EMF Compare (not served here): a factory of the differences of one extension kind.
package org.eclipse.emf.compare.internal.postprocessor.factories;

import org.eclipse.emf.compare.Diff;

public interface IChangeFactory {

	/**
	 * The kind of difference the factory makes.
	 */
	Class<? extends Diff> getExtensionKind();

	/**
	 * Whether the factory makes a difference of its kind from the given one.
	 */
	boolean handles(Diff input);
}
