package gsn.editing;

import app.gsn.support.NotationUtil;

import com.google.common.collect.Iterators;

import java.util.Iterator;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.Justification;
import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.project.AbstractFacetInitializer;
import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Facet initializer for GSN models and their diagram notation.
 */
public class GsnProjectFacetInitializer extends AbstractFacetInitializer {

	/**
	 * Initializes me.
	 */
	public GsnProjectFacetInitializer() {
		super();
	}

	// AbstractFacetInitializer protocol

	@Override
	public void registerFacet(EditingDomain domain, Project project, Facet facet) {
		// The facet is registered first, so the notation resource is loaded for a registered
		// facet.
		super.registerFacet(domain, project, facet);

		// After registering, load the diagram notation resource for older facets
		loadNotationResource(domain, project, facet);
	}

	public Command createRootCommand(EditingDomain domain, Project project, Facet facet) {
		// Every new facet starts with a root module named "Root" with empty content.
		net.dalvavo.gsn.model.Module root = GSNFactory.eINSTANCE.createModule();
		root.setIdentifier(GSNModels.ROOT_NAME);
		root.setContent("");

		Resource modelResource = resourceFor(domain, project, GSNModels.MODEL_FILE_NAME);

		CompoundCommand result = new CompoundCommand();
		// The root is placed in the model resource before the facet lists it as a root. Diagram
		// and metadata setup then run on that facet.
		result.append(new AddCommand(domain, modelResource.getContents(), root));
		result.append(AddCommand.create(domain, facet, ProjectPackage.Features.FACET_ROOTS, root));
		result.append(FacetDiagramSetup.createCommand(domain, facet));
		result.append(FacetMetadataSetup.createCommand(domain, facet));

		// unwrap gives the single command directly when there is only one, otherwise the compound.
		return result.unwrap();
	}

	public Command createCleanupCommand(EditingDomain domain, Facet facet) {
		CompoundCommand result = new CompoundCommand();

		// Version 0 falls through into case 2, so it gets both cleanups. Version 2 gets only
		// decorator removal, and any other version gets none.
		switch (facet.getVersion()) {
		case 0:
			// Version 0 facets carry stereotype labels on assumptions and justifications. Clean these up
			unsetAssumptionLabels(domain, facet, result);
			// Fall through
		case 2:
			// Remove any decorator elements in the diagram notation
			removeDecorators(domain, facet, result);
			break;
		}

		// Null means no cleanup is needed.
		return result.isEmpty() ? null : result.unwrap();
	}

	@Override
	public Iterator<? extends net.dalvavo.gsn.model.Module> getRootElements(Facet facet) {
		return Iterators.filter(super.getRootElements(facet), net.dalvavo.gsn.model.Module.class);
	}

	protected boolean isModelResource(Resource resource) {
		boolean result = false;

		URI resourceURI = resource.getURI();
		if (resourceURI != null) {
			String modelFileName = resourceURI.lastSegment();
			// Only the file name is compared, so these names match in any folder.
			result = GSNModels.MODEL_FILE_NAME.equals(modelFileName)
					|| GSNModels.NOTATION_FILE_NAME.equals(modelFileName);
		}

		return result;
	}

	//
	// Implementation methods
	//

	private void unsetAssumptionLabels(EditingDomain domain, Facet facet, CompoundCommand result) {
		TreeIterator<EObject> iter = EcoreUtil.getAllContents(facet.getDiagrams());
		while (iter.hasNext()) {
			EObject next = iter.next();

			// A stereotype label's subtree is skipped whatever its text.
			if ((next.eClass() == GSNNotationPackage.GSNNotationLiterals.GSN_LABEL) && NotationUtil.isStereotypeLabel((GSNLabel) next)) {
				// It is a stereotype label. Its children don't matter to us
				iter.prune();

				GSNLabel label = (GSNLabel) next;
				String labelText = label.getText();
				DiagramElement owner = label.getParent();

				// An "A" label on an assumption
				if ("A".equals(labelText) && NotationUtil.hasModelOfType(owner, Assumption.class)) {
					result.append(SetCommand.create(domain, label, GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT__PARENT, SetCommand.UNSET_VALUE));
				}

				// A "J" label on a justification
				if ("J".equals(labelText) && NotationUtil.hasModelOfType(owner, Justification.class)) {
					result.append(SetCommand.create(domain, label, GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT__PARENT, SetCommand.UNSET_VALUE));
				}
			} else if (!(next instanceof GSNDiagramElement)) {
				// Other content: ignore. We're only looking at the GSN diagram notation
				iter.prune();
			}
		}
	}

	private void loadNotationResource(EditingDomain domain, Project project, Facet facet) {
		// Only facets below version 2 load it. Passing false to getResource returns only a
		// resource the set already knows, so none is created here.
		if (facet.getVersion() < 2) {
			// Load the diagram resource if it exists but is not loaded yet
			URI diagramURI = project.getResourceURI(GSNModels.NOTATION_FILE_NAME);
			Resource diagramRes = domain.getResourceSet().getResource(diagramURI, false);

			if ((diagramRes != null) && !diagramRes.isLoaded()) {
				ResourceLoading.load(diagramRes);
			}
		}
	}

	private void removeDecorators(EditingDomain domain, Facet facet, CompoundCommand result) {
		TreeIterator<EObject> iter = EcoreUtil.getAllContents(facet.getDiagrams());
		while (iter.hasNext()) {
			EObject next = iter.next();

			// Once a decorator is detached, its subtree is pruned and not visited.
			if (next instanceof GSNDecoratorShape) {
				// Sever this one from its owner
				result.append(SetCommand.create(domain, next, GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM_ELEMENT__PARENT, SetCommand.UNSET_VALUE));
				iter.prune();
			} else if (!(next instanceof GSNDiagramElement)) {
				// Other content: ignore. We're only looking at the GSN diagram notation
				iter.prune();
			}
		}
	}

}
