// Stand-in for EMF Compare (not served here): queries on matches and differences.
package org.eclipse.emf.compare.utils;

import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.DifferenceSource;
import org.eclipse.emf.compare.Match;
import org.eclipse.emf.compare.ReferenceChange;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class MatchUtil {

	/**
	 * The feature the difference is on, or null.
	 */
	public static EStructuralFeature getStructuralFeature(Diff diff) {
		// Only reference changes give a feature here, whereas EMF Compare also returns the
		// attribute of an attribute change.
		return diff instanceof ReferenceChange ? ((ReferenceChange) diff).getReference() : null;
	}

	public static EObject getMatchedObject(Match match, DifferenceSource side) {
		return side == DifferenceSource.LEFT ? match.getLeft() : match.getRight();
	}
}
