// Stand-in for the maker's notation metamodel: builds the package in code.
package net.dalvavo.notation.impl;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.notation.AnchorConstraint;
import net.dalvavo.notation.Diagram;
import net.dalvavo.notation.DiagramElement;
import net.dalvavo.notation.Edge;
import net.dalvavo.notation.GraphicalShape;
import net.dalvavo.notation.LineConstraint;
import net.dalvavo.notation.LocationConstraint;
import net.dalvavo.notation.NotationPackage;
import net.dalvavo.notation.Shape;
import net.dalvavo.notation.SizeConstraint;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Shape, Edge and Diagram list their DI class first and the notation DiagramElement second, so
 * the DI features keep their ids and sharedGroups follows them (6 in DiagramElement, 7 in Shape,
 * 9 in Edge, 10 in Diagram). All classes are abstract, as the DI bases are: only the GSN
 * notation's subclasses are created.
 */
public class NotationPackageImpl extends EPackageImpl implements NotationPackage {

	private EClass diagramElementClass = null;
	private EClass shapeClass = null;
	private EClass graphicalShapeClass = null;
	private EClass edgeClass = null;
	private EClass diagramClass = null;
	private EClass locationConstraintClass = null;
	private EClass sizeConstraintClass = null;
	private EClass anchorConstraintClass = null;
	private EClass lineConstraintClass = null;

	private NotationPackageImpl() {
		super(NS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	private static boolean registered = false;

	public static NotationPackage init() {
		if (registered) {
			return (NotationPackage) Registry.INSTANCE.getEPackage(NS_URI);
		}
		Object registeredPackage = Registry.INSTANCE.get(NS_URI);
		NotationPackageImpl thePackage = registeredPackage instanceof NotationPackageImpl
				? (NotationPackageImpl) registeredPackage
				: new NotationPackageImpl();
		// Set before the dependencies are touched, so a re-entrant call returns at the top.
		registered = true;

		DCPackage.eINSTANCE.eClass();
		DGPackage.eINSTANCE.eClass();
		DIPackage.eINSTANCE.eClass();

		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();
		Registry.INSTANCE.put(NS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getDiagramElement() {
		return diagramElementClass;
	}

	@Override
	public EReference getDiagramElement_SharedGroups() {
		return (EReference) diagramElementClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getShape() {
		return shapeClass;
	}

	@Override
	public EClass getGraphicalShape() {
		return graphicalShapeClass;
	}

	@Override
	public EClass getEdge() {
		return edgeClass;
	}

	@Override
	public EClass getDiagram() {
		return diagramClass;
	}

	private void createPackageContents() {
		// The numbers are feature ids within the class that declares the feature.
		diagramElementClass = createEClass(0);
		createEReference(diagramElementClass, 6);

		shapeClass = createEClass(1);
		createEAttribute(shapeClass, 8);
		createEReference(shapeClass, 9);
		createEReference(shapeClass, 10);

		graphicalShapeClass = createEClass(2);
		createEReference(graphicalShapeClass, 11);

		edgeClass = createEClass(3);
		createEReference(edgeClass, 10);
		createEReference(edgeClass, 11);
		createEReference(edgeClass, 12);

		diagramClass = createEClass(4);

		locationConstraintClass = createEClass(5);
		sizeConstraintClass = createEClass(6);
		anchorConstraintClass = createEClass(7);
		lineConstraintClass = createEClass(8);
	}

	private void initializePackageContents() {
		setName("notation");
		setNsPrefix("notation");
		setNsURI(NS_URI);

		DIPackage theDIPackage = (DIPackage) Registry.INSTANCE.getEPackage(DIPackage.NS_URI);
		DGPackage theDGPackage = (DGPackage) Registry.INSTANCE.getEPackage(DGPackage.NS_URI);

		// Order matters: the DI class first keeps its ids, the notation DiagramElement adds
		// sharedGroups after them.
		diagramElementClass.getESuperTypes().add(theDIPackage.getDiagramElement());
		shapeClass.getESuperTypes().add(theDIPackage.getShape());
		shapeClass.getESuperTypes().add(diagramElementClass);
		graphicalShapeClass.getESuperTypes().add(shapeClass);
		edgeClass.getESuperTypes().add(theDIPackage.getEdge());
		edgeClass.getESuperTypes().add(diagramElementClass);
		diagramClass.getESuperTypes().add(theDIPackage.getDiagram());
		diagramClass.getESuperTypes().add(diagramElementClass);

		// initEReference arguments after the bounds: container class, transient, volatile,
		// changeable, containment, resolve proxies, unsettable, unique, derived, ordered.
		initEClass(diagramElementClass, DiagramElement.class, "DiagramElement", true, false, true);
		initEReference(getDiagramElement_SharedGroups(), diagramElementClass, null, "sharedGroups",
				null, 0, -1, DiagramElement.class, false, false, true, false, true, false, true, false,
				true);

		initEClass(shapeClass, Shape.class, "Shape", true, false, true);
		// initEAttribute arguments after the bounds: container class, transient, volatile,
		// changeable, unsettable, id, unique, derived, ordered.
		initEAttribute((EAttribute) shapeClass.getEStructuralFeatures().get(0),
				ecorePackage.getEBoolean(), "visible", "true", 0, 1, Shape.class, false, false, true,
				false, false, true, false, false);
		initEReference((EReference) shapeClass.getEStructuralFeatures().get(1),
				locationConstraintClass, null, "location", null, 0, 1, Shape.class, false, false, true,
				true, false, false, true, false, false);
		initEReference((EReference) shapeClass.getEStructuralFeatures().get(2), sizeConstraintClass,
				null, "size", null, 0, 1, Shape.class, false, false, true, true, false, false, true,
				false, false);

		initEClass(graphicalShapeClass, GraphicalShape.class, "GraphicalShape", true, false, true);
		initEReference((EReference) graphicalShapeClass.getEStructuralFeatures().get(0),
				theDGPackage.getGraphicalElement(), null, "graphicalElement", null, 0, 1,
				GraphicalShape.class, false, false, true, true, false, false, true, false, false);

		initEClass(edgeClass, Edge.class, "Edge", true, false, true);
		initEReference((EReference) edgeClass.getEStructuralFeatures().get(0), anchorConstraintClass,
				null, "sourceAnchor", null, 0, 1, Edge.class, false, false, true, true, false, false,
				true, false, false);
		initEReference((EReference) edgeClass.getEStructuralFeatures().get(1), anchorConstraintClass,
				null, "targetAnchor", null, 0, 1, Edge.class, false, false, true, true, false, false,
				true, false, false);
		initEReference((EReference) edgeClass.getEStructuralFeatures().get(2), lineConstraintClass,
				null, "lineConstraint", null, 0, 1, Edge.class, false, false, true, true, false, false,
				true, false, false);

		initEClass(diagramClass, Diagram.class, "Diagram", true, false, true);

		initEClass(locationConstraintClass, LocationConstraint.class, "LocationConstraint", true,
				false, true);
		initEClass(sizeConstraintClass, SizeConstraint.class, "SizeConstraint", true, false, true);
		initEClass(anchorConstraintClass, AnchorConstraint.class, "AnchorConstraint", true, false,
				true);
		initEClass(lineConstraintClass, LineConstraint.class, "LineConstraint", true, false, true);

		createResource(NS_URI);
	}
}
