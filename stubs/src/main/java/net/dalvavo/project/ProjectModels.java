// Stand-in for the maker's project model: looks up the models of a project's facets.
package net.dalvavo.project;

import org.eclipse.emf.ecore.EObject;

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
}
