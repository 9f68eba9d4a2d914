/*
 * Dispatches an EMF object from the GSN notation package to typed case methods. It tries the
 * object's own type first and then each supertype in a fixed order until one returns non-null,
 * with defaultCase as the last resort. Every case method here returns null, so a subclass
 * overrides only the cases it needs and inherits the fall-through for the rest. Because the chain
 * stops at the first non-null answer, an override for a specific type hides overrides for its
 * supertypes. Subclasses in this package use the type raw and return Boolean values as Object.
 */
package app.gsn.support;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.gsn.notation.GSNContentLabel;
import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNGraphicalShape;
import net.dalvavo.gsn.notation.GSNIdentifierLabel;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.gsn.notation.GSNSharedGroup;
import net.dalvavo.notation.Diagram;
import net.dalvavo.notation.GraphicalShape;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class NotationSwitch <T> extends Switch<T> {

    /**
     * Filled by the first constructor call and shared by every instance; isSwitchFor compares
     * against it by identity.
     */
    protected static GSNNotationPackage notationPackage;

    public NotationSwitch() {
        // Only the first construction assigns, and later ones reuse the same package singleton.
        if (notationPackage == null) {
            notationPackage = GSNNotationPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return (ePackage == notationPackage);
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        // Each branch casts to the concrete notation type, so the class ID must match the object's
        // actual class; mismatched arguments throw ClassCastException.
        switch (classifierID) {
        case GSNNotationPackage.GSN_DIAGRAM_ELEMENT: {
            GSNDiagramElement gsnDiagramElement = (GSNDiagramElement)theEObject;
            // A plain diagram element has no edge or shape supertypes, so it goes from its own
            // case straight to the two DiagramElement cases and the Ecore model element case.
            T result = caseGsnDiagramElement(gsnDiagramElement);
            if (result == null) result = caseNotationDiagramElement(gsnDiagramElement);
            if (result == null) result = caseDiagramElement(gsnDiagramElement);
            if (result == null) result = caseModelElement(gsnDiagramElement);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_EDGE: {
            GSNEdge gsnEdge = (GSNEdge)theEObject;
            // Edges interleave the edge cases with the diagram element cases: the notation edge
            // case ranks above the GSN diagram element case, and the DI edge case below it.
            T result = caseGsnEdge(gsnEdge);
            if (result == null) result = caseNotationEdge(gsnEdge);
            if (result == null) result = caseGsnDiagramElement(gsnEdge);
            if (result == null) result = caseDiagramEdge(gsnEdge);
            if (result == null) result = caseNotationDiagramElement(gsnEdge);
            if (result == null) result = caseDiagramElement(gsnEdge);
            if (result == null) result = caseModelElement(gsnEdge);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_SHARED_GROUP: {
            GSNSharedGroup gsnSharedGroup = (GSNSharedGroup)theEObject;
            // Shared groups try only the diagram element chain, never an edge or shape case.
            T result = caseGsnSharedGroup(gsnSharedGroup);
            if (result == null) result = caseGsnDiagramElement(gsnSharedGroup);
            if (result == null) result = caseNotationDiagramElement(gsnSharedGroup);
            if (result == null) result = caseDiagramElement(gsnSharedGroup);
            if (result == null) result = caseModelElement(gsnSharedGroup);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_DIAGRAM: {
            GSNDiagram gsnDiagram = (GSNDiagram)theEObject;
            // A diagram is also treated as a shape: after the diagram cases it reaches
            // caseDiagramShape, but never the GSN or notation shape cases.
            T result = caseGsnDiagram(gsnDiagram);
            if (result == null) result = caseNotationDiagram(gsnDiagram);
            if (result == null) result = caseGsnDiagramElement(gsnDiagram);
            if (result == null) result = caseDiagramDiagram(gsnDiagram);
            if (result == null) result = caseNotationDiagramElement(gsnDiagram);
            if (result == null) result = caseDiagramShape(gsnDiagram);
            if (result == null) result = caseDiagramElement(gsnDiagram);
            if (result == null) result = caseModelElement(gsnDiagram);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_SHAPE: {
            GSNShape gsnShape = (GSNShape)theEObject;
            // A subclass that overrides caseGsnShape catches this type and also every branch below
            // that lists caseGsnShape, unless that branch's own case answers first.
            T result = caseGsnShape(gsnShape);
            if (result == null) result = caseNotationShape(gsnShape);
            if (result == null) result = caseGsnDiagramElement(gsnShape);
            if (result == null) result = caseDiagramShape(gsnShape);
            if (result == null) result = caseNotationDiagramElement(gsnShape);
            if (result == null) result = caseDiagramElement(gsnShape);
            if (result == null) result = caseModelElement(gsnShape);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_LABEL: {
            GSNLabel gsnLabel = (GSNLabel)theEObject;
            T result = caseGsnLabel(gsnLabel);
            // Labels fall back to caseGsnShape, so a subclass that overrides only caseGsnShape
            // checks a label as a shape. ContainmentSwitch overrides caseGsnLabel too, so its
            // labels get labelAllowed instead.
            if (result == null) result = caseGsnShape(gsnLabel);
            if (result == null) result = caseNotationShape(gsnLabel);
            if (result == null) result = caseGsnDiagramElement(gsnLabel);
            if (result == null) result = caseDiagramShape(gsnLabel);
            if (result == null) result = caseNotationDiagramElement(gsnLabel);
            if (result == null) result = caseDiagramElement(gsnLabel);
            if (result == null) result = caseModelElement(gsnLabel);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_GRAPHICAL_SHAPE: {
            GSNGraphicalShape gsnGraphicalShape = (GSNGraphicalShape)theEObject;
            // Graphical shapes try the notation graphical shape case right after their own, before
            // any GSN shape handling.
            T result = caseGsnGraphicalShape(gsnGraphicalShape);
            if (result == null) result = caseNotationGraphicalShape(gsnGraphicalShape);
            if (result == null) result = caseGsnShape(gsnGraphicalShape);
            if (result == null) result = caseNotationShape(gsnGraphicalShape);
            if (result == null) result = caseGsnDiagramElement(gsnGraphicalShape);
            if (result == null) result = caseDiagramShape(gsnGraphicalShape);
            if (result == null) result = caseNotationDiagramElement(gsnGraphicalShape);
            if (result == null) result = caseDiagramElement(gsnGraphicalShape);
            if (result == null) result = caseModelElement(gsnGraphicalShape);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_IDENTIFIER_LABEL: {
            GSNIdentifierLabel gsnIdentifierLabel = (GSNIdentifierLabel)theEObject;
            // Identifier labels try their own case, then the label case, then the whole shape
            // chain. One non-null caseGsnLabel therefore covers them when caseGsnIdentifierLabel
            // is left null.
            T result = caseGsnIdentifierLabel(gsnIdentifierLabel);
            if (result == null) result = caseGsnLabel(gsnIdentifierLabel);
            if (result == null) result = caseGsnShape(gsnIdentifierLabel);
            if (result == null) result = caseNotationShape(gsnIdentifierLabel);
            if (result == null) result = caseGsnDiagramElement(gsnIdentifierLabel);
            if (result == null) result = caseDiagramShape(gsnIdentifierLabel);
            if (result == null) result = caseNotationDiagramElement(gsnIdentifierLabel);
            if (result == null) result = caseDiagramElement(gsnIdentifierLabel);
            if (result == null) result = caseModelElement(gsnIdentifierLabel);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_DECORATOR_SHAPE: {
            GSNDecoratorShape gsnDecoratorShape = (GSNDecoratorShape)theEObject;
            // Decorator shapes skip the label and graphical shape cases and go straight to
            // caseGsnShape.
            T result = caseGsnDecoratorShape(gsnDecoratorShape);
            if (result == null) result = caseGsnShape(gsnDecoratorShape);
            if (result == null) result = caseNotationShape(gsnDecoratorShape);
            if (result == null) result = caseGsnDiagramElement(gsnDecoratorShape);
            if (result == null) result = caseDiagramShape(gsnDecoratorShape);
            if (result == null) result = caseNotationDiagramElement(gsnDecoratorShape);
            if (result == null) result = caseDiagramElement(gsnDecoratorShape);
            if (result == null) result = caseModelElement(gsnDecoratorShape);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case GSNNotationPackage.GSN_CONTENT_LABEL: {
            GSNContentLabel gsnContentLabel = (GSNContentLabel)theEObject;
            // Same fall-through as identifier labels, starting from the content label case.
            T result = caseGsnContentLabel(gsnContentLabel);
            if (result == null) result = caseGsnLabel(gsnContentLabel);
            if (result == null) result = caseGsnShape(gsnContentLabel);
            if (result == null) result = caseNotationShape(gsnContentLabel);
            if (result == null) result = caseGsnDiagramElement(gsnContentLabel);
            if (result == null) result = caseDiagramShape(gsnContentLabel);
            if (result == null) result = caseNotationDiagramElement(gsnContentLabel);
            if (result == null) result = caseDiagramElement(gsnContentLabel);
            if (result == null) result = caseModelElement(gsnContentLabel);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        // Any other class ID goes straight to defaultCase without trying any supertype case.
        default: return defaultCase(theEObject);
        }
    }

    /**
     * Null is the "not handled" answer that makes doSwitch move on to the next case; a non-null
     * override stops the chain at this type.
     */
    public T caseGsnDiagramElement(GSNDiagramElement object) {
        return null;
    }
    public T caseGsnEdge(GSNEdge object) {
        return null;
    }
    public T caseGsnSharedGroup(GSNSharedGroup object) {
        return null;
    }
    public T caseGsnDiagram(GSNDiagram object) {
        return null;
    }
    public T caseGsnShape(GSNShape object) {
        return null;
    }
    public T caseGsnLabel(GSNLabel object) {
        return null;
    }
    public T caseGsnGraphicalShape(GSNGraphicalShape object) {
        return null;
    }
    public T caseGsnIdentifierLabel(GSNIdentifierLabel object) {
        return null;
    }
    public T caseGsnDecoratorShape(GSNDecoratorShape object) {
        return null;
    }
    public T caseGsnContentLabel(GSNContentLabel object) {
        return null;
    }
    /**
     * Last typed case in every branch, reached by any notation object that no earlier case
     * claimed.
     */
    public T caseModelElement(EModelElement object) {
        return null;
    }
    /**
     * The DI and notation packages each define a DiagramElement type, hence two cases; in every
     * branch the notation one is tried first, and the same holds for the edge, shape and diagram
     * pairs.
     */
    public T caseDiagramElement(DiagramElement object) {
        return null;
    }
    public T caseNotationDiagramElement(net.dalvavo.notation.DiagramElement object) {
        return null;
    }
    public T caseDiagramEdge(Edge object) {
        return null;
    }
    public T caseNotationEdge(net.dalvavo.notation.Edge object) {
        return null;
    }
    public T caseDiagramShape(Shape object) {
        return null;
    }
    public T caseDiagramDiagram(net.dalvavo.dd.di.Diagram object) {
        return null;
    }
    public T caseNotationDiagram(Diagram object) {
        return null;
    }
    public T caseNotationShape(net.dalvavo.notation.Shape object) {
        return null;
    }
    public T caseNotationGraphicalShape(GraphicalShape object) {
        return null;
    }
    /**
     * Returning null here leaves doSwitch with a null result for unclaimed objects; the subclasses
     * in this package override it to return a default answer.
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
