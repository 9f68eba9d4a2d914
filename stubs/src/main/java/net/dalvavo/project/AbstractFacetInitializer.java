// Stand-in for the maker's project model: the base of the initializers that set up and register
// the facet of one model namespace in a project.
package net.dalvavo.project;

import java.util.Iterator;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;

public abstract class AbstractFacetInitializer {

	/**
	 * Adds the facet to the project, once.
	 */
	public void registerFacet(EditingDomain domain, Project project, Facet facet) {
		if (!project.getFacets().contains(facet)) {
			project.getFacets().add(facet);
		}
	}

	/**
	 * The command that creates the root models of a new facet.
	 */
	public abstract Command createRootCommand(EditingDomain domain, Project project, Facet facet);

	/**
	 * The command that brings an older facet up to date, or null if it needs none.
	 */
	public abstract Command createCleanupCommand(EditingDomain domain, Facet facet);

	public Iterator<? extends EObject> getRootElements(Facet facet) {
		return facet.getRoots().iterator();
	}

	/**
	 * The project's resource of that file name in the domain's resource set, created if the set
	 * has none.
	 */
	protected Resource resourceFor(EditingDomain domain, Project project, String fileName) {
		URI uri = project.getResourceURI(fileName);
		ResourceSet resourceSet = domain.getResourceSet();
		Resource result = resourceSet.getResource(uri, false);
		return result != null ? result : resourceSet.createResource(uri);
	}
}
