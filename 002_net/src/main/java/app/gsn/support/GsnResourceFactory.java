package app.gsn.support;

import app.gsn.emf.ResourceOptions;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Factory for GSN notation resources.
 */
public class GsnResourceFactory
    extends ResourceFactoryImpl
    implements GsnResource.ResourceFactory {

	/**
	 * Creates an instance of the resource factory.
	 */
    public GsnResourceFactory() {
        super();
    }

	/**
	 * Creates an instance of the resource.
	 */
    public Resource createResource(URI uri) {
        GsnXMIResource result = new GsnXMIResource(uri);
        // The options are applied before the encoding is set, so the encoding chosen here replaces
        // any encoding the configurer may set.
        ResourceOptions.configure(result);
        result.setEncoding(GsnResource.DEFAULT_ENCODING);
        return result;
    }
}
