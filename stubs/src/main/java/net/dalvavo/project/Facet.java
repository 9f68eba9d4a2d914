// Stand-in for the maker's project model: the part of a project that one model namespace owns.
package net.dalvavo.project;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class Facet extends DynamicEObjectImpl {

	public Facet(String namespace, int version) {
		super(ProjectPackage.Features.FACET);
		eSet(ProjectPackage.Features.FACET_NAMESPACE, namespace);
		eSet(ProjectPackage.Features.FACET_VERSION, version);
	}

	public String getNamespace() {
		return (String) eGet(ProjectPackage.Features.FACET_NAMESPACE);
	}

	/**
	 * The version of the facet as it was created; older facets may need cleaning up.
	 */
	public int getVersion() {
		return (Integer) eGet(ProjectPackage.Features.FACET_VERSION);
	}

	@SuppressWarnings("unchecked")
	public EList<EObject> getRoots() {
		return (EList<EObject>) eGet(ProjectPackage.Features.FACET_ROOTS);
	}

	@SuppressWarnings("unchecked")
	public EList<EObject> getDiagrams() {
		return (EList<EObject>) eGet(ProjectPackage.Features.FACET_DIAGRAMS);
	}
}
