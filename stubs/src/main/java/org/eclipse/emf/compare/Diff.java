// Stand-in for EMF Compare (not served here): a difference found on a match, on one side.
package org.eclipse.emf.compare;

public class Diff {

	private final Match match;

	private final DifferenceSource source;

	public Diff(Match match, DifferenceSource source) {
		this.match = match;
		this.source = source;
		match.getDifferences().add(this);
	}

	public Match getMatch() {
		return match;
	}

	/**
	 * The side on which the difference was made.
	 */
	public DifferenceSource getSource() {
		return source;
	}
}
