// Stand-in for EMF Compare (not served here): queries on comparisons.
package org.eclipse.emf.compare.internal.utils;

import org.eclipse.emf.compare.Comparison;
import org.eclipse.emf.compare.Diff;

public class ComparisonUtil {

	public static Comparison getComparison(Diff diff) {
		return diff.getMatch().getComparison();
	}
}
