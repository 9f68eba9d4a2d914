// Stand-in for EMF Compare (not served here): a difference in the values of a reference.
package org.eclipse.emf.compare;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class ReferenceChange extends Diff {

	private final EReference reference;

	private final EObject value;

	public ReferenceChange(Match match, EReference reference, EObject value) {
		super(match);
		this.reference = reference;
		this.value = value;
	}

	public EReference getReference() {
		return reference;
	}

	/**
	 * The value added, removed or set on the side of the difference.
	 */
	public EObject getValue() {
		return value;
	}
}
