/*
 * An XMI resource for GSN models that identifies objects by generated UUIDs rather than model ID
 * attributes. It reads and writes through its own XML load and save classes. On every attach or
 * detach of an object, it calls two attacher helpers after the base bookkeeping.
 */
package app.gsn.emf;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class GSNXMIResource extends XMIResourceImpl implements GSNResource{
	public GSNXMIResource(URI uri){
		super(uri);
	}
	
	@Override
	protected boolean useIDAttributes() {
		return false;
	}

	@Override
	protected boolean useUUIDs()
	{
	  return true;
	}	
	
	@Override
	protected XMLLoad createXMLLoad() {
		return new GSNXMLLoad(createXMLHelper());
	}
	
	@Override
	protected XMLSave createXMLSave() {
		return new GSNXMLSave(createXMLHelper());
	}
	
	@Override
	protected void attachedHelper(EObject eObject) {
		// The base call runs first, so the object already has its UUID when the attachers see it.
		super.attachedHelper(eObject);
		
		ResourceAdapterAttacher.attach(this, eObject);
		ResourceHelperAttacher.attach(this, eObject);		
	}

	@Override
	protected void detachedHelper(EObject eObject) {
		super.detachedHelper(eObject);
		
		ResourceAdapterAttacher.detach(this, eObject);
		ResourceHelperAttacher.detach(this, eObject);		
	}
}
