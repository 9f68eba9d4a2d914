/*
 * Declares the decorator-shape notation element, which adds nothing to its shape superclass beyond
 * reporting its own EClass to EMF's reflective machinery.
 */
package net.dalvavo.gsn.notation.impl;

import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNNotationPackage;

import org.eclipse.emf.ecore.EClass;

public class DecoratorShapeImpl extends GSNShapeImpl implements
        GSNDecoratorShape {
    protected DecoratorShapeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return GSNNotationPackage.GSNNotationLiterals.GSN_DECORATOR_SHAPE;
    }
}
