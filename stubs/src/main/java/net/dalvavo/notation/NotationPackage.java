// Stand-in for the maker's notation metamodel package.
package net.dalvavo.notation;

import net.dalvavo.notation.impl.NotationPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface NotationPackage extends EPackage {
	String NS_URI = "http://dalvavo.net/notation/1.0.0/Notation";

	/**
	 * Built and registered under NS_URI on first touch of this interface, after the DI, DC and DG
	 * packages it builds on.
	 */
	NotationPackage eINSTANCE = NotationPackageImpl.init();

	EClass getDiagramElement();

	EReference getDiagramElement_SharedGroups();

	EClass getShape();

	EClass getGraphicalShape();

	EClass getEdge();

	EClass getDiagram();

	interface Literals {
		EClass DIAGRAM_ELEMENT = eINSTANCE.getDiagramElement();
		EClass SHAPE = eINSTANCE.getShape();
		EClass GRAPHICAL_SHAPE = eINSTANCE.getGraphicalShape();
		EClass EDGE = eINSTANCE.getEdge();
		EClass DIAGRAM = eINSTANCE.getDiagram();
	}
}
