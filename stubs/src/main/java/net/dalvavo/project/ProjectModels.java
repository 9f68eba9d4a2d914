// Stand-in for the maker's project model: looks up the models of a project's facets.
package net.dalvavo.project;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ProjectModels {

	/**
	 * The first root of the given type among the roots of the project's facets of the namespace,
	 * or the default model if there is none.
	 */
	public static Object getRootModel(Project project, String namespace, Class<?> type, Object defaultModel) {
		for (Facet facet : project.getFacets()) {
			if (namespace.equals(facet.getNamespace())) {
				for (EObject root : facet.getRoots()) {
					if (type.isInstance(root)) {
						return root;
					}
				}
			}
		}
		return defaultModel;
	}

	/**
	 * The facet, of the project whose resource set holds the context, that has the object's root
	 * among its roots; null if there is none.
	 */
	public static Facet facetOf(EObject context, EObject object) {
		Resource resource = context.eResource();
		Project project = resource == null || resource.getResourceSet() == null ? null
				: ProjectResolver.getProject(resource.getResourceSet());
		if (project != null) {
			EObject root = EcoreUtil.getRootContainer(object);
			for (Facet facet : project.getFacets()) {
				if (facet.getRoots().contains(root)) {
					return facet;
				}
			}
		}
		return null;
	}
}
