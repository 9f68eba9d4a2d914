/*
 * Sets two default options on a resource, which then apply to each later load and save of it that
 * does not pass its own value for them.
 */
package app.gsn.emf;

import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The default load and save options of the GSN resources.
 */
public class ResourceOptions {

	public static void configure(XMLResource resource) {
		// The schema location lets a reader find the package of each saved object.
		resource.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		// References may point at objects that appear later in the file.
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
	}
}
