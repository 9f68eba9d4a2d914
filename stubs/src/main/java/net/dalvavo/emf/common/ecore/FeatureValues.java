// Stand-in for the maker's EMF utilities: the objects that refer to an object through a feature.
package net.dalvavo.emf.common.ecore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class FeatureValues {

	public static final FeatureValues INSTANCE = new FeatureValues();

	/**
	 * The objects whose feature refers to the object, found in the object's resource set, else its
	 * resource, else the tree of its root container.
	 */
	public Iterable<EObject> of(EObject object, EStructuralFeature feature) {
		List<EObject> result = new ArrayList<>();
		Resource resource = object.eResource();
		Notifier scope = (resource == null) ? EcoreUtil.getRootContainer(object)
				: (resource.getResourceSet() != null) ? resource.getResourceSet() : resource;
		for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(object, Collections.singleton(scope))) {
			if ((setting.getEStructuralFeature() == feature) && !result.contains(setting.getEObject())) {
				result.add(setting.getEObject());
			}
		}
		return result;
	}
}
