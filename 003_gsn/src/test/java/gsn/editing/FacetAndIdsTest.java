/*
 * Tests GsnProjectFacetInitializer and the element id and path functions on projects kept in a
 * temporary folder. One test creates a facet's root module and diagram and undoes it. Another
 * walks older facet versions through cleanup, or, for version 1, through save and reload. The last
 * builds a small module tree and checks which elements get ids and paths. Every step uses its own
 * editing domain from newDomain, so no resource set is shared.
 */
package gsn.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.gsn.support.GsnResourceRegistry;

import java.io.File;
import java.util.List;

import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.SupportedBy;
import net.dalvavo.gsn.model.provider.ComposedItemProviderAdapterFactory;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectPackage;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FacetAndIdsTest {

	/**
	 * The rule gives each test an empty directory that is removed afterwards. folder.newFolder
	 * gives a separate project location per loop round.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final GsnProjectFacetInitializer initializer = new GsnProjectFacetInitializer();
	private final GSNNotationFactory notation = GSNNotationFactory.FACTORY;

	private AdapterFactoryEditingDomain newDomain() {
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(
				new ComposedAdapterFactory(new ComposedItemProviderAdapterFactory()), new BasicCommandStack());
		// The default resource setup is applied before any project resource is created, so the
		// .gsn and .gsnnotation files are handled by the configured resource types.
		GsnResourceRegistry.configureDefaults(domain.getResourceSet());
		return domain;
	}

	/**
	 * The root command runs on the stack so it can be undone. registerFacet runs after it, and
	 * only then is the module looked up from the domain.
	 */
	private Module createRoot(AdapterFactoryEditingDomain domain, Project project, Facet facet) {
		domain.getCommandStack().execute(initializer.createRootCommand(domain, project, facet));
		initializer.registerFacet(domain, project, facet);
		return GSNModels.getModule(domain);
	}

	@Test
	public void newFacetGetsARootModuleWithItsDiagram() throws Exception {
		AdapterFactoryEditingDomain domain = newDomain();
		Project project = new Project(domain.getResourceSet(), URI.createFileURI(folder.getRoot().getPath()));
		Facet facet = new Facet(GSNModels.NAMESPACE, 0);
		Module root = createRoot(domain, project, facet);

		assertEquals("Root", root.getIdentifier());
		// The model lives in model.gsn and the diagram in model.gsnnotation, both under the
		// project location.
		assertEquals(project.getResourceURI("model.gsn"), root.eResource().getURI());
		GSNDiagram diagram = (GSNDiagram) facet.getDiagrams().get(0);
		assertSame(root, diagram.getModelObject());
		assertEquals(project.getResourceURI("model.gsnnotation"), diagram.eResource().getURI());
		assertEquals(FacetMetadataSetup.CURRENT_VERSION, facet.getVersion());
		// A facet just created at the current version needs no cleanup, so no command is returned.
		assertNull(initializer.createCleanupCommand(domain, facet));
		assertEquals(List.of(root), List.of(initializer.getRootElements(facet).next()));

		// Undoing the one root command takes away both the root module and its diagram from the
		// facet.
		domain.getCommandStack().undo();
		assertTrue(facet.getRoots().isEmpty());
		assertTrue(facet.getDiagrams().isEmpty());
	}

	@Test
	public void olderFacetsAreCleanedUpAndTheirDiagramsLoaded() throws Exception {
		for (int version : new int[] { 0, 1, 2 }) {
			AdapterFactoryEditingDomain domain = newDomain();
			URI location = URI.createFileURI(folder.newFolder().getPath());
			Project project = new Project(domain.getResourceSet(), location);
			Facet facet = new Facet(GSNModels.NAMESPACE, version);
			// The root command stamps the facet with the current version. The following eSet puts
			// the old version back, so cleanup sees an older facet.
			domain.getCommandStack().execute(initializer.createRootCommand(domain, project, facet));
			facet.eSet(ProjectPackage.Features.FACET_VERSION, version);
			GSNDiagram diagram = (GSNDiagram) facet.getDiagrams().get(0);
			// The shape is given an assumption element, a label child with text "A" and a
			// decorator child. The cleanup command acts on those children.
			GSNShape assumptionShape = notation.createShape();
			net.dalvavo.gsn.model.Assumption element = GSNFactory.eINSTANCE.createAssumption();
			GSNModels.getRootModule(facet).getArgumentationElements().add(element);
			assumptionShape.getModelElements().add(element);
			GSNLabel symbol = notation.createLabel();
			symbol.setText("A");
			assumptionShape.getChildren().add(symbol);
			assumptionShape.getChildren().add(notation.createDecoratorShape());
			diagram.getChildren().add(assumptionShape);

			// Version 1 needs no cleanup. Instead every resource is saved and the project is
			// opened again in a new domain, to check that registering the facet loads the diagram
			// file.
			if (version == 1) {
				assertNull(initializer.createCleanupCommand(domain, facet));
				for (Resource resource : domain.getResourceSet().getResources()) {
					resource.save(null);
				}
				AdapterFactoryEditingDomain reopened = newDomain();
				Project again = new Project(reopened.getResourceSet(), location);
				// The notation resource is created empty in the new set before registering. The
				// assertions then show that registerFacet loaded this existing resource rather
				// than leaving it empty.
				Resource notationResource = reopened.getResourceSet().createResource(project.getResourceURI(GSNModels.NOTATION_FILE_NAME));
				initializer.registerFacet(reopened, again, new Facet(GSNModels.NAMESPACE, version));
				assertTrue(notationResource.isLoaded());
				assertEquals(1, notationResource.getContents().size());
				continue;
			}
			domain.getCommandStack().execute(initializer.createCleanupCommand(domain, facet));
			// For version 0 cleanup removes both children of the shape. For version 2 it removes
			// only the decorator and keeps the label.
			assertEquals(version == 0 ? List.of() : List.of(symbol), assumptionShape.getChildren());
		}
	}

	@Test
	public void idsAndPathsOfElements() throws Exception {
		AdapterFactoryEditingDomain domain = newDomain();
		Project project = new Project(domain.getResourceSet(), URI.createFileURI(folder.getRoot().getPath()));
		Module root = createRoot(domain, project, new Facet(GSNModels.NAMESPACE, 0));
		Goal goal = GSNFactory.eINSTANCE.createGoal();
		goal.setIdentifier("G 1");
		SupportedBy link = GSNFactory.eINSTANCE.createSupportedBy();
		Comment comment = GSNFactory.eINSTANCE.createComment();
		Module nested = GSNFactory.eINSTANCE.createModule();
		Goal nestedGoal = GSNFactory.eINSTANCE.createGoal();
		nestedGoal.setIdentifier("G2");
		nested.getArgumentationElements().add(nestedGoal);
		root.getArgumentationElements().addAll(List.of(goal, link, nested));
		root.getComments().add(comment);
		Module other = GSNFactory.eINSTANCE.createModule();
		// This module sits in a separate memory resource, not in the project's model file.
		domain.getResourceSet().createResource(URI.createURI("memory:/other.gsn")).getContents().add(other);

		ElementIdFunction ids = new ElementIdFunction();
		// Only the project's root module gets an id. The other module, the nested module and the
		// goal all get null.
		assertEquals("<net.dalvavo.gsn>", ids.apply(root));
		assertNull(ids.apply(other));
		assertNull(ids.apply(nested));
		assertNull(ids.apply(goal));
		ElementPathFunction paths = new ElementPathFunction();
		// A goal directly in the root gets the root id, then /<Goal>, then its identifier in
		// brackets with the space escaped, so "G 1" becomes G%201.
		assertEquals("<net.dalvavo.gsn>/<Goal>[G%201]", paths.apply(goal));
		assertEquals("<net.dalvavo.gsn>", paths.apply(root));
		// The link, the comment, the goal inside a nested module and a notation shape all get no
		// path.
		assertNull(paths.apply(link));
		assertNull(paths.apply(comment));
		assertNull(paths.apply(nestedGoal));
		assertFalse(paths.apply(notation.createShape()) != null);
	}
}
