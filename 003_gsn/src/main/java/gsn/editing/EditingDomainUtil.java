/*
 * Maps an object onto its counterpart in an editing domain's resource set.
 */
package gsn.editing;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Finds objects in the resource set of an editing domain.
 */
public class EditingDomainUtil {

	/**
	 * The object as the domain's resource set holds it: a proxy resolved, an object of another
	 * resource set looked up at its URI (null if there is none), other objects as they are. The
	 * parent is not used.
	 */
	public static Object resolve(EditingDomain domain, Object parent, Object object) {
		if (!(object instanceof EObject)) {
			return object;
		}
		EObject eObject = (EObject) object;
		if (eObject.eIsProxy()) {
			// A proxy is resolved against the domain's set; if that fails, EcoreUtil.resolve gives
			// back the proxy itself.
			return EcoreUtil.resolve(eObject, domain.getResourceSet());
		}
		Resource resource = eObject.eResource();
		// Objects outside any resource, or already in the domain's set, are returned as they are.
		if ((resource == null) || (resource.getResourceSet() == domain.getResourceSet())) {
			return eObject;
		}
		// With loadOnDemand false, only resources the set has already loaded are searched, so an
		// unloaded one gives null.
		return domain.getResourceSet().getEObject(EcoreUtil.getURI(eObject), false);
	}
}
