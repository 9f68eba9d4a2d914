/*
 * XMI helper for notation resources that adds nothing to XMIHelperImpl; the constructor that takes
 * a resource binds it to that resource.
 */
package app.gsn.support;

import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;

/**
 * The XMI helper of the notation resources.
 */
public class XmiFactoryBase extends XMIHelperImpl {
	public XmiFactoryBase() {
		super();
	}

	public XmiFactoryBase(XMLResource resource) {
		super(resource);
	}
}
