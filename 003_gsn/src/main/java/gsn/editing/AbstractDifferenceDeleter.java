/*
 * As an adapter on a Comparison, gives the deleters helpers to find the side a merge writes into,
 * the resource set of that side, the side a difference changed and a progress monitor for the
 * work. Each helper takes the merge direction as rightToLeft, so callers must pass the same flag
 * throughout one deletion. The comparison is whatever target the adapter is attached to, so the
 * helpers answer null until it is attached.
 */
package gsn.editing;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.compare.Comparison;
import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.DifferenceSource;
import org.eclipse.emf.compare.Match;
import org.eclipse.emf.compare.utils.MatchUtil;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Base of the difference deleters: an adapter on a comparison, giving the sides of its matches.
 */
public abstract class AbstractDifferenceDeleter extends AdapterImpl implements DifferenceDeleter {

	protected AbstractDifferenceDeleter() {
		super();
	}

	@Override
	public boolean isAdapterForType(Object type) {
		// Only the DifferenceDeleter interface itself matches, not a subtype, so lookups must ask
		// for that class.
		return type == DifferenceDeleter.class;
	}

	/**
	 * The comparison the deleter is attached to, or null.
	 */
	protected Comparison getComparison() {
		// Null before the adapter is attached, or when it is attached to anything other than a
		// comparison.
		return (target instanceof Comparison) ? (Comparison) target : null;
	}

	/**
	 * The side a merge in the direction writes into: the left side for right to left.
	 */
	protected static DifferenceSource getTargetSide(boolean rightToLeft) {
		return rightToLeft ? DifferenceSource.LEFT : DifferenceSource.RIGHT;
	}

	/**
	 * The resource set of the objects on the side merged into, or null if none of them is in one.
	 */
	protected ResourceSet getTargetResourceSet(boolean rightToLeft) {
		// Takes the first match, in the comparison's order, whose object on the target side lies
		// in a resource that belongs to a set; matches with no object there, or a detached one,
		// are skipped.
		Comparison comparison = getComparison();
		if (comparison != null) {
			for (Match match : comparison.getMatches()) {
				EObject object = MatchUtil.getMatchedObject(match, getTargetSide(rightToLeft));
				Resource resource = (object == null) ? null : object.eResource();
				if ((resource != null) && (resource.getResourceSet() != null)) {
					return resource.getResourceSet();
				}
			}
		}
		return null;
	}

	/**
	 * The side on which merging the difference in the direction made its change: the side merged
	 * into, whether the merge accepted the difference there or reverted it; null when the
	 * difference's match has no object on that side, so the merge changed nothing.
	 */
	protected DifferenceSource getDiffSource(Diff diff, boolean rightToLeft) {
		DifferenceSource side = getTargetSide(rightToLeft);
		Match match = diff.getMatch();
		// For example, a right-to-left merge whose match has no left object gives null; a
		// match-less difference also gives null.
		return ((match != null) && (MatchUtil.getMatchedObject(match, side) != null)) ? side : null;
	}

	protected IProgressMonitor toProgressMonitor(Monitor monitor) {
		// A null monitor is replaced with a fresh BasicMonitor, so callers always get a usable
		// progress monitor.
		return BasicMonitor.toIProgressMonitor((monitor == null) ? new BasicMonitor() : monitor);
	}
}
