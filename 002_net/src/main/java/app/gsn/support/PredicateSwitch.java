/*
 * Maps a GSN notation element to the predicate its children must satisfy, for the element
 * validator's containment check. The rules are built once as static predicates from two factories.
 * predicateFor matches an exact notation class whose model elements include a given GSN type or
 * are empty. sharedNodePredicate matches a node whose model elements are empty or shared with its
 * parent. The case methods dispatch on the parent's notation type to public methods that choose
 * among these rules; shapes and edges choose by their model elements.
 */
package app.gsn.support;

import java.util.Collections;
import java.util.function.Predicate;

import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.gsn.notation.GSNSharedGroup;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class PredicateSwitch extends NotationSwitch {

    /**
     * Single shared instance; the class declares no instance fields, so one object serves every
     * caller.
     */
    public static final PredicateSwitch predicateSwitch= new PredicateSwitch();

    private static final Predicate<GSNDiagramElement> goalPredicate =
        predicateFor(GSNNotationPackage.GSNNotationLiterals.GSN_SHAPE, GSNPackage.Literals.GOAL);

    /**
     * Matches a decorator linked to a context, or a decorator with no model elements at all.
     */
    private static final Predicate<GSNDiagramElement> contextOrEmptyDecoratorPredicate = 
        predicateFor(GSNNotationPackage.GSNNotationLiterals.GSN_DECORATOR_SHAPE, GSNPackage.Literals.CONTEXT)
        .or(predicateFor(GSNNotationPackage.GSNNotationLiterals.GSN_DECORATOR_SHAPE, null));

    private static final Predicate<GSNDiagramElement> contextPredicate = 
        predicateFor(GSNNotationPackage.GSNNotationLiterals.GSN_DECORATOR_SHAPE, GSNPackage.Literals.CONTEXT);

    private static final Predicate<GSNDiagramElement> strategyPredicate = 
        predicateFor(GSNNotationPackage.GSNNotationLiterals.GSN_SHAPE, GSNPackage.Literals.STRATEGY);

    /**
     * isInstance also accepts subclasses, unlike the exact eClass match inside predicateFor.
     */
    private static final Predicate<GSNDiagramElement> identifierLabelPredicate = 
        element -> GSNNotationPackage.GSNNotationLiterals.GSN_IDENTIFIER_LABEL.isInstance(element);

    private static final Predicate<GSNDiagramElement> ownedLabelPredicate = 
        sharedNodePredicate(GSNNotationPackage.GSNNotationLiterals.GSN_LABEL);

    private static final Predicate<GSNDiagramElement> graphicalShapePredicate = 
        element -> GSNNotationPackage.GSNNotationLiterals.GSN_GRAPHICAL_SHAPE.isInstance(element);

    private static final Predicate<GSNDiagramElement> contentLabelPredicate = 
        GSNNotationPackage.GSNNotationLiterals.GSN_CONTENT_LABEL::isInstance;

    /**
     * Children allowed directly in a diagram: goal and strategy shapes, identifier labels,
     * graphical shapes, content labels, edges and shared groups.
     */
    private static final Predicate<GSNDiagramElement> diagramElementPredicate =
        goalPredicate
        .or(strategyPredicate)
        .or(identifierLabelPredicate)
        .or(graphicalShapePredicate)
        .or(contentLabelPredicate)
        .or(GSNNotationPackage.GSNNotationLiterals.GSN_EDGE::isInstance)
        .or(GSNNotationPackage.GSNNotationLiterals.GSN_SHARED_GROUP::isInstance);
    
    /**
     * Rule for a goal shape's children: owned labels and context or empty decorators.
     */
    private static final Predicate<GSNDiagramElement> ownedShapePredicate =
        ownedLabelPredicate
        .or(contextOrEmptyDecoratorPredicate);
    
    /**
     * Rule for a module shape's children, which may also hold goal and strategy shapes, graphical
     * shapes and content labels.
     */
    private static final Predicate<GSNDiagramElement> containerPredicate =
        ownedLabelPredicate
        .or(goalPredicate)
        .or(strategyPredicate)
        .or(graphicalShapePredicate)
        .or(contentLabelPredicate);
    
    /**
     * Strategy shapes and decorators accept only owned labels; relationship edges and shared
     * groups accept only context decorators.
     */
    private static final Predicate<GSNDiagramElement> labelScopePredicate = ownedLabelPredicate;

    private static final Predicate<GSNDiagramElement> decoratorShapePredicate = ownedLabelPredicate;

    private static final Predicate<GSNDiagramElement> relationshipEdgePredicate = contextPredicate;

    private static final Predicate<GSNDiagramElement> relationshipNodePredicate = contextPredicate;

    /**
     * Rejects every child, so any child under a parent with this rule is reported.
     */
    private static final Predicate<GSNDiagramElement> nothingPredicate = element -> false;

    public Predicate<GSNDiagramElement> diagramPredicate(GSNDiagram gsnDiagram) {
        return diagramElementPredicate;
    }

    /**
     * The first model element that is a module, goal or strategy decides, with module tested first
     * for each element; when none is, the result is null.
     */
    public Predicate<GSNDiagramElement> shapePredicate(GSNShape gsnShape) {
        for (GSNElement metaElement : gsnShape.getModelElements()) {
            if (GSNPackage.Literals.MODULE.isInstance(metaElement)) {
                return containerPredicate;
            } else if (GSNPackage.Literals.GOAL.isInstance(metaElement)) {
                return ownedShapePredicate;
            } else if (GSNPackage.Literals.STRATEGY.isInstance(metaElement)) {
                return labelScopePredicate;
            }
        }
        return null;
    }

    public Predicate<GSNDiagramElement> decoratorPredicate(GSNDecoratorShape gsnDecoratorShape) {
        return decoratorShapePredicate;
    }

    /**
     * Any Relationship among the model elements gives the context-decorator rule; an edge without
     * one accepts no children.
     */
    public Predicate<GSNDiagramElement> edgePredicate(GSNEdge gsnEdge) {
        for (GSNElement metaElement : gsnEdge.getModelElements()) {
            if (metaElement instanceof Relationship) {
                return relationshipEdgePredicate;
            }
        }
        return nothingPredicate;
    }

    public Predicate<GSNDiagramElement> labelPredicate(GSNLabel gsnLabel) {
        return nothingPredicate;
    }

    public Predicate<GSNDiagramElement> sharedGroupPredicate(GSNSharedGroup gsnSharedGroup) {
        return relationshipNodePredicate;
    }

    public Predicate<GSNDiagramElement> defaultPredicate(EObject eObject) {
        return nothingPredicate;
    }

    private static Predicate<GSNDiagramElement> predicateFor(EClass childType, EClass parentType) {
        return element -> {
            // Labels are rejected before the class test, so no label can satisfy these rules.
            if ( GSNNotationPackage.GSNNotationLiterals.GSN_LABEL.isInstance(element) ) {
                return false;
            } else if (element.eClass() == childType) {
                return parentType != null
                        ? GsnLinkUtil.hasModelElementOfType(element, childType, parentType)
                        : element.getModelElements().isEmpty();
            } else {
                return false;
            }
        };
    }

    /**
     * Example: a label that refers to goal G, under a shape that also refers to G, passes. Under a
     * shape that refers only to strategy S it fails, as does any label without a parent.
     */
    private static Predicate<GSNDiagramElement> sharedNodePredicate(EClass nodeType) {
        return element -> {
            GSNDiagramElement container = element.getParent();
            if (container == null || !nodeType.isInstance(element)) {
                return false;
            } else if (element.getModelElements().isEmpty()) {
                return true;
            } else {
                // Accepted when the element and its parent refer to a common element
                return !Collections.disjoint(container.getModelElements(), element.getModelElements());
            }
        };
    }

    /**
     * Elements reaching the default case get nothingPredicate, so all their children are rejected.
     */
    @Override
    public Object defaultCase(EObject eObject) {
        return defaultPredicate(eObject);
    }

    @Override
    public Object caseGsnDecoratorShape(GSNDecoratorShape gsnDecoratorShape) {
        return decoratorPredicate(gsnDecoratorShape);
    }

    @Override
    public Object caseGsnLabel(GSNLabel gsnLabel) {
        return labelPredicate(gsnLabel);
    }

    /**
     * Each case forwards to the public method for its type; the returned Object is the Predicate
     * that the validator casts back.
     */
    @Override
    public Object caseGsnShape(GSNShape gsnShape) {
        return shapePredicate(gsnShape);
    }

    @Override
    public Object caseGsnDiagram(GSNDiagram gsnDiagram) {
        return diagramPredicate(gsnDiagram);
    }

    @Override
    public Object caseGsnSharedGroup(GSNSharedGroup gsnSharedGroup) {
        return sharedGroupPredicate(gsnSharedGroup);
    }

    @Override
    public Object caseGsnEdge(GSNEdge gsnEdge) {
        return edgePredicate(gsnEdge);
    }
}
