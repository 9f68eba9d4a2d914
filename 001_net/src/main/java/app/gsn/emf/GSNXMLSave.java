/*
 * XMI saver for GSN resources that passes its XML helper to XMISaveImpl and adds nothing.
 */
package app.gsn.emf;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMISaveImpl;

/**
 * Saves GSN resources.
 */
public class GSNXMLSave extends XMISaveImpl {
	public GSNXMLSave(XMLHelper helper) {
		super(helper);
	}
}
