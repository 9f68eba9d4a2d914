/*
 * Decides, per object and feature, whether a notation resource writes it; subclasses override
 * shouldSave, and this base keeps every feature.
 */
package app.gsn.support;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Decides which features of an object a notation resource writes.
 */
public class FeatureSaveHelper {

	/**
	 * Every feature is saved by default.
	 */
	protected boolean shouldSave(EObject object, EStructuralFeature feature) {
		return true;
	}
}
