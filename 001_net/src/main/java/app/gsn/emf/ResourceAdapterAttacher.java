/*
 * Adds the shared CacheAdapter instance to an object when it is attached to a resource, and
 * removes that same instance from its adapters when it is detached.
 */
package app.gsn.emf;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.uml2.common.util.CacheAdapter;

/**
 * Keeps the objects of a GSN resource under the shared cross-reference cache that the GSN
 * elements name as their cache adapter.
 */
public class ResourceAdapterAttacher {

	public static void attach(XMLResource resource, EObject eObject) {
		CacheAdapter.getInstance().adapt(eObject);
	}

	public static void detach(XMLResource resource, EObject eObject) {
		eObject.eAdapters().remove(CacheAdapter.getInstance());
	}
}
