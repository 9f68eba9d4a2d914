// Stand-in for the maker's EMF utilities: the values of a feature as a list of objects.
package net.dalvavo.emf.common.ecore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class FeatureValues {

	public static final FeatureValues INSTANCE = new FeatureValues();

	/**
	 * The objects the feature of the object holds: none if its class has no such feature or it
	 * holds no objects.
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
		}
		return result;
	}
}
