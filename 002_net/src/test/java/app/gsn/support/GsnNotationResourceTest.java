/*
 * Checks that notation diagrams survive a save and reload through a resource set configured by
 * GsnResourceRegistry. One test builds a small module with a goal, a strategy and a supported-by
 * link, draws it as a diagram, saves model and notation to separate files in a temporary folder,
 * and reads both back into a fresh resource set. The other writes a notation file whose root uses
 * the legacy undeveloped shape element and expects it to load as a decorator shape.
 */
package app.gsn.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;
import net.dalvavo.gsn.notation.GSNContentLabel;
import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNIdentifierLabel;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.gsn.notation.GSNSharedGroup;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GsnNotationResourceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final GSNNotationFactory notation = GSNNotationFactory.FACTORY;

	/**
	 * Builds a goal shape whose first child is the identifier label; the content label joins
	 * through setParent, and the load checks expect it second, so a decorator added afterwards is
	 * third.
	 */
	private GSNShape shape(Goal asset, String identifierText) {
		GSNShape shape = notation.createShape();
		shape.getModelElements().add(asset);
		GSNIdentifierLabel identifier = notation.createIdentifierLabel();
		identifier.setText(identifierText);
		identifier.getArgumentAssets().add(asset);
		GSNContentLabel content = notation.createContentLabel();
		content.setText(asset.getContent());
		content.getArgumentAssets().add(asset);
		shape.getChildren().add(identifier);
		content.setParent(shape);
		return shape;
	}

	@Test
	public void savesAndLoadsADiagram() throws Exception {
		GSNFactory factory = GSNFactory.eINSTANCE;
		Module module = factory.createModule();
		Goal goal = factory.createGoal();
		goal.setIdentifier("G1");
		goal.setContent("Safe");
		goal.setIsUndeveloped(true);
		Strategy strategy = factory.createStrategy();
		strategy.setIdentifier("S1");
		SupportedBy supportedBy = factory.createSupportedBy();
		supportedBy.setSource(goal);
		supportedBy.setTarget(strategy);
		// The goal is added first, so element 0 of the loaded module is what the loaded shape and
		// label must point at.
		module.getArgumentationElements().addAll(List.of(goal, strategy, supportedBy));

		GSNDiagram diagram = notation.createDiagram();
		diagram.setName("Main");
		diagram.setModelObject(module);
		GSNShape goalShape = shape(goal, "G1");
		GSNDecoratorShape decorator = notation.createDecoratorShape();
		goalShape.getChildren().add(decorator);
		GSNShape strategyShape = notation.createShape();
		strategyShape.getModelElements().add(strategy);
		GSNEdge edge = notation.createEdge();
		edge.getModelElements().add(supportedBy);
		edge.setSource(goalShape);
		edge.setTarget(strategyShape);
		GSNEdge other = notation.createEdge();
		GSNSharedGroup group = notation.createSharedGroup();
		// The group gets one edge from each side of the bidirectional reference, and both must
		// survive the reload, giving a size of 2.
		group.getEdges().add(edge);
		other.setSharedGroup(group);
		GSNLabel empty = notation.createLabel();
		// This text must be absent from the saved file and null after loading.
		empty.setText("dropped");
		// Child order fixes the indices read after loading: goal shape 0, strategy shape 1, edge
		// 2, group 4, label 5.
		diagram.getChildren().addAll(List.of(goalShape, strategyShape, edge, other, group, empty));

		// The source and target elements must be the very shapes set as source and target.
		assertSame(goalShape, edge.getSourceElement());
		assertSame(strategyShape, edge.getTargetElement());

		ResourceSet resourceSet = new ResourceSetImpl();
		GsnResourceRegistry.configureDefaults(resourceSet);
		File modelFile = new File(folder.getRoot(), "model.gsn");
		File notationFile = new File(folder.getRoot(), "model.gsnnotation");
		Resource model = resourceSet.createResource(URI.createFileURI(modelFile.getPath()));
		model.getContents().add(module);
		Resource diagrams = resourceSet.createResource(URI.createFileURI(notationFile.getPath()));
		// The configured resource set must create a GsnResource for a file with this extension.
		assertTrue(diagrams instanceof GsnResource);
		diagrams.getContents().add(diagram);
		model.save(null);
		diagrams.save(null);
		String saved = new String(Files.readAllBytes(notationFile.toPath()), StandardCharsets.UTF_8);
		assertFalse(saved, saved.contains("dropped"));

		// A fresh resource set forces everything to be read from disk, so references from the
		// notation file to the module must resolve by URI.
		ResourceSet fresh = new ResourceSetImpl();
		GsnResourceRegistry.configureDefaults(fresh);
		GSNDiagram loaded = (GSNDiagram) fresh.getResource(URI.createFileURI(notationFile.getPath()), true).getContents().get(0);
		assertEquals("Main", loaded.getName());
		Module loadedModule = (Module) loaded.getModelObject();
		// The diagram's model object must resolve into the separately saved model file rather than
		// being stored in the notation file.
		assertEquals(URI.createFileURI(modelFile.getPath()), loadedModule.eResource().getURI());
		GSNShape loadedGoal = (GSNShape) loaded.getChildren().get(0);
		assertSame(loadedModule.getArgumentationElements().get(0), loadedGoal.getModelElements().get(0));
		GSNIdentifierLabel loadedIdentifier = (GSNIdentifierLabel) loadedGoal.getChildren().get(0);
		assertEquals("G1", loadedIdentifier.getText());
		assertSame(loadedModule.getArgumentationElements().get(0), loadedIdentifier.getArgumentAssets().get(0));
		assertTrue(loadedGoal.getChildren().get(2) instanceof GSNDecoratorShape);
		GSNEdge loadedEdge = (GSNEdge) loaded.getChildren().get(2);
		assertSame(loadedGoal, loadedEdge.getSource());
		assertSame(loaded.getChildren().get(1), loadedEdge.getTarget());
		assertSame(loaded.getChildren().get(4), loadedEdge.getSharedGroup());
		assertEquals(2, ((GSNSharedGroup) loaded.getChildren().get(4)).getEdges().size());
		assertNull(((GSNLabel) loaded.getChildren().get(5)).getText());
	}

	@Test
	public void readsTheLegacyUndevelopedShape() throws Exception {
		File file = folder.newFile("legacy.gsnnotation");
		Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<gsnn:GSNUndevelopedShape xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:gsnn=\"http://dalvavo.net/GSN/1.0.0/GSNNotation\" xmi:id=\"d1\"/>\n").getBytes(StandardCharsets.UTF_8));
		ResourceSet resourceSet = new ResourceSetImpl();
		GsnResourceRegistry.configureDefaults(resourceSet);
		Resource resource = resourceSet.getResource(URI.createFileURI(file.getPath()), true);
		// The legacy root element name must load as an instance of the decorator shape class.
		assertTrue(resource.getContents().get(0) instanceof GSNDecoratorShape);
	}
}
