// Stand-in for EMF Compare (not served here): an object of the left side and its counterpart on the right.
package org.eclipse.emf.compare;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class Match {

	/**
	 * Only the left and right sides are kept here, whereas EMF Compare's Match also holds an
	 * origin and submatches.
	 */
	private final Comparison comparison;

	private EObject left;

	private EObject right;

	private final List<Diff> differences = new ArrayList<>();

	/**
	 * Matches the objects in the comparison; either may be null when the other side has no
	 * counterpart.
	 */
	public Match(Comparison comparison, EObject left, EObject right) {
		this.comparison = comparison;
		this.left = left;
		this.right = right;
		comparison.getMatches().add(this);
	}

	public Comparison getComparison() {
		return comparison;
	}

	public EObject getLeft() {
		return left;
	}

	public EObject getRight() {
		return right;
	}

	public void setLeft(EObject left) {
		this.left = left;
	}

	public void setRight(EObject right) {
		this.right = right;
	}

	public List<Diff> getDifferences() {
		return differences;
	}
}
