/*
 * XMI resource for GSN notation models that serializes with UUIDs instead of ID attributes and
 * loads and saves through GSN-specific helpers. It reports each object attached to or detached
 * from it to ResourceAdapterAttacher.
 */
package app.gsn.support;

import app.gsn.emf.GSNXMLLoad;
import app.gsn.emf.ResourceAdapterAttacher;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * XMI resource implementation for GSN notation models.
 */
public class GsnXMIResource
    extends XMIResourceImpl
    implements GsnResource {

	/**
	 * Creates an instance of the resource.
	 */
    public GsnXMIResource(URI uri) {
        super(uri);
    }
    
    @Override
    protected boolean useIDAttributes() {
        return false;
    }

    /**
     * Includes UUIDs. 
     * 
     * @return true
     */
    @Override
    protected boolean useUUIDs() {
        return true;
    }

    /**
     * Uses custom XML helper.
     */
    @Override
    protected XMLHelper createXMLHelper() {
        return new GsnXmiFactory(this);
    }

    @Override
    protected XMLLoad createXMLLoad() {
        // Load and save each get a fresh helper bound to this resource rather than a shared one.
        return new GSNXMLLoad(createXMLHelper());
    }

    @Override
    protected XMLSave createXMLSave() {
        return new GsnXMLSave(createXMLHelper());
    }

    /**
     * Notifies the attachment listener.
     */
    @Override
    protected void attachedHelper(EObject o) {
        // The superclass handling runs first and the attacher is told afterwards; detachment
        // follows the same order.
        super.attachedHelper(o);
        ResourceAdapterAttacher.attach(this, o);
    }

    /**
     * Notifies the attachment listener.
     */
    @Override
    protected void detachedHelper(EObject o) {
        super.detachedHelper(o);
        ResourceAdapterAttacher.detach(this, o);
    }
}
