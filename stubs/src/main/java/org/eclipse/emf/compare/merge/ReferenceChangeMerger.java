// Stand-in for EMF Compare (not served here): merges a reference change from one side into the other.
package org.eclipse.emf.compare.merge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.compare.Comparison;
import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.Match;
import org.eclipse.emf.compare.ReferenceChange;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ReferenceChangeMerger {

	public boolean isMergerFor(Diff diff) {
		return diff instanceof ReferenceChange;
	}

	public void copyLeftToRight(Diff diff, Monitor monitor) {
		copyDiff(diff, monitor, false);
	}

	public void copyRightToLeft(Diff diff, Monitor monitor) {
		copyDiff(diff, monitor, true);
	}

	/**
	 * Gives the reference of the target side's matched object the values it has on the other side:
	 * each value becomes its counterpart on the target side, and a contained value without one is
	 * copied.
	 */
	@SuppressWarnings("unchecked")
	protected void copyDiff(Diff diff, Monitor monitor, boolean rightToLeft) {
		EReference reference = ((ReferenceChange) diff).getReference();
		Match match = diff.getMatch();
		Comparison comparison = match.getComparison();
		EObject from = rightToLeft ? match.getRight() : match.getLeft();
		EObject to = rightToLeft ? match.getLeft() : match.getRight();
		if (from == null || to == null) {
			return;
		}
		List<EObject> values = new ArrayList<>();
		Object fromValue = from.eGet(reference);
		for (Object value : reference.isMany() ? (Collection<EObject>) fromValue : Collections.singletonList(fromValue)) {
			if (value != null) {
				Match valueMatch = comparison.getMatch((EObject) value);
				EObject counterpart = valueMatch == null ? null : rightToLeft ? valueMatch.getLeft() : valueMatch.getRight();
				values.add(counterpart != null ? counterpart : reference.isContainment() ? EcoreUtil.copy((EObject) value) : (EObject) value);
			}
		}
		if (reference.isMany()) {
			ECollections.setEList((EList<EObject>) to.eGet(reference), values);
		} else {
			to.eSet(reference, values.isEmpty() ? null : values.get(0));
		}
	}
}
