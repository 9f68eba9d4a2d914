/*
 * Builds and registers the EMF metamodel for GSN: fifteen classes, their attributes and
 * references, and one validation operation on each of the two relationship classes, with
 * ArgumentationElement, ArgumentAsset and Relationship as the main abstract bases. init creates
 * the singleton. Then createPackageContents makes the bare classes and features, and
 * initializePackageContents names them, links supertypes and sets types, bounds and opposites. The
 * typed getters read features by their position in each class's own feature list, so they depend
 * on the order fixed at creation. After building, init attaches a lazy validator, freezes the
 * package and stores it in the global registry under its namespace URI.
 */
package net.dalvavo.gsn.model.impl;

import app.gsn.emf.GSNValidator;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Justification;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.model.Solution;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.uml2.types.TypesPackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GSNPackageImpl extends EPackageImpl implements GSNPackage {

	/**
	 * One EClass per metaclass, all null until createPackageContents fills them; the getters below
	 * return these fields directly, so calling them before that step yields null.
	 */
	private EClass gsnElementClass = null;
	private EClass argumentationElementClass = null;
	private EClass commentClass = null;
	private EClass assuranceClaimPointClass = null;
	private EClass argumentAssetClass = null;
	private EClass relationshipClass = null;
	private EClass moduleClass = null;
	private EClass goalClass = null;
	private EClass strategyClass = null;
	private EClass solutionClass = null;
	private EClass contextClass = null;
	private EClass justificationClass = null;
	private EClass assumptionClass = null;
	private EClass supportedByClass = null;
	private EClass inContextOfClass = null;

	/** Simple constructor */
	private GSNPackageImpl() {
		// Passes the namespace URI and the generated factory to EPackageImpl; the constructor is
		// private, so instances come only from init.
		super("http://dalvavo.net/GSN/1.0.0/GSN", GSNFactory.eINSTANCE);
	}

	/** A flag indicating if we have been registered */
	private static boolean registered = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * Once registered, the package is looked up from
	 * {@link Registry#INSTANCE}.
	 *
	 * @return the registered singleton
	 */
	public static GSNPackage init() {
		// After a first init, later calls skip building and fetch the package by namespace URI
		// from the global registry.
		if (registered) {
			return (GSNPackage) Registry.INSTANCE.getEPackage("http://dalvavo.net/GSN/1.0.0/GSN");
		}

		// Obtain or create and register package
		Object registeredPackage = Registry.INSTANCE.get("http://dalvavo.net/GSN/1.0.0/GSN");
		// The registry entry may be this package, only a descriptor, or nothing; an existing
		// GSNPackageImpl is reused, and any other entry leads to a new instance.
		GSNPackageImpl theModelPackage =
				registeredPackage instanceof GSNPackageImpl
					? (GSNPackageImpl) registeredPackage
					: new GSNPackageImpl();

		// Set before the build starts, so a later call to init does not build a second copy.
		registered = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Like the Ecore call above, calling eClass() makes the UML types package initialize and
		// register, which initializePackageContents relies on when it looks both packages up by
		// URI.
		TypesPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theModelPackage.createPackageContents();

		// Initialize created meta-data
		theModelPackage.initializePackageContents();

		// Register validation
		EValidator.Registry.INSTANCE.put(theModelPackage, new EValidator.Descriptor() {
			// The descriptor hands out GSNValidator.INSTANCE only when EMF asks for a validator,
			// so GSNValidator is first reached on that request rather than during the build.
			public EValidator getEValidator() {
				return GSNValidator.INSTANCE;
			}
		});

		// Mark meta-data to indicate it can't be changed
		theModelPackage.freeze();

		// Stored only after freezing, replacing any descriptor held under this URI, so lookups
		// from here on get the fully built package.
		Registry.INSTANCE.put("http://dalvavo.net/GSN/1.0.0/GSN", theModelPackage);

		return theModelPackage;
	}

	@Override
	public EClass getGSNElement() {
		// Class getters just return the fields set by createPackageContents.
		return gsnElementClass;
	}

	@Override
	public EClass getArgumentationElement() {
		return argumentationElementClass;
	}

	@Override
	public EAttribute getArgumentationElement_Identifier() {
		// Feature getters index into the owner's own feature list in creation order. Identifier is
		// created first, comment second and assuranceClaimPoint third, so reordering the create
		// calls would change what each getter returns or make its cast fail.
		return (EAttribute) argumentationElementClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getArgumentationElement_Comments() {
		return (EReference) argumentationElementClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getArgumentationElement_AssuranceClaimPoint() {
		return (EReference) argumentationElementClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EClass getComment() {
		return commentClass;
	}

	@Override
	public EReference getComment_GSNElements() {
		// Index 0 is the reference that initializePackageContents names annotatedElement, typed to
		// GSNElement; index 1 is the content attribute.
		return (EReference) commentClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getComment_Content() {
		return (EAttribute) commentClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getAssuranceClaimPoint() {
		return assuranceClaimPointClass;
	}

	@Override
	public EReference getAssuranceClaimPoint_ArgumentationElements() {
		// The only feature of AssuranceClaimPoint, declared as the opposite end of
		// ArgumentationElement's assuranceClaimPoint reference.
		return (EReference) assuranceClaimPointClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getArgumentAsset() {
		return argumentAssetClass;
	}

	@Override
	public EAttribute getArgumentAsset_Content() {
		// Position 0 counts only features declared on ArgumentAsset itself, not the identifier,
		// comment and assuranceClaimPoint features it inherits.
		return (EAttribute) argumentAssetClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getRelationship() {
		return relationshipClass;
	}

	@Override
	public EReference getRelationship_Source() {
		// Source is created before target, so positions 0 and 1 map to them in that order.
		return (EReference) relationshipClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRelationship_Target() {
		return (EReference) relationshipClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getModule() {
		return moduleClass;
	}

	@Override
	public EReference getModule_ArgumentationElements() {
		// Module's single feature is the containment list of its argumentation elements.
		return (EReference) moduleClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getGoal() {
		return goalClass;
	}

	@Override
	public EAttribute getGoal_IsUndeveloped() {
		// Goal's three boolean flags sit at positions 0 to 2 in the order isUndeveloped, isPublic,
		// isUninstantiated, matching the create calls.
		return (EAttribute) goalClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGoal_IsPublic() {
		return (EAttribute) goalClass.getEStructuralFeatures().get(1);
	}
	@Override
	public EAttribute getGoal_IsUninstantiated() {
		return (EAttribute) goalClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getStrategy() {
		return strategyClass;
	}

	@Override
	public EAttribute getStrategy_IsUndeveloped() {
		// Strategy has no isPublic flag, so isUninstantiated sits at position 1 here but at
		// position 2 on Goal.
		return (EAttribute) strategyClass.getEStructuralFeatures().get(0);
	}
	@Override
	public EAttribute getStrategy_IsUninstantiated() {
		return (EAttribute) strategyClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSolution() {
		return solutionClass;
	}

	@Override
	public EAttribute getSolution_IsPublic() {
		// Solution, Context, Justification and Assumption share one layout: isPublic at 0,
		// isUninstantiated at 1.
		return (EAttribute) solutionClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSolution_IsUninstantiated() {
		return (EAttribute) solutionClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getContext() {
		return contextClass;
	}

	@Override
	public EAttribute getContext_IsPublic() {
		return (EAttribute) contextClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getContext_IsUninstantiated() {
		return (EAttribute) contextClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getJustification() {
		return justificationClass;
	}

	@Override
	public EAttribute getJustification_IsPublic() {
		return (EAttribute) justificationClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getJustification_IsUninstantiated() {
		return (EAttribute) justificationClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getAssumption() {
		return assumptionClass;
	}

	@Override
	public EAttribute getAssumption_IsPublic() {
		return (EAttribute) assumptionClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAssumption_IsUninstantiated() {
		return (EAttribute) assumptionClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getSupportedBy() {
		return supportedByClass;
	}

	@Override
	public EOperation getSupportedBy_ValidateSourceAndTargetKind() {
		// Each relationship class is given a single operation in createPackageContents, so index 0
		// is validateSourceAndTargetKind.
		return (EOperation) supportedByClass.getEOperations().get(0);
	}


	@Override
	public EClass getInContextOf() {
		return inContextOfClass;
	}

	@Override
	public EOperation getInContextOf_ValidateSourceAndTargetKind() {
		return (EOperation) inContextOfClass.getEOperations().get(0);
	}


	@Override
	public GSNFactory getGSNFactory() {
		// Casts the package's factory instance, set from GSNFactory.eINSTANCE in the constructor,
		// to the GSN factory interface.
		return (GSNFactory) getEFactoryInstance();
	}

	/**
	 * Flag to indicate if the meta-data has been created
	 */
	private boolean classesCreated = false;

	/**
	 * Create the meta-data for the model.
	 */
	public void createPackageContents() {
		// The guard makes a repeated call a no-op; without it, a second call would append
		// duplicate classes and features and overwrite the fields.
		if (classesCreated) {
			return;
		}
		classesCreated = true;

		// The number given to createEClass is the classifier ID, running from 0 to 14 in field
		// order; the getters never use it.
		gsnElementClass = createEClass(0);

		argumentationElementClass = createEClass(1);
		// Each create call appends to the owner's feature list, so list position follows call
		// order and not the number passed; here identifier lands at position 0 although its number
		// is 1.
		createEAttribute(argumentationElementClass, 1);	// Identifier
		createEReference(argumentationElementClass, 2);	// comment
		createEReference(argumentationElementClass, 3);	// assuranceClaimPoint

		commentClass = createEClass(2);
		// The reference comes first and content second, giving getComment_GSNElements position 0
		// and getComment_Content position 1.
		createEReference(commentClass, 1);	// annotatedElement
		createEAttribute(commentClass, 2);	// content

		assuranceClaimPointClass = createEClass(3);
		createEReference(assuranceClaimPointClass, 5);	// argumentationElements

		argumentAssetClass = createEClass(4);
		createEAttribute(argumentAssetClass, 4);	// content

		relationshipClass = createEClass(5);
		createEReference(relationshipClass, 4);		// source
		createEReference(relationshipClass, 5);		// target

		moduleClass = createEClass(6);
		createEReference(moduleClass, 5);	// argumentationElements

		goalClass = createEClass(7);
		// This creation order must match the positions read by getGoal_IsUndeveloped,
		// getGoal_IsPublic and getGoal_IsUninstantiated.
		createEAttribute(goalClass, 5);	// IsUndeveloped
		createEAttribute(goalClass, 6);	// IsPublic
		createEAttribute(goalClass, 7);	// IsUninstantiated

		strategyClass = createEClass(8);
		createEAttribute(strategyClass, 5);	// IsUndeveloped
		createEAttribute(strategyClass, 6);	// IsUninstantiated

		solutionClass = createEClass(9);
		createEAttribute(solutionClass, 5);	// IsPublic
		createEAttribute(solutionClass, 6);	// IsUninstantiated

		contextClass = createEClass(10);
		createEAttribute(contextClass, 5);	// IsPublic
		createEAttribute(contextClass, 6);	// IsUninstantiated

		justificationClass = createEClass(11);
		createEAttribute(justificationClass, 5);	// IsPublic
		createEAttribute(justificationClass, 6);	// IsUninstantiated

		assumptionClass = createEClass(12);
		createEAttribute(assumptionClass, 5);	// IsPublic
		createEAttribute(assumptionClass, 6);	// IsUninstantiated

		supportedByClass = createEClass(13);
		// One operation per relationship class; its return type and parameters are added only in
		// initializePackageContents.
		createEOperation(supportedByClass, 1);	// validateSourceAndTargetKind

		inContextOfClass = createEClass(14);
		createEOperation(inContextOfClass, 1);	// validateSourceAndTargetKind
	}

	/**
	 * Flag to indicate if the contents have been initialised
	 */
	private boolean contentsInitialized = false;

	/**
	 * Initialize the contents of the model meta-data.
	 */
	public void initializePackageContents() {
		// Same one-time guard as createPackageContents. This step also needs createPackageContents
		// to have run first, since it reads the class fields and the indexed getters, which are
		// null until then.
		if (contentsInitialized) {
			return;
		}
		contentsInitialized = true;

		// Name, prefix and namespace URI that EMF uses when saving and loading models of this
		// package.
		setName("model");
		setNsPrefix("gsn");
		setNsURI("http://dalvavo.net/GSN/1.0.0/GSN");

		// Both packages are fetched from the global registry, which is why init forces their
		// initialization first.
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		TypesPackage typesPackage = (TypesPackage) EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);

		// Add supertypes to classes
		gsnElementClass.getESuperTypes().add(theEcorePackage.getEModelElement());

		// Supertype chain: GSNElement extends Ecore's EModelElement; ArgumentationElement and
		// Comment extend GSNElement; ArgumentAsset and Relationship extend ArgumentationElement.
		argumentationElementClass.getESuperTypes().add(getGSNElement());

		commentClass.getESuperTypes().add(getGSNElement());

		// AssuranceClaimPoint and Module are assets too, so they inherit content as well as
		// identifier, comment and assuranceClaimPoint.
		assuranceClaimPointClass.getESuperTypes().add(getArgumentAsset());

		argumentAssetClass.getESuperTypes().add(getArgumentationElement());

		relationshipClass.getESuperTypes().add(getArgumentationElement());

		moduleClass.getESuperTypes().add(getArgumentAsset());

		// The six node kinds from Goal to Assumption all extend ArgumentAsset, which is the type
		// IdentifierConstraints checks.
		goalClass.getESuperTypes().add(getArgumentAsset());
		strategyClass.getESuperTypes().add(getArgumentAsset());
		solutionClass.getESuperTypes().add(getArgumentAsset());
		contextClass.getESuperTypes().add(getArgumentAsset());
		justificationClass.getESuperTypes().add(getArgumentAsset());
		assumptionClass.getESuperTypes().add(getArgumentAsset());

		// Add supertypes to relations
		supportedByClass.getESuperTypes().add(getRelationship());
		// Only these two relationship kinds extend Relationship, and they inherit its required
		// source and target.
		inContextOfClass.getESuperTypes().add(getRelationship());

		// Initialize classes and features; add operations and parameters
		initEClass(gsnElementClass, GSNElement.class, "GSNElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The four base classes GSNElement, ArgumentationElement, ArgumentAsset and Relationship
		// are abstract, so only their subclasses have instances; every other class is concrete.
		initEClass(argumentationElementClass, ArgumentationElement.class, "ArgumentationElement",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Identifier is an optional single string and is not marked as an EMF ID, so EMF itself
		// enforces no uniqueness; IdentifierConstraints checks presence and uniqueness instead.
		initEAttribute(getArgumentationElement_Identifier(), typesPackage.getString(), "identifier", null, 0, 1, ArgumentationElement.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// Comments are contained by their element, with upper bound -1 meaning unbounded, so each
		// comment has a single owning element.
		initEReference(getArgumentationElement_Comments(), getComment(), null, "comment", null, 0, -1, ArgumentationElement.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, !IS_ORDERED);

		// Bidirectional and non-containing: the opposite named here and on the AssuranceClaimPoint
		// side lets EMF update both ends when either one is changed.
		initEReference(getArgumentationElement_AssuranceClaimPoint(), getAssuranceClaimPoint(), getAssuranceClaimPoint_ArgumentationElements(), "assuranceClaimPoint", null, 0, 1, ArgumentationElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(commentClass, Comment.class, "Comment",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// A non-containing, ordered list, so a comment can refer to elements held anywhere without
		// owning them.
		initEReference(getComment_GSNElements(), getGSNElement(), null, "annotatedElement", null, 0, -1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Lower bound 1 marks a comment's content as required.
		initEAttribute(getComment_Content(), typesPackage.getString(), "content", null, 1, 1, Comment.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(assuranceClaimPointClass, AssuranceClaimPoint.class, "AssuranceClaimPoint",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Requires at least one linked element, with lower bound 1, and names the other end of the
		// pair declared above.
		initEReference(getAssuranceClaimPoint_ArgumentationElements(), getArgumentationElement(), getArgumentationElement_AssuranceClaimPoint(),
				"argumentationElement", null, 1, -1, AssuranceClaimPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(argumentAssetClass, ArgumentAsset.class, "ArgumentAsset",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Every asset must carry content text; Module, Goal and the other subclasses inherit this
		// required attribute.
		initEAttribute(getArgumentAsset_Content(), typesPackage.getString(), "content", null, 1, 1, ArgumentAsset.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(relationshipClass, Relationship.class, "Relationship",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Source and target each hold exactly one ArgumentAsset rather than any
		// ArgumentationElement, so a relationship cannot point at another relationship.
		initEReference(getRelationship_Source(), getArgumentAsset(), null, "source", null, 1, 1, Relationship.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, !IS_ORDERED);

		initEReference(getRelationship_Target(), getArgumentAsset(), null, "target", null, 1, 1, Relationship.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, !IS_ORDERED);

		initEClass(moduleClass, net.dalvavo.gsn.model.Module.class, "Module",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Module owns its elements through this ordered containment list; IdentifierConstraints
		// reads it and finds the Module as an element's container.
		initEReference(getModule_ArgumentationElements(), getArgumentationElement(), null, "argumentationElement", null, 0, -1, net.dalvavo.gsn.model.Module.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(goalClass, Goal.class, "Goal",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// The boolean flags are required, with the literal default "false", so a new Goal starts
		// with all three off.
		initEAttribute(getGoal_IsUndeveloped(), typesPackage.getBoolean(), "isUndeveloped", "false", 1, 1, Goal.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEAttribute(getGoal_IsPublic(), typesPackage.getBoolean(), "isPublic", "false", 1, 1, Goal.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEAttribute(getGoal_IsUninstantiated(), typesPackage.getBoolean(), "isUninstantiated", "false", 1, 1, Goal.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);


		initEClass(strategyClass, Strategy.class, "Strategy",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getStrategy_IsUndeveloped(), typesPackage.getBoolean(), "isUndeveloped", "false", 1, 1, Strategy.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEAttribute(getStrategy_IsUninstantiated(), typesPackage.getBoolean(), "isUninstantiated", "false", 1, 1, Strategy.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);


		initEClass(solutionClass, Solution.class, "Solution",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getSolution_IsPublic(), typesPackage.getBoolean(), "isPublic", "false", 1, 1, Solution.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEAttribute(getSolution_IsUninstantiated(), typesPackage.getBoolean(), "isUninstantiated", "false", 1, 1, Solution.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);


		initEClass(contextClass, Context.class, "Context",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getContext_IsPublic(), typesPackage.getBoolean(), "isPublic", "false", 1, 1, Context.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEAttribute(getContext_IsUninstantiated(), typesPackage.getBoolean(), "isUninstantiated", "false", 1, 1, Context.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);


		initEClass(justificationClass, Justification.class, "Justification",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getJustification_IsPublic(), typesPackage.getBoolean(), "isPublic", "false", 1, 1, Justification.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEAttribute(getJustification_IsUninstantiated(), typesPackage.getBoolean(), "isUninstantiated", "false", 1, 1, Justification.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);


		initEClass(assumptionClass, Assumption.class, "Assumption",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getAssumption_IsPublic(), typesPackage.getBoolean(), "isPublic", "false", 1, 1, Assumption.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEAttribute(getAssumption_IsUninstantiated(), typesPackage.getBoolean(), "isUninstantiated", "false", 1, 1, Assumption.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);


		initEClass(supportedByClass, SupportedBy.class, "SupportedBy",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Declares a boolean-returning operation with the same two parameters as
		// SupportedBy.validateSourceAndTargetKind: a DiagnosticChain and a Map<Object, Object>
		// context.
		EOperation supportedByOperation = initEOperation(getSupportedBy_ValidateSourceAndTargetKind(),
				ecorePackage.getEBoolean(), "validateSourceAndTargetKind", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(supportedByOperation, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
		// The Map<Object, Object> type is built as an EMap generic type with two EJavaObject type
		// arguments, key first and value second.
		EGenericType supportedByContextType = createEGenericType(ecorePackage.getEMap());
		EGenericType supportedByKeyType = createEGenericType(ecorePackage.getEJavaObject());
		supportedByContextType.getETypeArguments().add(supportedByKeyType);
		EGenericType supportedByValueType = createEGenericType(ecorePackage.getEJavaObject());
		supportedByContextType.getETypeArguments().add(supportedByValueType);
		addEParameter(supportedByOperation, supportedByContextType, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(inContextOfClass, InContextOf.class, "InContextOf",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// InContextOf gets an identical operation, built the same way.
		EOperation inContextOfOperation = initEOperation(getInContextOf_ValidateSourceAndTargetKind(),
				ecorePackage.getEBoolean(), "validateSourceAndTargetKind", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(inContextOfOperation, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
		EGenericType inContextOfContextType = createEGenericType(ecorePackage.getEMap());
		EGenericType inContextOfKeyType = createEGenericType(ecorePackage.getEJavaObject());
		inContextOfContextType.getETypeArguments().add(inContextOfKeyType);
		EGenericType inContextOfValueType = createEGenericType(ecorePackage.getEJavaObject());
		inContextOfContextType.getETypeArguments().add(inContextOfValueType);
		// After this last parameter, the package is placed in its own resource under the namespace
		// URI and then given its UML and GenModel annotations.
		addEParameter(inContextOfOperation, inContextOfContextType, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Create resource
		createResource("http://dalvavo.net/GSN/1.0.0/GSN");

		// generate UML annotations
		createUmlAnnotations();

		// Generate GenModel annotations
		createGenModelAnnotations();

	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
	 */
	protected void createUmlAnnotations() {
		// Attaches one key/value entry, originalName set to GSN, to the package under the UML
		// annotation source.
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";
		addAnnotation(this, source, new String[] { "originalName", "GSN" });
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
	 */
	protected void createGenModelAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/GenModel";
		// Parameter index 0 is diagnostics and index 1 is context, following the addEParameter
		// order; the same documentation goes on both operations.
		addAnnotation(getSupportedBy_ValidateSourceAndTargetKind().getEParameters().get(0), source,
				new String[] { "documentation", "The chain of diagnostics to which problems are to be appended." });
		addAnnotation(getSupportedBy_ValidateSourceAndTargetKind().getEParameters().get(1), source,
				new String[] { "documentation", "The cache of context-specific information." });
		addAnnotation(getInContextOf_ValidateSourceAndTargetKind().getEParameters().get(0), source,
				new String[] { "documentation", "The chain of diagnostics to which problems are to be appended." });
		addAnnotation(getInContextOf_ValidateSourceAndTargetKind().getEParameters().get(1), source,
				new String[] { "documentation", "The cache of context-specific information." });

	}
}
