// Stand-in for EMF Compare (not served here): merges a reference change from one side into the other.
package org.eclipse.emf.compare.merge;

import java.util.List;
import java.util.Map;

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

	/**
	 * EMF Compare's merger first merges the differences this one requires and then marks it
	 * merged, but this stub applies only this one difference.
	 */
	public void copyLeftToRight(Diff diff, Monitor monitor) {
		copyDiff(diff, monitor, false);
	}

	/**
	 * Applies the difference's one value to the side merged into: if the side merged from holds the
	 * value, it is added at its place there; if not, its counterpart is removed. A contained value
	 * without a counterpart is copied, with its references to matched objects pointing at their
	 * counterparts, and each copy is recorded on its match. The reference's other values stay.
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
		EObject value = ((ReferenceChange) diff).getValue();
		Match valueMatch = comparison.getMatch(value);
		EObject fromValue = valueMatch == null ? value : rightToLeft ? valueMatch.getRight() : valueMatch.getLeft();
		EObject toValue = valueMatch == null ? null : rightToLeft ? valueMatch.getLeft() : valueMatch.getRight();
		Object held = from.eGet(reference);
		List<?> fromValues = reference.isMany() ? (List<?>) held : (held == null) ? List.of() : List.of(held);
		if (fromValue == null || !fromValues.contains(fromValue)) {
			if (reference.isMany()) {
				((List<EObject>) to.eGet(reference)).remove(toValue);
			} else if (toValue != null && to.eGet(reference) == toValue) {
				to.eSet(reference, null);
			}
			return;
		}
		if (toValue == null) {
			toValue = reference.isContainment() ? copy(comparison, fromValue, rightToLeft) : fromValue;
		}
		if (!reference.isMany()) {
			to.eSet(reference, toValue);
		} else if (!((List<EObject>) to.eGet(reference)).contains(toValue)) {
			List<EObject> toValues = (List<EObject>) to.eGet(reference);
			// The value goes in at its index on the side merged from, capped at the list's size,
			// whereas EMF Compare derives the index from the longest common subsequence of both
			// lists.
			toValues.add(Math.min(fromValues.indexOf(fromValue), toValues.size()), toValue);
		}
	}

	/**
	 * Copies the value with its contents, pointing references to matched objects at their
	 * counterparts on the side merged into, and records each copy on its original's match.
	 */
	private EObject copy(Comparison comparison, EObject value, boolean rightToLeft) {
		EcoreUtil.Copier copier = new EcoreUtil.Copier() {
			private static final long serialVersionUID = 1L;

			@Override
			public EObject get(Object key) {
				EObject copy = super.get(key);
				Match match = copy == null ? comparison.getMatch((EObject) key) : null;
				EObject counterpart = match == null ? null : rightToLeft ? match.getLeft() : match.getRight();
				return counterpart != null ? counterpart : copy;
			}
		};
		EObject copy = copier.copy(value);
		copier.copyReferences();
		for (Map.Entry<EObject, EObject> entry : copier.entrySet()) {
			Match match = comparison.getMatch(entry.getKey());
			if (match == null) {
				new Match(comparison, rightToLeft ? entry.getValue() : entry.getKey(), rightToLeft ? entry.getKey() : entry.getValue());
			} else if (rightToLeft) {
				match.setLeft(entry.getValue());
			} else {
				match.setRight(entry.getValue());
			}
		}
		return copy;
	}
}
