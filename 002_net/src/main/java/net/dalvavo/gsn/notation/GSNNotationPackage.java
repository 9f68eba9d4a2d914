/*
 * Describes the ten classes of the GSN notation metamodel as EMF metadata. For each class it gives
 * a numeric class id, feature ids, operation ids and a feature and operation count, plus typed
 * accessors for the EClass, EReference, EAttribute and EOperation objects and a nested set of
 * cached literals. Every class begins with the same ten features and four operations laid out by
 * GSNDiagramElement, so an inherited member keeps its index in each subclass. The literals read
 * from eINSTANCE, so the package singleton is built before any literal exists; Java interface
 * initialization enforces this order.
 */
package net.dalvavo.gsn.notation;

import net.dalvavo.gsn.notation.impl.GSNNotationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface GSNNotationPackage extends EPackage {
	/**
	 * NAME, NS_URI and NS_PREFIX are the EPackage name, namespace URI and XML prefix; changing
	 * NS_URI changes the namespace by which saved models refer to this package.
	 */
	String NAME = "notation";
	String NS_URI = "http://dalvavo.net/GSN/1.0.0/GSNNotation";
	String NS_PREFIX = "gsnn";
	/**
	 * Java package of these interfaces, matching the package declaration above.
	 */
	String PACKAGE_NAME = "net.dalvavo.gsn.notation";
	/**
	 * Built once, when this interface is first initialized; every literal in GSNNotationLiterals
	 * is read through this instance.
	 */
	GSNNotationPackage eINSTANCE = GSNNotationPackageImpl.initialize();

	// GSNDiagramElement: class id, feature ids and operation ids
	int GSN_DIAGRAM_ELEMENT = 0;
	/**
	 * Indices 0 to 6 have no named constant here; every class below repeats them unchanged before
	 * MODEL_ELEMENTS.
	 */
	int GSN_DIAGRAM_ELEMENT__FEATURE_0 = 0;
	int GSN_DIAGRAM_ELEMENT__FEATURE_1 = 1;
	int GSN_DIAGRAM_ELEMENT__FEATURE_2 = 2;
	int GSN_DIAGRAM_ELEMENT__FEATURE_3 = 3;
	int GSN_DIAGRAM_ELEMENT__FEATURE_4 = 4;
	int GSN_DIAGRAM_ELEMENT__FEATURE_5 = 5;
	int GSN_DIAGRAM_ELEMENT__FEATURE_6 = 6;
	/**
	 * Named features of GSNDiagramElement: model elements at 7, parent at 8 and children at 9,
	 * backing getModelElements, getParent/setParent and getChildren.
	 */
	int GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS = 7;
	int GSN_DIAGRAM_ELEMENT__PARENT = 8;
	int GSN_DIAGRAM_ELEMENT__CHILDREN = 9;
	/**
	 * The count is the last index plus one, 9 + 1 = 10; a subclass places its extra features at
	 * this index or higher.
	 */
	int GSN_DIAGRAM_ELEMENT_FEATURE_COUNT = 10;

	/**
	 * Operation 0 has no name here; the three validations take 1 to 3 in the order
	 * GSNDiagramElement declares them.
	 */
	int GSN_DIAGRAM_ELEMENT___OPERATION_0 = 0;
	int GSN_DIAGRAM_ELEMENT___VALIDATE_ELEMENT = 1;
	int GSN_DIAGRAM_ELEMENT___VALIDATE_CONTENTS = 2;
	int GSN_DIAGRAM_ELEMENT___VALIDATE_SHARED_GROUPS = 3;
	/**
	 * 3 + 1 = 4; a subclass numbers its own operations from 4.
	 */
	int GSN_DIAGRAM_ELEMENT_OPERATION_COUNT = 4;

	// GSNEdge
	int GSN_EDGE = 1;
	/**
	 * GSNEdge repeats indices 0 to 9, so an inherited feature id points to the same slot in an
	 * edge as in any other diagram element.
	 */
	int GSN_EDGE__FEATURE_0 = 0;
	int GSN_EDGE__FEATURE_1 = 1;
	int GSN_EDGE__FEATURE_2 = 2;
	int GSN_EDGE__FEATURE_3 = 3;
	int GSN_EDGE__FEATURE_4 = 4;
	int GSN_EDGE__FEATURE_5 = 5;
	int GSN_EDGE__FEATURE_6 = 6;
	int GSN_EDGE__MODEL_ELEMENTS = 7;
	int GSN_EDGE__PARENT = 8;
	int GSN_EDGE__CHILDREN = 9;
	/**
	 * Indices 10 to 15 are six more unnamed features, placed before the edge's own references.
	 */
	int GSN_EDGE__FEATURE_10 = 10;
	int GSN_EDGE__FEATURE_11 = 11;
	int GSN_EDGE__FEATURE_12 = 12;
	int GSN_EDGE__FEATURE_13 = 13;
	int GSN_EDGE__FEATURE_14 = 14;
	int GSN_EDGE__FEATURE_15 = 15;
	/**
	 * Own references of GSNEdge: SOURCE 16, TARGET 17 and SHARED_GROUP 18, which gives a count of
	 * 18 + 1 = 19.
	 */
	int GSN_EDGE__SOURCE = 16;
	int GSN_EDGE__TARGET = 17;
	int GSN_EDGE__SHARED_GROUP = 18;
	int GSN_EDGE_FEATURE_COUNT = 19;

	/**
	 * Operations 0 to 3 are the shared ones; 4 and 5 are the source and target connection checks,
	 * which gives a count of 6.
	 */
	int GSN_EDGE___OPERATION_0 = 0;
	int GSN_EDGE___VALIDATE_ELEMENT = 1;
	int GSN_EDGE___VALIDATE_CONTENTS = 2;
	int GSN_EDGE___VALIDATE_SHARED_GROUPS = 3;
	int GSN_EDGE___VALIDATE_SOURCE_CONNECTION = 4;
	int GSN_EDGE___VALIDATE_TARGET_CONNECTION = 5;
	int GSN_EDGE_OPERATION_COUNT = 6;

	// GSNSharedGroup
	int GSN_SHARED_GROUP = 2;
	/**
	 * GSNSharedGroup has no unnamed extras, so its one reference, EDGES, follows CHILDREN directly
	 * at 10 and the count is 11.
	 */
	int GSN_SHARED_GROUP__FEATURE_0 = 0;
	int GSN_SHARED_GROUP__FEATURE_1 = 1;
	int GSN_SHARED_GROUP__FEATURE_2 = 2;
	int GSN_SHARED_GROUP__FEATURE_3 = 3;
	int GSN_SHARED_GROUP__FEATURE_4 = 4;
	int GSN_SHARED_GROUP__FEATURE_5 = 5;
	int GSN_SHARED_GROUP__FEATURE_6 = 6;
	int GSN_SHARED_GROUP__MODEL_ELEMENTS = 7;
	int GSN_SHARED_GROUP__PARENT = 8;
	int GSN_SHARED_GROUP__CHILDREN = 9;
	int GSN_SHARED_GROUP__EDGES = 10;
	int GSN_SHARED_GROUP_FEATURE_COUNT = 11;

	/**
	 * A shared group declares no operation of its own, so its count stays at the base value of 4.
	 */
	int GSN_SHARED_GROUP___OPERATION_0 = 0;
	int GSN_SHARED_GROUP___VALIDATE_ELEMENT = 1;
	int GSN_SHARED_GROUP___VALIDATE_CONTENTS = 2;
	int GSN_SHARED_GROUP___VALIDATE_SHARED_GROUPS = 3;
	int GSN_SHARED_GROUP_OPERATION_COUNT = 4;

	// GSNDiagram
	int GSN_DIAGRAM = 3;
	int GSN_DIAGRAM__FEATURE_0 = 0;
	int GSN_DIAGRAM__FEATURE_1 = 1;
	int GSN_DIAGRAM__FEATURE_2 = 2;
	int GSN_DIAGRAM__FEATURE_3 = 3;
	int GSN_DIAGRAM__FEATURE_4 = 4;
	int GSN_DIAGRAM__FEATURE_5 = 5;
	int GSN_DIAGRAM__FEATURE_6 = 6;
	int GSN_DIAGRAM__MODEL_ELEMENTS = 7;
	int GSN_DIAGRAM__PARENT = 8;
	int GSN_DIAGRAM__CHILDREN = 9;
	/**
	 * GSNDiagram has four unnamed features at 10 to 13; MODEL_OBJECT, backing getModelObject and
	 * setModelObject, is at 14, so the count is 15.
	 */
	int GSN_DIAGRAM__FEATURE_10 = 10;
	int GSN_DIAGRAM__FEATURE_11 = 11;
	int GSN_DIAGRAM__FEATURE_12 = 12;
	int GSN_DIAGRAM__FEATURE_13 = 13;
	int GSN_DIAGRAM__MODEL_OBJECT = 14;
	int GSN_DIAGRAM_FEATURE_COUNT = 15;

	/**
	 * A diagram adds no operation; its count is the base value of 4.
	 */
	int GSN_DIAGRAM___OPERATION_0 = 0;
	int GSN_DIAGRAM___VALIDATE_ELEMENT = 1;
	int GSN_DIAGRAM___VALIDATE_CONTENTS = 2;
	int GSN_DIAGRAM___VALIDATE_SHARED_GROUPS = 3;
	int GSN_DIAGRAM_OPERATION_COUNT = 4;

	// GSNShape
	int GSN_SHAPE = 4;
	int GSN_SHAPE__FEATURE_0 = 0;
	int GSN_SHAPE__FEATURE_1 = 1;
	int GSN_SHAPE__FEATURE_2 = 2;
	int GSN_SHAPE__FEATURE_3 = 3;
	int GSN_SHAPE__FEATURE_4 = 4;
	int GSN_SHAPE__FEATURE_5 = 5;
	int GSN_SHAPE__FEATURE_6 = 6;
	int GSN_SHAPE__MODEL_ELEMENTS = 7;
	int GSN_SHAPE__PARENT = 8;
	int GSN_SHAPE__CHILDREN = 9;
	/**
	 * GSNShape adds unnamed features 10 to 13 and no named feature, for a count of 14; all five
	 * shape subtypes below keep these fourteen indices.
	 */
	int GSN_SHAPE__FEATURE_10 = 10;
	int GSN_SHAPE__FEATURE_11 = 11;
	int GSN_SHAPE__FEATURE_12 = 12;
	int GSN_SHAPE__FEATURE_13 = 13;
	int GSN_SHAPE_FEATURE_COUNT = 14;

	int GSN_SHAPE___OPERATION_0 = 0;
	int GSN_SHAPE___VALIDATE_ELEMENT = 1;
	int GSN_SHAPE___VALIDATE_CONTENTS = 2;
	int GSN_SHAPE___VALIDATE_SHARED_GROUPS = 3;
	/**
	 * VALIDATE_SHAPE takes index 4, right after the shared validations; every shape subtype below
	 * keeps it at 4 with a count of 5.
	 */
	int GSN_SHAPE___VALIDATE_SHAPE = 4;
	int GSN_SHAPE_OPERATION_COUNT = 5;

	// GSNLabel
	int GSN_LABEL = 5;
	int GSN_LABEL__FEATURE_0 = 0;
	int GSN_LABEL__FEATURE_1 = 1;
	int GSN_LABEL__FEATURE_2 = 2;
	int GSN_LABEL__FEATURE_3 = 3;
	int GSN_LABEL__FEATURE_4 = 4;
	int GSN_LABEL__FEATURE_5 = 5;
	int GSN_LABEL__FEATURE_6 = 6;
	int GSN_LABEL__MODEL_ELEMENTS = 7;
	int GSN_LABEL__PARENT = 8;
	int GSN_LABEL__CHILDREN = 9;
	int GSN_LABEL__FEATURE_10 = 10;
	int GSN_LABEL__FEATURE_11 = 11;
	int GSN_LABEL__FEATURE_12 = 12;
	int GSN_LABEL__FEATURE_13 = 13;
	/**
	 * TEXT, backing getText and setText, is the only feature GSNLabel adds: 14 + 1 = 15.
	 */
	int GSN_LABEL__TEXT = 14;
	int GSN_LABEL_FEATURE_COUNT = 15;

	int GSN_LABEL___OPERATION_0 = 0;
	int GSN_LABEL___VALIDATE_ELEMENT = 1;
	int GSN_LABEL___VALIDATE_CONTENTS = 2;
	int GSN_LABEL___VALIDATE_SHARED_GROUPS = 3;
	int GSN_LABEL___VALIDATE_SHAPE = 4;
	int GSN_LABEL_OPERATION_COUNT = 5;

	// GSNGraphicalShape
	int GSN_GRAPHICAL_SHAPE = 6;
	int GSN_GRAPHICAL_SHAPE__FEATURE_0 = 0;
	int GSN_GRAPHICAL_SHAPE__FEATURE_1 = 1;
	int GSN_GRAPHICAL_SHAPE__FEATURE_2 = 2;
	int GSN_GRAPHICAL_SHAPE__FEATURE_3 = 3;
	int GSN_GRAPHICAL_SHAPE__FEATURE_4 = 4;
	int GSN_GRAPHICAL_SHAPE__FEATURE_5 = 5;
	int GSN_GRAPHICAL_SHAPE__FEATURE_6 = 6;
	int GSN_GRAPHICAL_SHAPE__MODEL_ELEMENTS = 7;
	int GSN_GRAPHICAL_SHAPE__PARENT = 8;
	int GSN_GRAPHICAL_SHAPE__CHILDREN = 9;
	int GSN_GRAPHICAL_SHAPE__FEATURE_10 = 10;
	int GSN_GRAPHICAL_SHAPE__FEATURE_11 = 11;
	int GSN_GRAPHICAL_SHAPE__FEATURE_12 = 12;
	int GSN_GRAPHICAL_SHAPE__FEATURE_13 = 13;
	/**
	 * GSNGraphicalShape also reaches a count of 15, but its index 14 is an unnamed feature, not
	 * TEXT. Index 14 is MODEL_OBJECT in a diagram and TEXT in a label, so a feature id has meaning
	 * only together with its class id.
	 */
	int GSN_GRAPHICAL_SHAPE__FEATURE_14 = 14;
	int GSN_GRAPHICAL_SHAPE_FEATURE_COUNT = 15;

	int GSN_GRAPHICAL_SHAPE___OPERATION_0 = 0;
	int GSN_GRAPHICAL_SHAPE___VALIDATE_ELEMENT = 1;
	int GSN_GRAPHICAL_SHAPE___VALIDATE_CONTENTS = 2;
	int GSN_GRAPHICAL_SHAPE___VALIDATE_SHARED_GROUPS = 3;
	int GSN_GRAPHICAL_SHAPE___VALIDATE_SHAPE = 4;
	int GSN_GRAPHICAL_SHAPE_OPERATION_COUNT = 5;

	// GSNIdentifierLabel
	int GSN_IDENTIFIER_LABEL = 7;
	int GSN_IDENTIFIER_LABEL__FEATURE_0 = 0;
	int GSN_IDENTIFIER_LABEL__FEATURE_1 = 1;
	int GSN_IDENTIFIER_LABEL__FEATURE_2 = 2;
	int GSN_IDENTIFIER_LABEL__FEATURE_3 = 3;
	int GSN_IDENTIFIER_LABEL__FEATURE_4 = 4;
	int GSN_IDENTIFIER_LABEL__FEATURE_5 = 5;
	int GSN_IDENTIFIER_LABEL__FEATURE_6 = 6;
	int GSN_IDENTIFIER_LABEL__MODEL_ELEMENTS = 7;
	int GSN_IDENTIFIER_LABEL__PARENT = 8;
	int GSN_IDENTIFIER_LABEL__CHILDREN = 9;
	int GSN_IDENTIFIER_LABEL__FEATURE_10 = 10;
	int GSN_IDENTIFIER_LABEL__FEATURE_11 = 11;
	int GSN_IDENTIFIER_LABEL__FEATURE_12 = 12;
	int GSN_IDENTIFIER_LABEL__FEATURE_13 = 13;
	int GSN_IDENTIFIER_LABEL__TEXT = 14;
	/**
	 * ARGUMENT_ASSETS comes after the inherited TEXT at 15, which gives a count of 16.
	 */
	int GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS = 15;
	int GSN_IDENTIFIER_LABEL_FEATURE_COUNT = 16;

	int GSN_IDENTIFIER_LABEL___OPERATION_0 = 0;
	int GSN_IDENTIFIER_LABEL___VALIDATE_ELEMENT = 1;
	int GSN_IDENTIFIER_LABEL___VALIDATE_CONTENTS = 2;
	int GSN_IDENTIFIER_LABEL___VALIDATE_SHARED_GROUPS = 3;
	int GSN_IDENTIFIER_LABEL___VALIDATE_SHAPE = 4;
	int GSN_IDENTIFIER_LABEL_OPERATION_COUNT = 5;

	// GSNDecoratorShape
	int GSN_DECORATOR_SHAPE = 8;
	int GSN_DECORATOR_SHAPE__FEATURE_0 = 0;
	int GSN_DECORATOR_SHAPE__FEATURE_1 = 1;
	int GSN_DECORATOR_SHAPE__FEATURE_2 = 2;
	int GSN_DECORATOR_SHAPE__FEATURE_3 = 3;
	int GSN_DECORATOR_SHAPE__FEATURE_4 = 4;
	int GSN_DECORATOR_SHAPE__FEATURE_5 = 5;
	int GSN_DECORATOR_SHAPE__FEATURE_6 = 6;
	int GSN_DECORATOR_SHAPE__MODEL_ELEMENTS = 7;
	int GSN_DECORATOR_SHAPE__PARENT = 8;
	int GSN_DECORATOR_SHAPE__CHILDREN = 9;
	int GSN_DECORATOR_SHAPE__FEATURE_10 = 10;
	int GSN_DECORATOR_SHAPE__FEATURE_11 = 11;
	int GSN_DECORATOR_SHAPE__FEATURE_12 = 12;
	int GSN_DECORATOR_SHAPE__FEATURE_13 = 13;
	/**
	 * GSNDecoratorShape adds nothing, so it has exactly the GSNShape layout: 14 features and 5
	 * operations.
	 */
	int GSN_DECORATOR_SHAPE_FEATURE_COUNT = 14;

	int GSN_DECORATOR_SHAPE___OPERATION_0 = 0;
	int GSN_DECORATOR_SHAPE___VALIDATE_ELEMENT = 1;
	int GSN_DECORATOR_SHAPE___VALIDATE_CONTENTS = 2;
	int GSN_DECORATOR_SHAPE___VALIDATE_SHARED_GROUPS = 3;
	int GSN_DECORATOR_SHAPE___VALIDATE_SHAPE = 4;
	int GSN_DECORATOR_SHAPE_OPERATION_COUNT = 5;

	// GSNContentLabel
	int GSN_CONTENT_LABEL = 9;
	int GSN_CONTENT_LABEL__FEATURE_0 = 0;
	int GSN_CONTENT_LABEL__FEATURE_1 = 1;
	int GSN_CONTENT_LABEL__FEATURE_2 = 2;
	int GSN_CONTENT_LABEL__FEATURE_3 = 3;
	int GSN_CONTENT_LABEL__FEATURE_4 = 4;
	int GSN_CONTENT_LABEL__FEATURE_5 = 5;
	int GSN_CONTENT_LABEL__FEATURE_6 = 6;
	int GSN_CONTENT_LABEL__MODEL_ELEMENTS = 7;
	int GSN_CONTENT_LABEL__PARENT = 8;
	int GSN_CONTENT_LABEL__CHILDREN = 9;
	int GSN_CONTENT_LABEL__FEATURE_10 = 10;
	int GSN_CONTENT_LABEL__FEATURE_11 = 11;
	int GSN_CONTENT_LABEL__FEATURE_12 = 12;
	int GSN_CONTENT_LABEL__FEATURE_13 = 13;
	int GSN_CONTENT_LABEL__TEXT = 14;
	/**
	 * Same layout as GSNIdentifierLabel, with TEXT at 14 and ARGUMENT_ASSETS at 15, but each class
	 * has its own ARGUMENT_ASSETS accessor below.
	 */
	int GSN_CONTENT_LABEL__ARGUMENT_ASSETS = 15;
	int GSN_CONTENT_LABEL_FEATURE_COUNT = 16;

	int GSN_CONTENT_LABEL___OPERATION_0 = 0;
	int GSN_CONTENT_LABEL___VALIDATE_ELEMENT = 1;
	int GSN_CONTENT_LABEL___VALIDATE_CONTENTS = 2;
	int GSN_CONTENT_LABEL___VALIDATE_SHARED_GROUPS = 3;
	int GSN_CONTENT_LABEL___VALIDATE_SHAPE = 4;
	int GSN_CONTENT_LABEL_OPERATION_COUNT = 5;

	/**
	 * Accessors exist only for classes and named members; the unnamed FEATURE_n and OPERATION_0
	 * indices have none.
	 */
	EClass	getGSNDiagramElement();
	EReference	getGSNDiagramElement_ModelElements();
	EReference	getGSNDiagramElement_Parent();
	EReference	getGSNDiagramElement_Children();
	EOperation	getGSNDiagramElement__ValidateElement();
	EOperation	getGSNDiagramElement__ValidateContents();
	EOperation	getGSNDiagramElement__ValidateSharedGroups();
	EClass	getGSNEdge();
	EReference	getGSNEdge_Source();
	EReference	getGSNEdge_Target();
	EReference	getGSNEdge_SharedGroup();
	EOperation	getGSNEdge__ValidateSourceConnection();
	EOperation	getGSNEdge__ValidateTargetConnection();
	EClass	getGSNSharedGroup();
	EReference getGSNSharedGroup_Edges();
	EClass	getGSNDiagram();
	EReference getGSNDiagram_ModelObject();
	EClass	getGSNShape();
	EOperation	getGSNShape__ValidateShape();
	EClass getGSNLabel();
	EAttribute getGSNLabel_Text();
	EClass getGSNGraphicalShape();
	EClass getGSNIdentifierLabel();
	EReference getGSNIdentifierLabel_ArgumentAssets();
	EClass getGSNDecoratorShape();
	EClass getGSNContentLabel();
	EReference getGSNContentLabel_ArgumentAssets();
	/**
	 * Returns the factory that creates instances of the classes described here.
	 */
	GSNNotationFactory 	getGSNNotationFactory();

	/**
	 * Each literal is filled once, from eINSTANCE, when this nested interface is first used.
	 * Within it, a name such as GSN_EDGE refers to the EClass, while GSNNotationPackage.GSN_EDGE
	 * is the int class id, so qualify names when both are in scope.
	 */
	interface GSNNotationLiterals {
		EClass 	GSN_DIAGRAM_ELEMENT = eINSTANCE.getGSNDiagramElement();
		EReference	GSN_DIAGRAM_ELEMENT__MODEL_ELEMENTS 	= eINSTANCE.getGSNDiagramElement_ModelElements();
		EReference	GSN_DIAGRAM_ELEMENT__PARENT 			= eINSTANCE.getGSNDiagramElement_Parent();
		EReference	GSN_DIAGRAM_ELEMENT__CHILDREN 			= eINSTANCE.getGSNDiagramElement_Children();
		EOperation	GSN_DIAGRAM_ELEMENT___VALIDATE_ELEMENT		= eINSTANCE.getGSNDiagramElement__ValidateElement();
		EOperation	GSN_DIAGRAM_ELEMENT___VALIDATE_CONTENTS		= eINSTANCE.getGSNDiagramElement__ValidateContents();
		EOperation	GSN_DIAGRAM_ELEMENT___VALIDATE_SHARED_GROUPS		= eINSTANCE.getGSNDiagramElement__ValidateSharedGroups();

		/**
		 * Only the edge's own references and operations get literals; members inherited from
		 * GSNDiagramElement are reached through the literals above.
		 */
		EClass 	GSN_EDGE	= eINSTANCE.getGSNEdge();
		EReference	GSN_EDGE__SOURCE = eINSTANCE.getGSNEdge_Source();
		EReference	GSN_EDGE__TARGET = eINSTANCE.getGSNEdge_Target();
		EReference	GSN_EDGE__SHARED_GROUP = eINSTANCE.getGSNEdge_SharedGroup();
		EOperation	GSN_EDGE___VALIDATE_SOURCE_CONNECTION = eINSTANCE.getGSNEdge__ValidateSourceConnection();
		EOperation	GSN_EDGE___VALIDATE_TARGET_CONNECTION = eINSTANCE.getGSNEdge__ValidateTargetConnection();

		/**
		 * The shared group's only literal member is its EDGES reference.
		 */
		EClass 	GSN_SHARED_GROUP	= eINSTANCE.getGSNSharedGroup();
		EReference	GSN_SHARED_GROUP__EDGES = eINSTANCE.getGSNSharedGroup_Edges();

		/**
		 * The diagram and the shape each get their class and their one named member.
		 */
		EClass 	GSN_DIAGRAM	= eINSTANCE.getGSNDiagram();
		EReference	GSN_DIAGRAM__MODEL_OBJECT	= eINSTANCE.getGSNDiagram_ModelObject();
		EClass 	GSN_SHAPE	= eINSTANCE.getGSNShape();
		EOperation	GSN_SHAPE___VALIDATE_SHAPE	= eINSTANCE.getGSNShape__ValidateShape();

		/**
		 * TEXT is a plain attribute, so its literal is an EAttribute, not an EReference.
		 */
		EClass	GSN_LABEL = eINSTANCE.getGSNLabel();
		EAttribute GSN_LABEL__TEXT	= eINSTANCE.getGSNLabel_Text();

		/**
		 * The graphical shape and the decorator shape have no named member, so only their EClass
		 * is listed.
		 */
		EClass	GSN_GRAPHICAL_SHAPE = eINSTANCE.getGSNGraphicalShape();

		EClass	GSN_IDENTIFIER_LABEL = eINSTANCE.getGSNIdentifierLabel();
		EReference	GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS = eINSTANCE.getGSNIdentifierLabel_ArgumentAssets();
		EClass	GSN_DECORATOR_SHAPE = eINSTANCE.getGSNDecoratorShape();

		/**
		 * This is a separate reference from GSN_IDENTIFIER_LABEL__ARGUMENT_ASSETS, even though
		 * both sit at index 15.
		 */
		EClass	GSN_CONTENT_LABEL	= eINSTANCE.getGSNContentLabel();
		EReference GSN_CONTENT_LABEL__ARGUMENT_ASSETS = eINSTANCE.getGSNContentLabel_ArgumentAssets();

	}

}
