/*
 * Manages the XML IDs of objects entering or leaving a resource: attach keeps an existing ID and
 * otherwise sets a generated UUID.
 */
package app.gsn.emf;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Keeps the resource's identifier bookkeeping for attached and detached objects: an attached
 * object always has a UUID, a detached one is no longer found by it.
 */
public class ResourceHelperAttacher {

	public static void attach(XMLResource resource, EObject eObject) {
		if (resource.getID(eObject) == null) {
			resource.setID(eObject, EcoreUtil.generateUUID());
		}
	}

	public static void detach(XMLResource resource, EObject eObject) {
		String id = resource.getID(eObject);
		// Clears the ID only while the resource still maps it to this object, so an ID since given
		// to another object stays in place.
		if (id != null && resource.getEObject(id) == eObject) {
			resource.setID(eObject, null);
		}
	}
}
