package app.gsn.support;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMIResource;

/**
 * XMI resource holding GSN notation models.
 */
public interface GsnResource 
    extends XMIResource {

    /** The default file extension used for serialized model instances. */
    public static final String FILE_EXTENSION = "gsnnotation";

    /**
     * Applied to every resource created by GsnResourceFactory.
     */
    public static final String DEFAULT_ENCODING = "UTF-8";

    public static interface ResourceFactory
    extends Resource.Factory {

        /**
         * One shared factory, created when the interface is initialized.
         */
        ResourceFactory defaultFactory = new GsnResourceFactory();
    }
}
