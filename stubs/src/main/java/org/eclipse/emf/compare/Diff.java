// Stand-in for EMF Compare (not served here): a difference found on a match.
package org.eclipse.emf.compare;

public class Diff {

	/**
	 * EMF Compare's Diff also carries a kind, a source side and a state, but this one holds only
	 * its match.
	 */
	private final Match match;

	public Diff(Match match) {
		this.match = match;
		match.getDifferences().add(this);
	}

	public Match getMatch() {
		return match;
	}
}
