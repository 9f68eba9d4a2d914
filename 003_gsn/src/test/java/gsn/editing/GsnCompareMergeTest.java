/*
 * Tests the GSN merge support for EMF Compare without running a compare engine. Two identical
 * Versions are built, paired object by object into a hand-made Comparison, and ReferenceChange
 * diffs are created directly. merge feeds the diffs to GsnReferenceChangeMerger one by one. It
 * then runs the single DifferenceDeleter the merger leaves on the comparison as an adapter, which
 * removes objects the merge left empty on the right side.
 */
package gsn.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.SupportedBy;
import net.dalvavo.gsn.model.provider.ComposedItemProviderAdapterFactory;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.compare.Comparison;
import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.Match;
import org.eclipse.emf.compare.ReferenceChange;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.junit.Test;

public class GsnCompareMergeTest {

	/** A version: module {G1, G2, CP1 -> [G1], CP2 -> [G1, G2]}, diagram {S1 -> G1, S2 -> G2}. */
	static class Version {
		/**
		 * Each version has its own editing domain, so the left side can delete through a
		 * DeleteCommand without touching the right.
		 */
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new ComposedItemProviderAdapterFactory(),
				new BasicCommandStack());
		GSNFactory gsn = GSNFactory.eINSTANCE;
		Module module = gsn.createModule();
		Goal g1 = gsn.createGoal();
		Goal g2 = gsn.createGoal();
		AssuranceClaimPoint cp1 = gsn.createAssuranceClaimPoint();
		AssuranceClaimPoint cp2 = gsn.createAssuranceClaimPoint();
		GSNNotationFactory notation = GSNNotationFactory.FACTORY;
		GSNDiagram diagram = notation.createDiagram();
		GSNShape s1 = notation.createShape();
		GSNShape s2 = notation.createShape();

		Version() {
			module.getArgumentationElements().addAll(List.of(g1, g2, cp1, cp2));
			// The claim points only refer to goals. Later checks show g1 and g2 stay in the
			// module's list after these additions.
			cp1.getArgumentationElements().add(g1);
			cp2.getArgumentationElements().addAll(List.of(g1, g2));
			diagram.getChildren().addAll(List.of(s1, s2));
			s1.getModelElements().add(g1);
			s2.getModelElements().add(g2);
			// Both roots are put into resources of the domain's resource set. EMF's DeleteCommand
			// only clears references it finds within that set.
			for (EObject root : List.of(module, diagram)) {
				Resource resource = new XMIResourceImpl();
				resource.getContents().add(root);
				domain.getResourceSet().getResources().add(resource);
			}
		}
	}

	private final Version left = new Version();
	private final Version right = new Version();
	/**
	 * The comparison starts empty. All its matches come from the match calls below and from the
	 * merger.
	 */
	private final Comparison comparison = new Comparison();
	private final GsnReferenceChangeMerger merger = new GsnReferenceChangeMerger();
	private final Monitor monitor = new BasicMonitor();

	{
		match(left.module, right.module);
		match(left.diagram, right.diagram);
	}

	/**
	 * Objects are paired by their index in eContents at each level. This relies on both versions
	 * having the same containment layout, which holds because they are built by the same
	 * constructor.
	 */
	private void match(EObject l, EObject r) {
		new Match(comparison, l, r);
		for (int i = 0; i < l.eContents().size(); i++) {
			match(l.eContents().get(i), r.eContents().get(i));
		}
	}

	/**
	 * The diff hangs off the match of the changed object, and value is whichever side's object the
	 * change is about. Deletions pass the right-side object; additions pass the new left-side
	 * object.
	 */
	private Diff diff(EObject object, EReference reference, EObject value) {
		return new ReferenceChange(comparison.getMatch(object), reference, value);
	}

	/** The host's part: merges left to right, then runs the one deleter. */
	private void merge(List<Diff> diffs) {
		for (Diff diff : diffs) {
			assertTrue(merger.isMergerFor(diff));
			merger.copyLeftToRight(diff, monitor);
		}
		// The merger leaves exactly one adapter on the comparison, the deleter, however many diffs
		// were merged.
		assertEquals(1, comparison.eAdapters().size());
		DifferenceDeleter deleter = (DifferenceDeleter) comparison.eAdapters().get(0);
		deleter.deleteRight(comparison, diffs, monitor);
	}

	@Test
	public void mergedDeletionDeletesObjectsLeftWithoutElements() {
		assertTrue(ChangeFactoryRegistry.createFactoryMap().get(ReferenceChange.class) instanceof GsnDiffHandler);
		// The left version deleted G1 (and references to it) in its editor.
		left.domain.getCommandStack().execute(DeleteCommand.create(left.domain, left.g1));

		// One diff is given for each place G1 was removed on the left: the module, both claim
		// points and the shape's model elements.
		merge(List.of(diff(left.module, GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, right.g1),
				diff(left.cp1, GSNPackage.Literals.ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, right.g1),
				diff(left.cp2, GSNPackage.Literals.ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, right.g1),
				diff(left.s1, GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS, right.g1)));

		// CP1 referred only to G1, so it was deleted on the right as well. CP2 stays with G2 as
		// its only element.
		assertEquals(List.of(right.g2, right.cp2), right.module.getArgumentationElements());
		assertEquals(List.of(right.g2), right.cp2.getArgumentationElements());
		// Model elements are declared by the abstract diagram element, so shapes are kept.
		assertEquals(List.of(right.s1, right.s2), right.diagram.getChildren());
		// Only the side merged into is cleaned up.
		assertEquals(List.of(left.g2, left.cp1, left.cp2), left.module.getArgumentationElements());
	}

	@Test
	public void mergesOnlyTheDiffsValueWithItsReferencesOnTheTargetSide() {
		// The left version added G3 and G3 -> G1; the right one added C1 and G1 -> C1.
		Goal g3 = left.gsn.createGoal();
		SupportedBy g3ToG1 = left.gsn.createSupportedBy();
		g3ToG1.setSource(g3);
		g3ToG1.setTarget(left.g1);
		// G3 and its link are inserted at index 1, straight after G1.
		left.module.getArgumentationElements().addAll(1, List.of(g3, g3ToG1));
		// A match with no right side marks G3 as present only on the left. The link gets no match
		// here, yet one exists for it after merging.
		new Match(comparison, g3, null);
		Context c1 = right.gsn.createContext();
		InContextOf g1ToC1 = right.gsn.createInContextOf();
		g1ToC1.setSource(right.g1);
		g1ToC1.setTarget(c1);
		right.module.getArgumentationElements().addAll(List.of(c1, g1ToC1));

		merge(List.of(diff(left.module, GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, g3),
				diff(left.module, GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, g3ToG1)));

		EObject g3Copy = comparison.getMatch(g3).getRight();
		SupportedBy g3ToG1Copy = (SupportedBy) comparison.getMatch(g3ToG1).getRight();
		// The copies go in after right.g1, at the same position as on the left. The right side's
		// own additions, C1 and its link, stay at the end.
		assertEquals(List.of(right.g1, g3Copy, g3ToG1Copy, right.g2, right.cp1, right.cp2, c1, g1ToC1),
				right.module.getArgumentationElements());
		assertSame(g3Copy, g3ToG1Copy.getSource());
		// The copied link's ends are translated through the matches: the source becomes G3's copy
		// and the target becomes right's own G1.
		assertSame(right.g1, g3ToG1Copy.getTarget());
	}

	@Test
	public void handlesAndMergesOnlyGsnFeatures() {
		// All seven diffs share the same object and value and differ only in the feature, so the
		// two lists below show which features each component accepts.
		List<Diff> diffs = Stream.of(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS,
				GSNPackage.Literals.ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS,
				GSNPackage.Literals.RELATIONSHIP__SOURCE,
				GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT__CHILDREN,
				GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS,
				GSNNotationPackage.GSNNotationLiterals.GSN_EDGE__SOURCE,
				EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS)
				.map(feature -> diff(left.g1, feature, left.g2)).collect(Collectors.toList());
		// Last, no feature.
		diffs.add(new Diff(comparison.getMatch(left.g1)));
		// The diff handler takes only the three GSN model features. It takes neither the notation
		// features, nor eAnnotations, nor the diff without a feature.
		assertEquals(List.of(true, true, true, false, false, false, false, false),
				diffs.stream().map(new GsnDiffHandler()::handles).toList());
		// The merger takes the two model containment lists and the diagram's children and model
		// elements. It refuses the relationship source, the edge source, eAnnotations and the diff
		// without a feature.
		assertEquals(List.of(true, true, false, true, true, false, false, false),
				diffs.stream().map(merger::isMergerFor).toList());
	}
}
