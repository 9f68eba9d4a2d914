/*
 * Creates each notation element type and gives access to the package that describes those types.
 */
package net.dalvavo.gsn.notation;

import net.dalvavo.gsn.notation.impl.GSNNotationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GSNNotationFactory extends EFactory {
	/**
	 * Shared factory, obtained from GSNNotationFactoryImpl.getInstance() once, when this interface
	 * is first initialized.
	 */
	GSNNotationFactory FACTORY = GSNNotationFactoryImpl.getInstance();

	GSNEdge createEdge();
	GSNSharedGroup createSharedGroup();
	GSNDiagram	createDiagram();
	GSNShape	createShape();
	GSNLabel	createLabel();
	GSNGraphicalShape	createGraphicalShape();
	GSNIdentifierLabel	createIdentifierLabel();
	GSNDecoratorShape	createDecoratorShape();
	GSNContentLabel	createContentLabel();
	GSNNotationPackage getNotationPackage();

}
