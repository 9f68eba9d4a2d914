/*
 * Builds an undoable command that, when run, creates a notation diagram for a facet's root module.
 * It places the diagram in the notation resource in the same folder as the module's resource and
 * records it among the facet's diagrams. All lookups wait until execution, so the command can
 * follow the command that creates the root module.
 */
package gsn.editing;

import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Creates the diagram of a new GSN facet's root module, in the notation file beside the model.
 */
public class FacetDiagramSetup {

	public static Command createCommand(EditingDomain domain, Facet facet) {
		// The root module is added to the facet by an earlier command of the same compound, so
		// the diagram is made when this command executes.
		return new CommandWrapper() {
			@Override
			protected boolean prepare() {
				// Always executable, since the root module may not exist yet when the compound is
				// checked. The inherited prepare would return false because no command is wrapped
				// yet.
				return true;
			}

			@Override
			public void execute() {
				net.dalvavo.gsn.model.Module root = GSNModels.getRootModule(facet);
				GSNDiagram diagram = GSNNotationFactory.FACTORY.createDiagram();
				diagram.setName(root.getIdentifier());
				diagram.setModelObject(root);
				// Replaces the last segment of the module's URI: a URI ending in /p/m becomes /p/
				// followed by the notation file name.
				URI uri = root.eResource().getURI().trimSegments(1).appendSegment(GSNModels.NOTATION_FILE_NAME);
				// With false, a resource already in the set is reused without loading it, and a
				// missing one is created below.
				Resource resource = domain.getResourceSet().getResource(uri, false);
				if (resource == null) {
					resource = domain.getResourceSet().createResource(uri);
				}
				CompoundCommand setup = new CompoundCommand();
				setup.append(new AddCommand(domain, resource.getContents(), diagram));
				setup.append(AddCommand.create(domain, facet, ProjectPackage.Features.FACET_DIAGRAMS, diagram));
				// Stored as the wrapped command before it runs, so the inherited undo and redo act
				// on this compound.
				command = setup;
				setup.execute();
			}
		};
	}
}
