/*
 * Scans diagnostic data in order and returns the first EStructuralFeature found; a null array, an
 * empty one or one without a feature gives null.
 */
package app.gsn.emf;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Finds the feature a diagnostic is about in the diagnostic's data.
 */
public class FeatureResolver {

	/**
	 * Returns the first structural feature among the data, or null if there is none.
	 */
	public static EStructuralFeature findFeature(Object[] data) {
		if (data != null) {
			for (Object object : data) {
				if (object instanceof EStructuralFeature) {
					return (EStructuralFeature) object;
				}
			}
		}
		return null;
	}
}
