/*
 * XMI loader for GSN resources that passes its XML helper to XMILoadImpl and adds nothing.
 */
package app.gsn.emf;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMILoadImpl;

/**
 * Loads GSN resources.
 */
public class GSNXMLLoad extends XMILoadImpl {
	public GSNXMLLoad(XMLHelper helper) {
		super(helper);
	}
}
