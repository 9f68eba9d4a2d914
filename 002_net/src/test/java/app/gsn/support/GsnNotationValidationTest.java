/*
 * Runs the EMF Diagnostician over a GSN diagram and checks the codes of the diagnostics whose
 * source is the notation package. The fields build a fresh fixture for each test: a module, a goal
 * and a strategy, a diagram, and two shapes that carry named styles and identifier and content
 * labels. The tests break one rule at a time, check the code reported for it, then undo the change
 * so the next step starts again from a passing diagram. The last test runs the unique-name
 * constraint for diagrams from an adapter's change notifications.
 */
package app.gsn.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;
import net.dalvavo.gsn.notation.GSNContentLabel;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNIdentifierLabel;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.gsn.notation.GSNSharedGroup;
import net.dalvavo.project.StylePreferences;

import net.dalvavo.gsn.notation.constraints.NotationPackageSelector;
import net.dalvavo.gsn.notation.constraints.UniqueDiagramNameConstraint;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GsnNotationValidationTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final GSNFactory factory = GSNFactory.eINSTANCE;
	private final GSNNotationFactory notation = GSNNotationFactory.FACTORY;
	/**
	 * One preferences object styles every shape, label and edge; the round-trip test saves it into
	 * its own resource.
	 */
	private final StylePreferences styles = new StylePreferences();
	private final Module module = factory.createModule();
	private final Goal goal = factory.createGoal();
	private final Strategy strategy = factory.createStrategy();
	private final GSNDiagram diagram = notation.createDiagram();
	/**
	 * Fields are initialised in declaration order, and shape reads notation and styles, so these
	 * two must stay declared below them.
	 */
	private final GSNShape goalShape = shape(goal, "goal");
	private final GSNShape strategyShape = shape(strategy, "strategy");

	/**
	 * Builds a shape showing the asset in the named style, with an identifier label "id" and a
	 * content label "content" that are both bound to the asset and styled.
	 */
	private GSNShape shape(net.dalvavo.gsn.model.ArgumentAsset asset, String styleName) {
		GSNShape shape = notation.createShape();
		shape.getModelElements().add(asset);
		shape.setSharedStyle(styles.getStyle(styleName));
		GSNIdentifierLabel identifier = notation.createIdentifierLabel();
		identifier.setText("id");
		identifier.getArgumentAssets().add(asset);
		identifier.setSharedStyle(styles.getStyle("identifier_label"));
		GSNContentLabel content = notation.createContentLabel();
		content.setText("content");
		content.getArgumentAssets().add(asset);
		content.setSharedStyle(styles.getStyle("content_label"));
		shape.getChildren().add(identifier);
		shape.getChildren().add(content);
		return shape;
	}

	private ResourceSet resourceSet() {
		ResourceSet resourceSet = new ResourceSetImpl();
		GsnResourceRegistry.configureDefaults(resourceSet);
		// Adds the xmi extension, used by styles.xmi, on top of the defaults so the preferences
		// get an XMI resource.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		return resourceSet;
	}

	/**
	 * Validates the whole diagram and keeps the codes of its direct child diagnostics from the
	 * notation source, in order and with duplicates; a passing diagram gives an empty list.
	 */
	private List<Integer> codes() {
		List<Integer> codes = new ArrayList<>();
		for (Diagnostic diagnostic : Diagnostician.INSTANCE.validate(diagram).getChildren()) {
			if ("net.dalvavo.gsn.notation".equals(diagnostic.getSource())) {
				codes.add(diagnostic.getCode());
				// Every reported message must be longer than 20 characters, so each rule carries a
				// real explanation.
				assertTrue(diagnostic.getMessage(), diagnostic.getMessage().length() > 20);
			}
		}
		return codes;
	}

	private GSNEdge edge(SupportedBy supportedBy, GSNShape source, GSNShape target) {
		GSNEdge edge = notation.createEdge();
		edge.getModelElements().add(supportedBy);
		edge.setSource(source);
		edge.setTarget(target);
		edge.setSharedStyle(styles.getStyle("supported_by"));
		return edge;
	}

	@Test
	public void wellFormedDiagramPasses() throws Exception {
		module.getArgumentationElements().addAll(List.of(goal, strategy));
		// An undeveloped goal is given a decorator shape; with both elements in the module and the
		// diagram named and bound to it, the severity is OK.
		goal.setIsUndeveloped(true);
		goalShape.getChildren().add(notation.createDecoratorShape());
		diagram.setName("Main");
		diagram.setModelObject(module);
		diagram.getChildren().add(goalShape);
		diagram.getChildren().add(strategyShape);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(diagram).getSeverity());

		// Saved with its named styles and loaded again, it passes as well.
		ResourceSet resourceSet = resourceSet();
		// Styles, model and diagram each go to their own file, so the reload below must resolve
		// references across files.
		Resource preferences = resourceSet.createResource(URI.createFileURI(folder.newFile("styles.xmi").getPath()));
		preferences.getContents().add(styles);
		resourceSet.createResource(URI.createFileURI(folder.newFile("model.gsn").getPath())).getContents().add(module);
		Resource diagrams = resourceSet.createResource(URI.createFileURI(folder.newFile("model.gsnnotation").getPath()));
		diagrams.getContents().add(diagram);
		for (Resource resource : resourceSet.getResources()) {
			resource.save(null);
		}
		// A fresh resource set loads from disk only, so this checks the saved form and not the
		// objects still in memory.
		ResourceSet fresh = resourceSet();
		assertTrue(fresh.getResource(preferences.getURI(), true).getContents().get(0) instanceof StylePreferences);
		EObject loaded = fresh.getResource(diagrams.getURI(), true).getContents().get(0);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(loaded).getSeverity());
	}

	@Test
	public void eachBrokenRuleIsReported() {
		diagram.setModelObject(module);
		diagram.getChildren().add(goalShape);
		diagram.getChildren().add(strategyShape);

		// A solution shape placed under the strategy shape is reported with code 1; clearing its
		// parent takes it out again.
		GSNShape misplaced = notation.createShape();
		misplaced.getModelElements().add(factory.createSolution());
		strategyShape.getChildren().add(misplaced);
		assertTrue(codes().contains(1));
		misplaced.setParent(null);

		// The module is put first among the goal shape's model elements and the shape gets two
		// graphical shapes, which reports code 2.
		goalShape.getChildren().add(notation.createGraphicalShape());
		goalShape.getModelElements().add(0, module);
		goalShape.getChildren().add(notation.createGraphicalShape());
		assertTrue(codes().contains(2));
		goalShape.getModelElements().remove(module);
		// Both graphical shapes are removed by matching the class of a freshly created one.
		goalShape.getChildren().removeIf(child -> child.eClass() == notation.createGraphicalShape().eClass());

		strategyShape.setSharedStyle(null);
		// The whole list is compared, so a missing style on the strategy shape must give code 3
		// and nothing else.
		assertEquals(List.of(3), codes());
		strategyShape.setSharedStyle(styles.getStyle("strategy"));

		goal.setIsUninstantiated(true);
		// Either an uninstantiated goal or an assurance claim point gives code 6 alone; with both
		// cleared the list is empty.
		assertEquals(List.of(6), codes());
		goal.setIsUninstantiated(false);
		goal.setAssuranceClaimPoint(factory.createAssuranceClaimPoint());
		assertEquals(List.of(6), codes());
		goal.setAssuranceClaimPoint(null);
		assertEquals(List.of(), codes());
	}

	@Test
	public void edgeEndsAndOwner() {
		// The SupportedBy runs goal to strategy, and the edge is built the same way, owned by the
		// diagram and listed in a shared group, so the diagram passes.
		SupportedBy supportedBy = factory.createSupportedBy();
		supportedBy.setSource(goal);
		supportedBy.setTarget(strategy);
		diagram.setModelObject(module);
		diagram.getChildren().add(goalShape);
		diagram.getChildren().add(strategyShape);
		GSNEdge edge = edge(supportedBy, goalShape, strategyShape);
		diagram.getChildren().add(edge);
		GSNSharedGroup group = notation.createSharedGroup();
		group.getEdges().add(edge);
		diagram.getChildren().add(group);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(diagram).getSeverity());

		// With the edge under the goal shape, code 5 is reported but not 4.
		goalShape.getChildren().add(edge);
		List<Integer> codes = codes();
		assertTrue(codes.contains(5));
		assertTrue(!codes.contains(4));

		// Reversing the edge's ends against the SupportedBy and returning it to the diagram
		// reports code 4 but not 5.
		edge.setSource(strategyShape);
		edge.setTarget(goalShape);
		edge.setParent(diagram);
		codes = codes();
		assertTrue(codes.contains(4));
		assertTrue(!codes.contains(5));
	}

	@Test
	public void diagramNamesAreUniqueInAModule() {
		// The module and both diagrams are put in memory resources of one set, so the constraint
		// can see the module's other diagrams.
		ResourceSet resourceSet = new ResourceSetImpl();
		GsnResourceRegistry.configureDefaults(resourceSet);
		resourceSet.createResource(URI.createURI("memory:/model.gsn")).getContents().add(module);
		GSNDiagram other = notation.createDiagram();
		other.setName("Main");
		other.setModelObject(module);
		diagram.setModelObject(module);
		resourceSet.createResource(URI.createURI("memory:/model.gsnnotation")).getContents().addAll(List.of(diagram, other));
		List<IStatus> statuses = new ArrayList<>();
		// The constraint runs on every notification of the diagram, so each setName appends its
		// statuses in order.
		diagram.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification notification) {
				statuses.addAll(new UniqueDiagramNameConstraint().validate(notification, new NotationPackageSelector()));
			}
		});
		diagram.setName("Second");
		// Renaming to "Second" gives an OK status; taking the other diagram's name "Main" gives a
		// cancel status with this message. Reading index 1 assumes each rename yields exactly one
		// status.
		assertTrue(statuses.get(0).isOK());
		diagram.setName("Main");
		assertEquals("The diagrams of a module must have unique names.", statuses.get(1).getMessage());
		assertEquals(IStatus.CANCEL, statuses.get(1).getSeverity());
		// The selector does not pick model elements such as the module.
		assertTrue(!new NotationPackageSelector().selects(module));
	}
}
