package gsn.editing;

import static net.dalvavo.gsn.model.GSNPackage.Literals.*;
import static net.dalvavo.gsn.notation.GSNNotationPackage.GSNNotationLiterals.*;
import static org.eclipse.emf.ecore.EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS;
import static org.junit.Assert.*;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.dalvavo.gsn.model.*;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.provider.ComposedItemProviderAdapterFactory;
import net.dalvavo.gsn.notation.*;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.BasicMonitor;
import org.eclipse.emf.common.util.Monitor;
import org.eclipse.emf.compare.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.junit.Test;

public class GsnCompareMergeTest {

	/** A version: module {G1, G2, CP1 -> [G1], CP2 -> [G1, G2]}, diagram {S1 -> G1, S2 -> G2}. */
	static class Version {
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new ComposedItemProviderAdapterFactory(),
				new BasicCommandStack());
		GSNFactory gsn = GSNFactory.eINSTANCE;
		Module module = gsn.createModule();
		Goal g1 = gsn.createGoal(), g2 = gsn.createGoal();
		AssuranceClaimPoint cp1 = gsn.createAssuranceClaimPoint(), cp2 = gsn.createAssuranceClaimPoint();
		GSNNotationFactory notation = GSNNotationFactory.FACTORY;
		GSNDiagram diagram = notation.createDiagram();
		GSNShape s1 = notation.createShape(), s2 = notation.createShape();

		Version() {
			module.getArgumentationElements().addAll(List.of(g1, g2, cp1, cp2));
			cp1.getArgumentationElements().add(g1);
			cp2.getArgumentationElements().addAll(List.of(g1, g2));
			diagram.getChildren().addAll(List.of(s1, s2));
			s1.getModelElements().add(g1);
			s2.getModelElements().add(g2);
			for (EObject root : List.of(module, diagram)) {
				Resource resource = new XMIResourceImpl();
				resource.getContents().add(root);
				domain.getResourceSet().getResources().add(resource);
			}
		}
	}

	private final Version left = new Version(), right = new Version();
	private final Comparison comparison = new Comparison();
	private final GsnReferenceChangeMerger merger = new GsnReferenceChangeMerger();
	private final Monitor monitor = new BasicMonitor();

	{
		match(left.module, right.module);
		match(left.diagram, right.diagram);
	}

	private void match(EObject l, EObject r) {
		new Match(comparison, l, r);
		for (int i = 0; i < l.eContents().size(); i++) {
			match(l.eContents().get(i), r.eContents().get(i));
		}
	}

	/** A change on the object's side. */
	private Diff diff(EObject object, EReference reference, EObject value) {
		Match match = comparison.getMatch(object);
		return new ReferenceChange(match, match.getLeft() == object ? DifferenceSource.LEFT : DifferenceSource.RIGHT, reference, value);
	}

	/** The host's part: merges, then runs the one deleter. */
	private void merge(List<Diff> diffs, boolean rightToLeft) {
		for (Diff diff : diffs) {
			assertTrue(merger.isMergerFor(diff));
			if (rightToLeft) merger.copyRightToLeft(diff, monitor); else merger.copyLeftToRight(diff, monitor);
		}
		assertEquals(1, comparison.eAdapters().size());
		DifferenceDeleter deleter = (DifferenceDeleter) comparison.eAdapters().get(0);
		if (rightToLeft) deleter.deleteLeft(comparison, diffs, monitor); else deleter.deleteRight(comparison, diffs, monitor);
	}

	@Test
	public void mergedDeletionDeletesObjectsLeftWithoutElements() {
		assertTrue(ChangeFactoryRegistry.createFactoryMap().get(ReferenceChange.class) instanceof GsnDiffHandler);
		// The left version deleted G1 (and references to it) in its editor.
		left.domain.getCommandStack().execute(DeleteCommand.create(left.domain, left.g1));

		merge(List.of(diff(left.module, MODULE__ARGUMENTATION_ELEMENTS, right.g1),
				diff(left.cp1, ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, right.g1),
				diff(left.cp2, ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, right.g1),
				diff(left.s1, GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS, right.g1)), false);

		assertEquals(List.of(right.g2, right.cp2), right.module.getArgumentationElements());
		assertEquals(List.of(right.g2), right.cp2.getArgumentationElements());
		// Model elements are declared by the abstract diagram element, so shapes are kept.
		assertEquals(List.of(right.s1, right.s2), right.diagram.getChildren());
	}

	@Test
	public void mergesOnlyTheDiffsValueWithItsReferencesOnTheTargetSide() {
		// The left version added G3 and G3 -> G1; the right one added C1 and G1 -> C1.
		Goal g3 = left.gsn.createGoal();
		SupportedBy g3ToG1 = left.gsn.createSupportedBy();
		g3ToG1.setSource(g3);
		g3ToG1.setTarget(left.g1);
		left.module.getArgumentationElements().addAll(1, List.of(g3, g3ToG1));
		new Match(comparison, g3, null);
		Context c1 = right.gsn.createContext();
		InContextOf g1ToC1 = right.gsn.createInContextOf();
		g1ToC1.setSource(right.g1);
		g1ToC1.setTarget(c1);
		right.module.getArgumentationElements().addAll(List.of(c1, g1ToC1));

		merge(List.of(diff(left.module, MODULE__ARGUMENTATION_ELEMENTS, g3),
				diff(left.module, MODULE__ARGUMENTATION_ELEMENTS, g3ToG1)), false);

		EObject g3Copy = comparison.getMatch(g3).getRight();
		SupportedBy g3ToG1Copy = (SupportedBy) comparison.getMatch(g3ToG1).getRight();
		assertEquals(List.of(right.g1, g3Copy, g3ToG1Copy, right.g2, right.cp1, right.cp2, c1, g1ToC1),
				right.module.getArgumentationElements());
		assertSame(g3Copy, g3ToG1Copy.getSource());
		assertSame(right.g1, g3ToG1Copy.getTarget());
	}

	@Test
	public void deletesOnlyIncompleteObjectsOfTheTargetSide() {
		// The right version unlinked G1 from the claim points and G2 from S2.
		right.cp1.getArgumentationElements().clear();
		right.cp2.getArgumentationElements().remove(right.g1);
		right.s2.getModelElements().clear();

		merge(List.of(diff(right.cp1, ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, right.g1),
				diff(right.cp2, ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, right.g1),
				diff(right.s2, GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS, right.g2)), true);

		assertEquals(List.of(left.g1, left.g2, left.cp2), left.module.getArgumentationElements());
		assertEquals(List.of(left.s1, left.s2), left.diagram.getChildren());
		assertEquals(4, right.module.getArgumentationElements().size());
	}

	@Test
	public void handlesAndMergesOnlyGsnFeatures() {
		List<Diff> diffs = Stream.of(MODULE__ARGUMENTATION_ELEMENTS, ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, RELATIONSHIP__SOURCE,
				GSN_DIAGRAM_ELEMENT__CHILDREN, GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS, GSN_EDGE__SOURCE, EMODEL_ELEMENT__EANNOTATIONS)
				.map(f -> diff(left.g1, f, left.g2)).collect(Collectors.toList());
		// Last, no feature.
		diffs.add(new Diff(comparison.getMatch(left.g1), DifferenceSource.LEFT));
		assertEquals(List.of(true, true, true, false, false, false, false, false),
				diffs.stream().map(new GsnDiffHandler()::handles).toList());
		assertEquals(List.of(true, true, false, true, true, false, false, false),
				diffs.stream().map(merger::isMergerFor).toList());
	}
}
