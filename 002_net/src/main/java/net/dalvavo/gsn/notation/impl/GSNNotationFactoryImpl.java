/*
 * Creates the notation model's objects, either through one typed create method per concrete class
 * or through the reflective create(EClass), which maps a classifier ID to the same typed methods.
 * getInstance prefers the factory already registered in EMF's global package registry under the
 * notation namespace, so callers share one factory with the package, and builds a fresh one only
 * as a fallback.
 */
package net.dalvavo.gsn.notation.impl;

import net.dalvavo.gsn.notation.GSNContentLabel;
import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNGraphicalShape;
import net.dalvavo.gsn.notation.GSNIdentifierLabel;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.gsn.notation.GSNSharedGroup;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the notation model <b>Factory</b>.
 */
public class GSNNotationFactoryImpl extends EFactoryImpl implements GSNNotationFactory {

	/**
	 * Returns the factory registered for the notation namespace, or a new instance if none is
	 * registered.
	 */
	public static GSNNotationFactory getInstance() {
		// Any failure of the registry lookup, including a registered factory of another type
		// failing the cast, is logged and treated like a missing entry, so callers always receive
		// a factory.
		try {
			GSNNotationFactory eFactory = (GSNNotationFactory) EPackage.Registry.INSTANCE
					.getEFactory(GSNNotationPackage.NS_URI);
			if (eFactory != null) {
				return eFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new GSNNotationFactoryImpl();
	}

	/**
	 * Used when EMF builds objects by class rather than by typed call, as when loading; each case
	 * must stay in step with the package's classifier IDs, or objects of the wrong class are
	 * built.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs as GSNNotationPackageImpl creates them; 0 (GSNDiagramElement) is abstract.
		switch (eClass.getClassifierID()) {
		case GSNNotationPackage.GSN_EDGE: return createEdge();
		case GSNNotationPackage.GSN_SHARED_GROUP: return createSharedGroup();
		case GSNNotationPackage.GSN_DIAGRAM: return createDiagram();
		case GSNNotationPackage.GSN_SHAPE: return createShape();
		case GSNNotationPackage.GSN_LABEL: return createLabel();
		case GSNNotationPackage.GSN_GRAPHICAL_SHAPE: return createGraphicalShape();
		case GSNNotationPackage.GSN_IDENTIFIER_LABEL: return createIdentifierLabel();
		case GSNNotationPackage.GSN_DECORATOR_SHAPE: return createDecoratorShape();
		case GSNNotationPackage.GSN_CONTENT_LABEL: return createContentLabel();
		default:
			// Abstract classes and unknown IDs end here, so a bad class fails at once instead of
			// returning null.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public GSNEdge createEdge() {
		return new GSNEdgeImpl();
	}

	@Override
	public GSNSharedGroup createSharedGroup() {
		return new GSNSharedGroupImpl();
	}

	@Override
	public GSNDiagram createDiagram() {
		return new GSNDiagramImpl();
	}

	@Override
	public GSNShape createShape() {
		return new GSNShapeImpl();
	}

	@Override
	public GSNLabel createLabel() {
		return new GSNLabelImpl();
	}

	@Override
	public GSNGraphicalShape createGraphicalShape() {
		return new GSNGraphicalShapeImpl();
	}

	@Override
	public GSNIdentifierLabel createIdentifierLabel() {
		return new GSNIdentifierLabelImpl();
	}

	@Override
	public GSNDecoratorShape createDecoratorShape() {
		// The decorator shape and content label are built by DecoratorShapeImpl and
		// ContentLabelImpl, whose names lack the GSN prefix that the other implementations carry.
		return new DecoratorShapeImpl();
	}

	@Override
	public GSNContentLabel createContentLabel() {
		return new ContentLabelImpl();
	}

	@Override
	public GSNNotationPackage getNotationPackage() {
		return (GSNNotationPackage) getEPackage();
	}

} // GSNNotationFactoryImpl
