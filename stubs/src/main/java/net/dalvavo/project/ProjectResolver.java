// Stand-in for the maker's project model: finds the project a resource set belongs to.
package net.dalvavo.project;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class ProjectResolver {

	/**
	 * The project whose models the resource set holds, or null.
	 */
	public static Project getProject(ResourceSet resourceSet) {
		for (Adapter adapter : resourceSet.eAdapters()) {
			if (adapter instanceof ProjectAdapter) {
				return ((ProjectAdapter) adapter).project;
			}
		}
		return null;
	}

	static class ProjectAdapter extends AdapterImpl {
		final Project project;

		ProjectAdapter(Project project) {
			this.project = project;
		}
	}
}
