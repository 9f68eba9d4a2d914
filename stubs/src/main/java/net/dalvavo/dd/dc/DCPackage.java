// Stand-in for the maker's DC (Diagram Common) metamodel package.
package net.dalvavo.dd.dc;

import net.dalvavo.dd.dc.impl.DCPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface DCPackage extends EPackage {
	String NS_URI = "http://www.omg.org/spec/DD/20131001/DC";

	/**
	 * Built and registered under NS_URI on first touch of this interface.
	 */
	DCPackage eINSTANCE = DCPackageImpl.init();

	EClass getBounds();
}
