/*
 * Loads a resource with its resource set's load options, or with no options when it has no set.
 * Any IOException is rethrown unchecked as a WrappedException.
 */
package gsn.editing;

import java.io.IOException;

import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Loads resources with the load options of their resource set.
 */
public class ResourceLoading {

	public static void load(Resource resource) {
		try {
			resource.load(resource.getResourceSet() == null ? null : resource.getResourceSet().getLoadOptions());
		} catch (IOException exception) {
			throw new WrappedException(exception);
		}
	}
}
