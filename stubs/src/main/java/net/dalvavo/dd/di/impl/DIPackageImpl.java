// Stand-in for the maker's DI (Diagram Interchange) metamodel: builds the package in code.
package net.dalvavo.dd.di.impl;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.dd.di.Style;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Feature ids follow from supertype order: DiagramElement 0-5 (0 is EModelElement's eAnnotations),
 * Shape and Edge from 6, Diagram from 7 after the shape's bounds. Every class is abstract, so the
 * plain factory creates nothing.
 */
public class DIPackageImpl extends EPackageImpl implements DIPackage {

	private EClass diagramElementClass = null;
	private EClass shapeClass = null;
	private EClass edgeClass = null;
	private EClass diagramClass = null;
	private EClass styleClass = null;

	private DIPackageImpl() {
		super(NS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	private static boolean registered = false;

	public static DIPackage init() {
		if (registered) {
			return (DIPackage) Registry.INSTANCE.getEPackage(NS_URI);
		}
		Object registeredPackage = Registry.INSTANCE.get(NS_URI);
		DIPackageImpl thePackage = registeredPackage instanceof DIPackageImpl
				? (DIPackageImpl) registeredPackage
				: new DIPackageImpl();
		// Set before the dependencies are touched, so a re-entrant call returns at the top.
		registered = true;

		DCPackage.eINSTANCE.eClass();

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
	public EReference getDiagramElement_OwnedElement() {
		// Index among the class's own features, in creation order: modelElement, owningElement,
		// ownedElement, localStyle, sharedStyle.
		return (EReference) diagramElementClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getShape() {
		return shapeClass;
	}

	@Override
	public EClass getEdge() {
		return edgeClass;
	}

	@Override
	public EClass getDiagram() {
		return diagramClass;
	}

	@Override
	public EClass getStyle() {
		return styleClass;
	}

	private void createPackageContents() {
		// The numbers are feature ids within the class that declares the feature.
		diagramElementClass = createEClass(0);
		createEReference(diagramElementClass, 1);
		createEReference(diagramElementClass, 2);
		createEReference(diagramElementClass, 3);
		createEReference(diagramElementClass, 4);
		createEReference(diagramElementClass, 5);

		shapeClass = createEClass(1);
		createEReference(shapeClass, 6);

		edgeClass = createEClass(2);
		createEReference(edgeClass, 6);
		createEReference(edgeClass, 7);
		createEReference(edgeClass, 8);

		diagramClass = createEClass(3);
		createEAttribute(diagramClass, 7);
		createEAttribute(diagramClass, 8);
		createEAttribute(diagramClass, 9);

		styleClass = createEClass(4);
	}

	private void initializePackageContents() {
		setName("di");
		setNsPrefix("di");
		setNsURI(NS_URI);

		DCPackage theDCPackage = (DCPackage) Registry.INSTANCE.getEPackage(DCPackage.NS_URI);

		diagramElementClass.getESuperTypes().add(ecorePackage.getEModelElement());
		shapeClass.getESuperTypes().add(diagramElementClass);
		edgeClass.getESuperTypes().add(diagramElementClass);
		diagramClass.getESuperTypes().add(shapeClass);

		// initEReference arguments after the bounds: container class, transient, volatile,
		// changeable, containment, resolve proxies, unsettable, unique, derived, ordered.
		initEClass(diagramElementClass, DiagramElement.class, "DiagramElement", true, false, true);
		EReference modelElement = (EReference) diagramElementClass.getEStructuralFeatures().get(0);
		EReference owningElement = (EReference) diagramElementClass.getEStructuralFeatures().get(1);
		EReference ownedElement = (EReference) diagramElementClass.getEStructuralFeatures().get(2);
		// All five DiagramElement features are stored and changeable in this stub; in the DD
		// specification they are read-only derived unions that concrete subclasses redefine.
		initEReference(modelElement, ecorePackage.getEObject(), null, "modelElement", null, 0, -1,
				DiagramElement.class, false, false, true, false, true, false, true, false, true);
		// The container end is transient: it is rebuilt from ownedElement when a document loads.
		initEReference(owningElement, diagramElementClass, ownedElement, "owningElement", null, 0,
				1, DiagramElement.class, true, false, true, false, false, false, true, false, false);
		initEReference(ownedElement, diagramElementClass, owningElement, "ownedElement", null, 0,
				-1, DiagramElement.class, false, false, true, true, false, false, true, false, true);
		initEReference((EReference) diagramElementClass.getEStructuralFeatures().get(3), styleClass,
				null, "localStyle", null, 0, 1, DiagramElement.class, false, false, true, true, false,
				false, true, false, false);
		initEReference((EReference) diagramElementClass.getEStructuralFeatures().get(4), styleClass,
				null, "sharedStyle", null, 0, 1, DiagramElement.class, false, false, true, false, true,
				false, true, false, false);

		initEClass(shapeClass, Shape.class, "Shape", true, false, true);
		initEReference((EReference) shapeClass.getEStructuralFeatures().get(0),
				theDCPackage.getBounds(), null, "bounds", null, 0, 1, Shape.class, false, false, true,
				true, false, false, true, false, false);

		initEClass(edgeClass, Edge.class, "Edge", true, false, true);
		initEReference((EReference) edgeClass.getEStructuralFeatures().get(0), diagramElementClass,
				null, "source", null, 0, 1, Edge.class, false, false, true, false, true, false, true,
				false, false);
		initEReference((EReference) edgeClass.getEStructuralFeatures().get(1), diagramElementClass,
				null, "target", null, 0, 1, Edge.class, false, false, true, false, true, false, true,
				false, false);
		// The DD specification types waypoints as DC Point values, not as plain EObjects as this
		// stub does.
		initEReference((EReference) edgeClass.getEStructuralFeatures().get(2),
				ecorePackage.getEObject(), null, "waypoint", null, 0, -1, Edge.class, false, false,
				true, true, false, false, true, false, true);

		// initEAttribute arguments after the bounds: container class, transient, volatile,
		// changeable, unsettable, id, unique, derived, ordered.
		initEClass(diagramClass, Diagram.class, "Diagram", true, false, true);
		initEAttribute((EAttribute) diagramClass.getEStructuralFeatures().get(0),
				ecorePackage.getEString(), "name", null, 0, 1, Diagram.class, false, false, true, false,
				false, true, false, false);
		initEAttribute((EAttribute) diagramClass.getEStructuralFeatures().get(1),
				ecorePackage.getEString(), "documentation", null, 0, 1, Diagram.class, false, false,
				true, false, false, true, false, false);
		initEAttribute((EAttribute) diagramClass.getEStructuralFeatures().get(2),
				ecorePackage.getEDouble(), "resolution", "300.0", 0, 1, Diagram.class, false, false,
				true, false, false, true, false, false);

		initEClass(styleClass, Style.class, "Style", true, false, true);

		// Lets "...DI#//DiagramElement/modelElement" URIs, as in the GSN notation's "redefines"
		// annotations, resolve through the package registry.
		createResource(NS_URI);
	}
}
