/*
 * Builds and registers the EMF metamodel for GSN diagram notation: ten classes with their
 * references, one text attribute and boolean validation operations. initialize() is the entry
 * point. It reuses a registered instance or creates one, forces the packages it depends on to
 * load, then runs createPackageContents before initializePackageContents, which needs the created
 * classes to set supertypes, types and names. It then binds a validator descriptor, freezes the
 * package and registers it under NS_URI. Feature getters index each class's local feature and
 * operation lists in creation order, so reordering the create calls changes what each getter
 * returns.
 */
package net.dalvavo.gsn.notation.impl;

import support.NotationValidators;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.notation.GSNContentLabel;
import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNGraphicalShape;
import net.dalvavo.gsn.notation.GSNIdentifierLabel;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.gsn.notation.GSNSharedGroup;
import net.dalvavo.notation.NotationPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.uml2.types.TypesPackage;

public class GSNNotationPackageImpl extends EPackageImpl implements GSNNotationPackage {
	/**
	 * Each class field stays null until createPackageContents runs, and the getters below
	 * dereference them. Calling a feature getter earlier throws NullPointerException.
	 */
	private EClass diagramElementClass = null;
	private EClass edgeClass = null;
	private EClass sharedGroupClass = null;
	private EClass diagramClass = null;
	private EClass shapeClass = null;
	private EClass labelClass = null;
	private EClass graphicalShapeClass = null;
	private EClass identifierLabelClass = null;
	private EClass decoratorShapeClass = null;
	private EClass contentLabelClass = null;

	/**
	 * Private, so instances come only from initialize(). The namespace URI and factory are fixed
	 * at construction.
	 */
	private GSNNotationPackageImpl() {
		super(NS_URI, GSNNotationFactory.FACTORY);
	}

	/**
	 * Static guard shared by all callers; it is set before the dependent packages are touched.
	 */
	private static boolean initialized = false;

	public static GSNNotationPackage initialize() {
		// A nested call made while the dependent packages load lands here and returns whatever the
		// global registry holds for NS_URI at that moment, without building anything.
		if (initialized) {
			return (GSNNotationPackage) EPackage.Registry.INSTANCE
					.getEPackage(NS_URI);
		}
		// The registry may hold a descriptor or another object under this URI; only an existing
		// GSNNotationPackageImpl is reused.
		Object registered =
				EPackage.Registry.INSTANCE.get(NS_URI);
		GSNNotationPackageImpl theGSNNotationPackage =
				registered instanceof GSNNotationPackageImpl ? (GSNNotationPackageImpl) registered
						: new GSNNotationPackageImpl();
		initialized = true;

		// Calling eClass() on each package singleton forces it to initialize and register itself.
		// The namespace-URI lookups in initializePackageContents depend on that.
		DCPackage.eINSTANCE.eClass();
		DGPackage.eINSTANCE.eClass();
		DIPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		GSNPackage.eINSTANCE.eClass();
		NotationPackage.eINSTANCE.eClass();
		TypesPackage.eINSTANCE.eClass();

		// Order matters: initialization sets supertypes and types on classes and features that
		// creation must already have made.
		theGSNNotationPackage.createPackageContents();
		theGSNNotationPackage.initializePackageContents();

		// A descriptor is registered, so NotationValidators.VALIDATOR is read only when validation
		// first asks for this package's validator.
		org.eclipse.emf.ecore.EValidator.Registry.INSTANCE.put(theGSNNotationPackage,
				new org.eclipse.emf.ecore.EValidator.Descriptor() {
					@Override
					public org.eclipse.emf.ecore.EValidator getEValidator() {
						return NotationValidators.VALIDATOR;
					}
				});
		// Freezing marks the finished model before it becomes visible through the registry.
		theGSNNotationPackage.freeze();
		EPackage.Registry.INSTANCE.put(NS_URI,
				theGSNNotationPackage);
		return theGSNNotationPackage;
	}

	@Override
	public EClass getGSNDiagramElement() {
		return this.diagramElementClass;
	}

	@Override
	public EReference getGSNDiagramElement_ModelElements() {
		// Index 0, 1 and 2 follow the order of the createEReference calls for this class. Each
		// getter below depends on that creation order in the same way.
		return (EReference) this.diagramElementClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getGSNDiagramElement_Parent() {
		return (EReference) this.diagramElementClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getGSNDiagramElement_Children() {
		return (EReference) this.diagramElementClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getGSNDiagramElement__ValidateElement() {
		// getEOperations holds only the operations declared on this class, so indexes start at 0
		// for every class regardless of inherited operations.
		return (EOperation) this.diagramElementClass.getEOperations().get(0);
	}

	@Override
	public EOperation getGSNDiagramElement__ValidateContents() {
		return (EOperation) this.diagramElementClass.getEOperations().get(1);
	}

	@Override
	public EOperation getGSNDiagramElement__ValidateSharedGroups() {
		return (EOperation) this.diagramElementClass.getEOperations().get(2);
	}

	@Override
	public EClass getGSNEdge() {
		return this.edgeClass;
	}

	@Override
	public EReference getGSNEdge_Source() {
		return (EReference) this.edgeClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getGSNEdge_Target() {
		return (EReference) this.edgeClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getGSNEdge_SharedGroup() {
		return (EReference) this.edgeClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getGSNEdge__ValidateSourceConnection() {
		return (EOperation) this.edgeClass.getEOperations().get(0);
	}

	@Override
	public EOperation getGSNEdge__ValidateTargetConnection() {
		return (EOperation) this.edgeClass.getEOperations().get(1);
	}

	@Override
	public EClass getGSNSharedGroup() {
		return this.sharedGroupClass;
	}

	@Override
	public EReference getGSNSharedGroup_Edges() {
		return (EReference) this.sharedGroupClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getGSNDiagram() {
		return this.diagramClass;
	}

	@Override
	public EReference getGSNDiagram_ModelObject() {
		return (EReference) this.diagramClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getGSNShape() {
		return this.shapeClass;
	}

	@Override
	public EOperation getGSNShape__ValidateShape() {
		return (EOperation) this.shapeClass.getEOperations().get(0);
	}

	@Override
	public EClass getGSNLabel() {
		return this.labelClass;
	}

	@Override
	public EAttribute getGSNLabel_Text() {
		return (EAttribute) this.labelClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getGSNGraphicalShape() {
		return this.graphicalShapeClass;
	}

	@Override
	public EClass getGSNIdentifierLabel() {
		return this.identifierLabelClass;
	}

	@Override
	public EReference getGSNIdentifierLabel_ArgumentAssets() {
		return (EReference) this.identifierLabelClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getGSNDecoratorShape() {
		return this.decoratorShapeClass;
	}

	@Override
	public EClass getGSNContentLabel() {
		return this.contentLabelClass;
	}

	@Override
	public EReference getGSNContentLabel_ArgumentAssets() {
		return (EReference) this.contentLabelClass.getEStructuralFeatures().get(0);
	}

	@Override
	public GSNNotationFactory getGSNNotationFactory() {
		// Returns the factory passed to the constructor, cast to the notation factory type.
		return (GSNNotationFactory) getEFactoryInstance();
	}

	/**
	 * Guard that makes createPackageContents run its body at most once per instance.
	 */
	private boolean contentsCreated = false;

	/**
	 * Creates bare classes, features and operations keyed by their IDs. Names, types, bounds and
	 * supertypes are filled in later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (this.contentsCreated) {
			return;
		}
		this.contentsCreated = true;

		// The IDs go into the metamodel as they stand. Feature and operation IDs apply per class,
		// so shape and edge can both use operation 4.
		this.diagramElementClass = createEClass(GSN_DIAGRAM_ELEMENT);
		createEReference(this.diagramElementClass, GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS);
		createEReference(this.diagramElementClass, GSN_DIAGRAM_ELEMENT__PARENT);
		createEReference(this.diagramElementClass, GSN_DIAGRAM_ELEMENT__CHILDREN);
		createEOperation(this.diagramElementClass, GSN_DIAGRAM_ELEMENT___VALIDATE_ELEMENT);
		createEOperation(this.diagramElementClass, GSN_DIAGRAM_ELEMENT___VALIDATE_CONTENTS);
		createEOperation(this.diagramElementClass, GSN_DIAGRAM_ELEMENT___VALIDATE_SHARED_GROUPS);

		this.edgeClass = createEClass(GSN_EDGE);
		createEReference(this.edgeClass, GSN_EDGE__SOURCE);
		createEReference(this.edgeClass, GSN_EDGE__TARGET);
		createEReference(this.edgeClass, GSN_EDGE__SHARED_GROUP);
		createEOperation(this.edgeClass, GSN_EDGE___VALIDATE_SOURCE_CONNECTION);
		createEOperation(this.edgeClass, GSN_EDGE___VALIDATE_TARGET_CONNECTION);

		this.sharedGroupClass = createEClass(GSN_SHARED_GROUP);
		createEReference(this.sharedGroupClass, GSN_SHARED_GROUP__EDGES);

		this.diagramClass = createEClass(GSN_DIAGRAM);
		createEReference(this.diagramClass, GSN_DIAGRAM__MODEL_OBJECT);

		this.shapeClass = createEClass(GSN_SHAPE);
		createEOperation(this.shapeClass, GSN_SHAPE___VALIDATE_SHAPE);

		this.labelClass = createEClass(GSN_LABEL);
		createEAttribute(this.labelClass, GSN_LABEL__TEXT);

		this.graphicalShapeClass = createEClass(GSN_GRAPHICAL_SHAPE);

		this.identifierLabelClass = createEClass(GSN_IDENTIFIER_LABEL);
		createEReference(this.identifierLabelClass, GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS);

		this.decoratorShapeClass = createEClass(GSN_DECORATOR_SHAPE);

		this.contentLabelClass = createEClass(GSN_CONTENT_LABEL);
		createEReference(this.contentLabelClass, GSN_CONTENT_LABEL__ARGUMENT_ASSETS);
	}

	private boolean contentsInitialized = false;

	/**
	 * Fills in everything createPackageContents left bare, guarded so it runs once. The classes,
	 * features and operations must already exist, or the getters used here return null.
	 */
	public void initializePackageContents() {
		if (this.contentsInitialized) {
			return;
		}
		this.contentsInitialized = true;

		setName(NAME);
		setNsPrefix(NS_PREFIX);
		setNsURI(NS_URI);

		// These registry lookups return null if the packages were not loaded first; initialize()
		// loads them before calling this method.
		NotationPackage theNotationPackage =
				(NotationPackage) EPackage.Registry.INSTANCE
						.getEPackage("http://dalvavo.net/notation/1.0.0/Notation");
		GSNPackage theGSNPackage =
				(GSNPackage) EPackage.Registry.INSTANCE
						.getEPackage("http://dalvavo.net/GSN/1.0.0/GSN");
		EcorePackage theEcorePackage =
				(EcorePackage) EPackage.Registry.INSTANCE
						.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

		// Supertype order matters. In each class the notation type is added before the GSN type,
		// so its inherited features come first in the class's full feature list.
		this.diagramElementClass.getESuperTypes().add(theNotationPackage.getDiagramElement());

		this.edgeClass.getESuperTypes().add(theNotationPackage.getEdge());
		this.edgeClass.getESuperTypes().add(getGSNDiagramElement());
		this.sharedGroupClass.getESuperTypes().add(getGSNDiagramElement());
		this.diagramClass.getESuperTypes().add(theNotationPackage.getDiagram());
		this.diagramClass.getESuperTypes().add(getGSNDiagramElement());

		this.shapeClass.getESuperTypes().add(theNotationPackage.getShape());
		this.shapeClass.getESuperTypes().add(getGSNDiagramElement());
		this.labelClass.getESuperTypes().add(getGSNShape());
		this.graphicalShapeClass.getESuperTypes().add(theNotationPackage.getGraphicalShape());
		this.graphicalShapeClass.getESuperTypes().add(getGSNShape());
		this.identifierLabelClass.getESuperTypes().add(getGSNLabel());
		this.decoratorShapeClass.getESuperTypes().add(getGSNShape());
		this.contentLabelClass.getESuperTypes().add(getGSNLabel());

		// The flags mark GSNDiagramElement as abstract, not an interface, with a generated
		// instance class. The other classes pass false for abstract and can be instantiated.
		initEClass(this.diagramElementClass, GSNDiagramElement.class, "GSNDiagramElement",
				true, false, true);

		// Flag order after the container class: transient, volatile, changeable, containment,
		// resolve proxies, unsettable, unique, derived, ordered. An upper bound of -1 means
		// unbounded.
		initEReference(getGSNDiagramElement_ModelElements(), theGSNPackage.getGSNElement(), null,
				"GSNModelElement", null, 0, -1,
				GSNDiagramElement.class, false, false, true, false, true, false, true, false,
				true);

		// Parent and Children are each other's opposite, so setting one side updates the other.
		// Children is the containment end, so adding an element to a parent's children makes that
		// parent its container.
		initEReference(getGSNDiagramElement_Parent(), getGSNDiagramElement(),
				getGSNDiagramElement_Children(), "GSNOwningElement", null, 0, 1,
				GSNDiagramElement.class, false, false, true, false, false, false, true, false,
				false);
		initEReference(getGSNDiagramElement_Children(), getGSNDiagramElement(),
				getGSNDiagramElement_Parent(), "GSNOwnedElement", null, 0, -1,
				GSNDiagramElement.class, false, false, true, true, false, false, true, false,
				true);

		EOperation op;
		// Each validation operation returns EBoolean and takes a DiagnosticChain plus a Map of
		// Object to Object context, which is the usual EMF invariant signature.
		op = initEOperation(getGSNDiagramElement__ValidateElement(),
				ecorePackage.getEBoolean(),
				"validateAllOwnedElementsAreSuitable", 0, 1, true, true);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, true,
				true);
		// Fresh generic types are built for every parameter. An EGenericType is contained by the
		// parameter that receives it, so one instance cannot be shared between operations.
		EGenericType g1 = createEGenericType(ecorePackage.getEMap());
		EGenericType g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "context", 0, 1, true, true);

		op = initEOperation(getGSNDiagramElement__ValidateContents(),
				ecorePackage.getEBoolean(),
				"validateOwnedElementMultiplicity", 0, 1, true, true);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, true,
				true);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "context", 0, 1, true, true);

		op = initEOperation(getGSNDiagramElement__ValidateSharedGroups(),
				ecorePackage.getEBoolean(),
				"validateReferenceStylesAreConsistent", 0, 1, true, true);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, true,
				true);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "context", 0, 1, true, true);

		// GSNEdge is concrete and inherits the owning and child references from GSNDiagramElement
		// as well as the notation edge features.
		initEClass(this.edgeClass, GSNEdge.class, "GSNEdge", false, false, true);

		// Source and target are both required (1..1), are not containments and have no opposite,
		// so the shapes an edge connects do not track it.
		initEReference(getGSNEdge_Source(), getGSNDiagramElement(), null, "GSNTarget", null, 1, 1,
				GSNEdge.class, false, false,
				true, false, true, false, true, false, false);
		initEReference(getGSNEdge_Target(), getGSNDiagramElement(), null, "GSNSource", null, 1, 1,
				GSNEdge.class, false, false,
				true, false, true, false, true, false, false);

		// The edge-to-group link is the opposite of the group's edge list. Assigning a group to an
		// edge adds the edge to that group, and removing it does the reverse.
		initEReference(getGSNEdge_SharedGroup(), getGSNSharedGroup(), getGSNSharedGroup_Edges(), "group",
				null, 0, 1, GSNEdge.class, false, false,
				true, false, true, false, true, false, false);

		op = initEOperation(getGSNEdge__ValidateSourceConnection(),
				ecorePackage.getEBoolean(),
				"validateSourceAndTargetAreConsistent", 0, 1, true, true);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, true,
				true);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "context", 0, 1, true, true);

		op = initEOperation(getGSNEdge__ValidateTargetConnection(),
				ecorePackage.getEBoolean(),
				"validateOwningElementIsConsistent", 0, 1, true, true);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, true,
				true);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "context", 0, 1, true, true);

		initEClass(this.sharedGroupClass, GSNSharedGroup.class, "GSNSharedGroup", false, false,
				true);

		// A lower bound of 1 means a group with no edges fails EMF's standard multiplicity check.
		// It is not blocked when the list is edited.
		initEReference(getGSNSharedGroup_Edges(), getGSNEdge(), getGSNEdge_SharedGroup(), "sharedEdge",
				null, 1, -1, GSNSharedGroup.class,
				false, false, true, false, true, false, true, false, true);

		initEClass(this.diagramClass, GSNDiagram.class, "GSNDiagram", false, false, true);

		// Typed as a plain EObject with bounds 1..1, so the model accepts any object here.
		// UniqueDiagramNameConstraint narrows it to Module by casting.
		initEReference(getGSNDiagram_ModelObject(), theEcorePackage.getEObject(), null, "owner", null, 1, 1,
				GSNDiagram.class, false, false, true, false, true, false, true, false, false);

		initEClass(this.shapeClass, GSNShape.class, "GSNShape", false, false, true);

		op = initEOperation(getGSNShape__ValidateShape(),
				ecorePackage.getEBoolean(),
				"validateDecoratorConsistency", 0, 1, true, true);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, true,
				true);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		addEParameter(op, g1, "context", 0, 1, true, true);

		initEClass(this.labelClass, GSNLabel.class, "GSNLabel", false, false, true);

		// Attribute flag order after the container class: transient, volatile, changeable,
		// unsettable, ID, unique, derived, ordered. The text is required (1..1), changeable and
		// not an ID.
		initEAttribute(getGSNLabel_Text(), theEcorePackage.getEString(), "text", null, 1, 1,
				GSNLabel.class,
				false, false, true, false, false, true, false, false);

		initEClass(this.graphicalShapeClass, GSNGraphicalShape.class, "GSNGraphicalShape",
				false, false, true);

		initEClass(this.identifierLabelClass, GSNIdentifierLabel.class, "GSNIdentifierLabel",
				false, false, true);

		// Both label classes declare their own many-valued reference to argument assets, built
		// with the same settings.
		initEReference(getGSNIdentifierLabel_ArgumentAssets(), theGSNPackage.getArgumentAsset(),
				null, "ArgumentAssetModelElement", null, 0,
				-1, GSNIdentifierLabel.class, false, false, true, false, true, false, true,
				false, true);

		initEClass(this.decoratorShapeClass, GSNDecoratorShape.class, "GSNDecoratorShape",
				false, false, true);

		initEClass(this.contentLabelClass, GSNContentLabel.class, "GSNContentLabel", false,
				false, true);

		initEReference(getGSNContentLabel_ArgumentAssets(), theGSNPackage.getArgumentAsset(),
				null, "ArgumentAssetModelElement", null, 0,
				-1, GSNContentLabel.class, false, false, true, false, true, false, true, false,
				true);

		// Places the package in a resource named by its namespace URI, so references to its
		// contents can be resolved by URI.
		createResource(NS_URI);

		// The annotations run last because they attach to features that must already be named and
		// typed.
		addUmlAnnotations();
		addExtendedMetaDataAnnotations();
		addRedefinesAnnotations();

		addParentAnnotations();
	}

	/**
	 * Records the UML name of the package and of selected features under the UML annotation
	 * source. Each detail array is a key followed by its value.
	 */
	protected void addUmlAnnotations() {
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";
		addAnnotation(this, source, new String[] { "originalName", "GSNNotation" });

		addAnnotation(getGSNDiagramElement_ModelElements(), source,
				new String[] { "originalName", "modelElement" });
		addAnnotation(getGSNDiagramElement_Parent(), source,
				new String[] { "originalName", "owningElement" });
		addAnnotation(getGSNDiagramElement_Children(), source,
				new String[] { "originalName", "ownedElement" });

		// The feature from getGSNEdge_Source carries the UML name target, and the one from
		// getGSNEdge_Target carries source.
		addAnnotation(getGSNEdge_Source(), source, new String[] { "originalName", "target" });
		addAnnotation(getGSNEdge_Target(), source, new String[] { "originalName", "source" });

		addAnnotation(getGSNIdentifierLabel_ArgumentAssets(), source,
				new String[] { "originalName", "modelElement" });
		addAnnotation(getGSNContentLabel_ArgumentAssets(), source,
				new String[] { "originalName", "modelElement" });
	}

	/**
	 * ExtendedMetaData "name" details set the names these features use when serialized to XML,
	 * instead of their model names.
	 */
	protected void addExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";

		addAnnotation(getGSNDiagramElement_ModelElements(), source,
				new String[] { "name", "modelElement" });
		addAnnotation(getGSNDiagramElement_Children(), source,
				new String[] { "name", "ownedElement" });

		addAnnotation(getGSNEdge_Source(), source, new String[] { "name", "target" });
		addAnnotation(getGSNEdge_Target(), source, new String[] { "name", "source" });

		addAnnotation(getGSNIdentifierLabel_ArgumentAssets(), source,
				new String[] { "name", "modelElement" });
		addAnnotation(getGSNContentLabel_ArgumentAssets(), source,
				new String[] { "name", "modelElement" });
	}

	/**
	 * Each annotation has no details and one reference URI pointing at the feature it redefines.
	 * The two label features point back to GSNDiagramElement's model-element reference in this
	 * same package through NS_URI.
	 */
	protected void addRedefinesAnnotations() {
		String source = "redefines";

		addAnnotation(getGSNDiagramElement_ModelElements(), source, new String[0],
				new org.eclipse.emf.common.util.URI[] {
						URI.createURI("http://www.omg.org/spec/DD/20131001/DI")
								.appendFragment("//DiagramElement/modelElement") });

		addAnnotation(getGSNDiagramElement_Parent(), source, new String[0],
				new org.eclipse.emf.common.util.URI[] {
						URI.createURI("http://www.omg.org/spec/DD/20131001/DI")
								.appendFragment("//DiagramElement/owningElement") });

		addAnnotation(getGSNDiagramElement_Children(), source, new String[0],
				new org.eclipse.emf.common.util.URI[] {
						URI.createURI("http://www.omg.org/spec/DD/20131001/DI")
								.appendFragment("//DiagramElement/ownedElement") });

		addAnnotation(getGSNEdge_Source(), source, new String[0],
				new org.eclipse.emf.common.util.URI[] {
						URI.createURI("http://www.omg.org/spec/DD/20131001/DI")
								.appendFragment("//Edge/target") });

		addAnnotation(getGSNEdge_Target(), source, new String[0],
				new org.eclipse.emf.common.util.URI[] {
						URI.createURI("http://www.omg.org/spec/DD/20131001/DI")
								.appendFragment("//Edge/source") });

		addAnnotation(getGSNIdentifierLabel_ArgumentAssets(), source, new String[0],
				new org.eclipse.emf.common.util.URI[] {
						URI.createURI(NS_URI)
								.appendFragment("//GSNDiagramElement/GSNModelElement") });

		addAnnotation(getGSNContentLabel_ArgumentAssets(), source, new String[0],
				new org.eclipse.emf.common.util.URI[] {
						URI.createURI(NS_URI)
								.appendFragment("//GSNDiagramElement/GSNModelElement") });
	}

	/**
	 * Marks only the diagram's model-object reference with an empty "parent" annotation.
	 */
	protected void addParentAnnotations() {
		String source = "parent";

		addAnnotation(getGSNDiagram_ModelObject(), source, new String[0]);
	}
}
