// Stand-in for the maker's DI (Diagram Interchange) metamodel package.
package net.dalvavo.dd.di;

import net.dalvavo.dd.di.impl.DIPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * All classes here are abstract; the notation package supplies the concrete ones.
 */
public interface DIPackage extends EPackage {
	String NS_URI = "http://www.omg.org/spec/DD/20131001/DI";

	/**
	 * Built and registered under NS_URI on first touch of this interface.
	 */
	DIPackage eINSTANCE = DIPackageImpl.init();

	EClass getDiagramElement();

	EReference getDiagramElement_OwnedElement();

	EClass getShape();

	EClass getEdge();

	EClass getDiagram();

	EClass getStyle();

	interface Literals {
		/**
		 * The contained child elements (feature 3 of every diagram element).
		 */
		EReference DIAGRAM_ELEMENT__OWNED_ELEMENT = eINSTANCE.getDiagramElement_OwnedElement();
	}
}
