// Stand-in for the maker's DG (Diagram Graphics) metamodel package.
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dg.impl.DGPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface DGPackage extends EPackage {
	String NS_URI = "http://www.omg.org/spec/DD/20131001/DG";

	/**
	 * Built and registered under NS_URI on first touch of this interface.
	 */
	DGPackage eINSTANCE = DGPackageImpl.init();

	EClass getGraphicalElement();
}
