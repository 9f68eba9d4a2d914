/*
 * Merges GSN reference changes and, after each copied diff, attaches a deleter adapter to the
 * comparison. isMergerFor accepts a diff the inherited merger takes only when its feature belongs
 * to the GSN model or notation package and is a containment or one of the listed reference
 * features. The adapter, created once per merger and added to a comparison at most once, later
 * deletes target-side objects whose listed reference features are not all set: deleteRight or
 * deleteLeft collects targets from the diffs, then runs one delete command through the editing
 * domain.
 */
package gsn.editing;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.notation.GSNNotationPackage;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.compare.Comparison;
import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.DifferenceSource;
import org.eclipse.emf.compare.Match;
import org.eclipse.emf.compare.ReferenceChange;
import org.eclipse.emf.compare.internal.utils.ComparisonUtil;
import org.eclipse.emf.compare.merge.ReferenceChangeMerger;
import org.eclipse.emf.compare.utils.MatchUtil;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Reference change merger for containment and reference features of the GSN model and notation.
 */
public class GsnReferenceChangeMerger extends ReferenceChangeMerger {

	/**
	 * Non-containment features the merger also accepts; the deleter treats an object as incomplete
	 * when any of these that its class declares is unset.
	 */
	protected static final List<EStructuralFeature> referenceFeatures = Arrays.asList(
			GSNPackage.Literals.ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS,
			GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS);

	/**
	 * Created lazily on the first copy and then shared by every comparison this merger touches.
	 */
	protected DifferenceDeleter gsnAdapter;

	public GsnReferenceChangeMerger() {
		super();
	}

	//
	// Methods
	//

	@Override
	public boolean isMergerFor(final Diff diff) {
		if (super.isMergerFor(diff)) {
			EStructuralFeature feature = MatchUtil.getStructuralFeature(diff);
			EPackage pkg = feature.getEContainingClass().getEPackage();

			if ((pkg instanceof GSNPackage) || (pkg instanceof GSNNotationPackage)) {
				return ((EReference) feature).isContainment() || referenceFeatures.contains(feature);
			}
		}

		return false;
	}

	@Override
	protected void copyDiff(final Diff diff, final Monitor monitor, final boolean rightToLeft) {
		super.copyDiff(diff, monitor, rightToLeft);

		// Attach the GSN difference deleter to the comparison
		addComparisonAdapter(diff);
	}

	protected void addComparisonAdapter(Diff diff) {
		Comparison comparison = ComparisonUtil.getComparison(diff);

		EList<Adapter> adapters = comparison.eAdapters();
		if (gsnAdapter == null) {
			gsnAdapter = createAdapter();
		}
		// The contains check keeps a comparison's adapter list free of duplicates when many of its
		// diffs are copied.
		if (!adapters.contains(gsnAdapter)) {
			adapters.add(gsnAdapter);
		}
	}

	protected DifferenceDeleter createAdapter() {
		return new GsnDifferenceDeleter();
	}

	//
	// Nested types
	//

	/** Variant of {@link AbstractDifferenceDeleter} that deletes GSN objects whose
	 * reference features are not all set.
	 */
	protected static class GsnDifferenceDeleter extends AbstractDifferenceDeleter {

		/** Caches, for each class, the features it declares that are among the reference features.
		 */
		private final Map<EClass, List<EStructuralFeature>> featureCache = new IdentityHashMap<>();

		public GsnDifferenceDeleter() {
			super();
		}

		//
		// Methods
		//

		public void deleteRight(Comparison comparison, Collection<? extends Diff> diffs, Monitor monitor) {
			// Passing false makes collectTargets keep only diffs whose source, as given by
			// getDiffSource, is RIGHT.
			deleteDiffs(diffs, false, toProgressMonitor(monitor));
		}

		public void deleteLeft(Comparison comparison, Collection<? extends Diff> diffs, Monitor monitor) {
			deleteDiffs(diffs, true, toProgressMonitor(monitor));
		}

		protected void deleteDiffs(Collection<? extends Diff> diffs, boolean rightToLeft, IProgressMonitor monitor) {
			// Work is split 30 for collecting and 70 for deleting; with no target resource set
			// nothing is collected or deleted.
			SubMonitor progress = SubMonitor.convert(monitor, 100);

			ResourceSet deleteFrom = getTargetResourceSet(rightToLeft);
			if (deleteFrom != null) {
				EditingDomain editingDomain = AdapterFactoryEditingDomain.getEditingDomainFor(deleteFrom);

				Set<EObject> toDelete = collectTargets(diffs, rightToLeft, progress.split(30));

				// An empty set skips building a delete command.
				if (!toDelete.isEmpty()) {
					deleteObjects(editingDomain, toDelete, progress.split(70));
				}
			}

			progress.done();
		}

		protected void deleteObjects(EditingDomain editingDomain, Collection<EObject> toDelete, IProgressMonitor monitor) {
			SubMonitor progress = SubMonitor.convert(monitor, 1);
			progress.setTaskName("Deleting objects...");

			// All targets go into a single delete command executed once.
			CommandExecution.execute(DeleteCommandFactory.create(editingDomain, toDelete));

			progress.done();
		}

		protected Set<EObject> collectTargets(Collection<? extends Diff> diffs, boolean rightToLeft, IProgressMonitor monitor) {
			SubMonitor progress = SubMonitor.convert(monitor, 100);
			progress.setTaskName("Collecting target objects...");

			// The side to collect from is LEFT when merging right to left and RIGHT otherwise;
			// each diff then counts one unit of work.
			DifferenceSource source = rightToLeft ? DifferenceSource.LEFT : DifferenceSource.RIGHT;
			progress.worked(1);
			progress.beginTask(null, diffs.size());

			Comparison comparison = getComparison();

			// Identity-based, so objects are told apart by reference even if equals is overridden.
			Set<EObject> toDelete = Collections.newSetFromMap(new IdentityHashMap<>());

			for (Iterator<? extends Diff> iter = diffs.iterator(); iter.hasNext();) {
				Diff next = iter.next();

				if (getDiffSource(next, rightToLeft) != source) {
					continue;
				}

				EStructuralFeature feature = MatchUtil.getStructuralFeature(next);

				// For a listed reference feature, the object checked is the one holding the
				// reference, matched on the source side.
				if (referenceFeatures.contains(feature)) {
					Match match = next.getMatch();
					if (match != null) {
						EObject object = MatchUtil.getMatchedObject(match, source);

						// An object enters the set once, and only when some listed feature it
						// declares is unset.
						if ((object != null) && !toDelete.contains(object) && !allFeaturesSet(object)) {
							toDelete.add(object);
						}
					}
				} else if ((next instanceof ReferenceChange) && ((ReferenceChange) next).getReference().isContainment()) {
					// For a containment change, the object checked is the added or removed child:
					// its value is looked up in the comparison and mapped to the source side.
					ReferenceChange parentDiff = (ReferenceChange) next;

					Match match = comparison.getMatch(parentDiff.getValue());
					if (match != null) {
						EObject object = MatchUtil.getMatchedObject(match, source);

						if ((object != null) && !toDelete.contains(object) && !allFeaturesSet(object)) {
							toDelete.add(object);
						}
					}
				}

				progress.worked(1);
			}

			progress.done();
			return toDelete;
		}

		protected boolean allFeaturesSet(EObject next) {
			EClass eClass = next.eClass();

			// Only features the class itself declares are checked, since getEStructuralFeatures
			// omits inherited ones, and the filtered list is cached per class. A class declaring
			// none of the listed features gets an empty list, so its objects count as fully set
			// and are never deleted; a diagram element with its model-elements feature unset
			// returns false and is deleted.
			for (EStructuralFeature feature : featureCache.computeIfAbsent(eClass,
					k -> ImmutableList.copyOf(Iterators.filter(eClass.getEStructuralFeatures().iterator(),
							f -> referenceFeatures.contains(f))))) {

				if (!next.eIsSet(feature)) {
					return false;
				}
			}

			// All features are set
			return true;
		}

	}

}
