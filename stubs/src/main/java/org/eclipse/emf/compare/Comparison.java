// Stand-in for EMF Compare (not served here): the result of comparing two sides, its matches.
package org.eclipse.emf.compare;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.impl.NotifierImpl;
import org.eclipse.emf.ecore.EObject;

public class Comparison extends NotifierImpl {

	private final List<Match> matches = new ArrayList<>();

	public List<Match> getMatches() {
		return matches;
	}

	/**
	 * The match of an object of either side, or null.
	 */
	public Match getMatch(EObject element) {
		// Only the left and right sides are scanned here, whereas EMF Compare also finds a match
		// by its origin object.
		for (Match match : matches) {
			if (match.getLeft() == element || match.getRight() == element) {
				return match;
			}
		}
		return null;
	}
}
