// Stand-in for the maker's project model: identifiers of new elements and the facets of a model.
package net.dalvavo.project;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ProjectUtil {

	/**
	 * The prefix followed by the first number from 1 on that no other element of the object's
	 * module (its container) holds in the feature. The stand-in looks in the container only, not
	 * in the rest of the namespace's facet.
	 */
	public static String generateIdentifier(EObject object, String namespace, String prefix, EStructuralFeature feature) {
		Set<Object> taken = new HashSet<>();
		EObject module = object.eContainer();
		if (module != null) {
			for (EObject next : module.eContents()) {
				if ((next != object) && next.eClass().getEAllStructuralFeatures().contains(feature)) {
					taken.add(next.eGet(feature));
				}
			}
		}
		int number = 1;
		while (taken.contains(prefix + number)) {
			number++;
		}
		return prefix + number;
	}

	/**
	 * The facets of the project whose resource set holds the object, or none.
	 */
	public static Iterable<Facet> getFacets(EObject object) {
		Resource resource = object.eResource();
		Project project = (resource == null) || (resource.getResourceSet() == null) ? null
				: ProjectResolver.getProject(resource.getResourceSet());
		return project == null ? Collections.<Facet> emptyList() : project.getFacets();
	}

	/**
	 * The roots of the facet and all their contents.
	 */
	public static Iterator<EObject> getAllContents(Facet facet) {
		return EcoreUtil.getAllContents(facet.getRoots(), false);
	}
}
