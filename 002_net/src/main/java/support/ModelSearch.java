/*
 * Finds every object of a given class that holds a reference to a model object, such as diagrams
 * pointing at a module, by a cross-reference search over the widest scope available.
 */
package support;

import java.util.Collections;
import java.util.stream.Stream;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature.Setting;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Finds the objects that refer to a model, such as the diagrams of a module.
 */
public class ModelSearch {

	public static final ModelSearch FINDER = new ModelSearch();

	/**
	 * The objects of the class that refer to the model, searched in the model's resource set (or
	 * its resource, or its tree when it has neither).
	 */
	public <T> Stream<T> findAll(EObject model, EClass eClass, Class<T> type) {
		Resource resource = model.eResource();
		// The whole resource set is searched when there is one, else the lone resource, else the
		// containment tree of a detached model.
		Notifier scope = resource == null ? EcoreUtil.getRootContainer(model)
				: resource.getResourceSet() == null ? resource : resource.getResourceSet();
		// An object referring to the model through several features yields several settings, hence
		// distinct before the cast.
		return EcoreUtil.UsageCrossReferencer.find(model, Collections.singleton(scope)).stream()
				.map(Setting::getEObject).filter(eClass::isInstance).distinct().map(type::cast);
	}
}
