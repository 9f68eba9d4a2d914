// Stand-in for the maker's EMF utilities: the values of a feature as a list of objects, or, for an
// object whose class has no such feature, the objects that refer to it through the feature.
package net.dalvavo.emf.common.ecore;

import java.util.ArrayList;
import java.util.Collection;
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
	 * The objects the feature of the object holds: none if it holds no objects. If the object's
	 * class has no such feature, the objects whose feature refers to it, found in the object's
	 * resource set, else its resource, else the tree of its root container.
	 */
	public Iterable<EObject> of(EObject object, EStructuralFeature feature) {
		List<EObject> result = new ArrayList<>();
		if (object.eClass().getEAllStructuralFeatures().contains(feature)) {
			Object value = object.eGet(feature);
			if (value instanceof Collection) {
				for (Object next : (Collection<?>) value) {
					if (next instanceof EObject) {
						result.add((EObject) next);
					}
				}
			} else if (value instanceof EObject) {
				result.add((EObject) value);
			}
		} else {
			Resource resource = object.eResource();
			Notifier scope = (resource == null) ? EcoreUtil.getRootContainer(object)
					: (resource.getResourceSet() != null) ? resource.getResourceSet() : resource;
			for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(object, Collections.singleton(scope))) {
				if ((setting.getEStructuralFeature() == feature) && !result.contains(setting.getEObject())) {
					result.add(setting.getEObject());
				}
			}
		}
		return result;
	}
}
