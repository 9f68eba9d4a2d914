/*
 * Builds a GSN resource for each URI: a GSNXMIResource, configured through ResourceOptions and set
 * to the GSN encoding before it is returned.
 */
package app.gsn.emf;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

public class GSNResourceFactoryImpl extends ResourceFactoryImpl implements GSNResource.GSNResourceFactory {
	public GSNResourceFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the resource.
	 */
	@Override
	public Resource createResource(URI uri) {
		GSNXMIResource result = new GSNXMIResource(uri);
		ResourceOptions.configure(result);
		result.setEncoding(GSNResource.ENCODING);
		return result;
	}
}
