// Stand-in for the maker's project model: a project in a folder, with the resource set that
// holds its models and its facets.
package net.dalvavo.project;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class Project extends DynamicEObjectImpl {

	private final URI location;

	/**
	 * A project in the folder, whose models the resource set holds. The resource set then
	 * resolves to this project.
	 */
	public Project(ResourceSet resourceSet, URI location) {
		super(ProjectPackage.Features.PROJECT);
		this.location = location;
		resourceSet.eAdapters().add(new ProjectResolver.ProjectAdapter(this));
	}

	/**
	 * The URI of the project's file of that name.
	 */
	public URI getResourceURI(String fileName) {
		return location.appendSegment(fileName);
	}

	@SuppressWarnings("unchecked")
	public EList<Facet> getFacets() {
		return (EList<Facet>) eGet(ProjectPackage.Features.PROJECT_FACETS);
	}
}
