// Stand-in for EMF Validation (not served here): the selector of the objects a constraint client validates.
package org.eclipse.emf.validation.model;

public interface IClientSelector {

	/**
	 * Whether the object falls under the client's constraints.
	 */
	boolean selects(Object object);
}
