package app.gsn.support;

import net.dalvavo.dd.di.Diagram;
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
import net.dalvavo.notation.GraphicalShape;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the GSN notation package. It dispatches each
 * element type to the corresponding create...Adapter method.
 */
public class GsnAdapterFactory extends AdapterFactoryImpl {

    /**
     * Static, so it is shared by all factory instances. The first constructor call sets it.
     */
    protected static GSNNotationPackage notationPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public GsnAdapterFactory() {
        // Set only once. Later instances reuse the same package.
        if (notationPackage == null) {
            notationPackage = GSNNotationPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // EMF passes the package as the type key when adapting, so the package itself must count
        // as supported.
        if (object == notationPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // True only for classes declared directly in the GSN notation package. Objects whose
            // classes come from the dd or base notation packages return false, even though the
            // switch has cases for them.
            return ((EObject)object).eClass().getEPackage() == notationPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected NotationSwitch<Adapter> modelSwitch =
        new NotationSwitch() {

            public Adapter adapterFor(GSNDiagramElement object) {
                return createDiagramElementAdapter();
            }

            public Adapter adapterFor(GSNEdge object) {
                return createEdgeAdapter();
            }

            public Adapter adapterFor(GSNSharedGroup object) {
                return createSharedGroupAdapter();
            }

            public Adapter adapterFor(GSNDiagram object) {
                return createDiagramAdapter();
            }

            public Adapter adapterFor(GSNShape object) {
                return createShapeAdapter();
            }

            public Adapter adapterFor(GSNLabel object) {
                return createLabelAdapter();
            }

            public Adapter adapterFor(GSNGraphicalShape object) {
                return createGsnGraphicalShapeAdapter();
            }

            public Adapter adapterFor(GSNIdentifierLabel object) {
                return createIdentifierLabelAdapter();
            }

            public Adapter adapterFor(GSNDecoratorShape object) {
                return createDecoratorShapeAdapter();
            }

            public Adapter adapterFor(GSNContentLabel object) {
                return createContentLabelAdapter();
            }

            public Adapter adapterFor(EModelElement object) {
                return createModelElementAdapter();
            }

            public Adapter adapterFor(DiagramElement object) {
                return createDdDiagramElementAdapter();
            }

            // Fully qualified names tell the base notation types apart from the dd types of the
            // same simple name.
            public Adapter adapterFor(net.dalvavo.notation.DiagramElement object) {
                return createNotationDiagramElementAdapter();
            }

            public Adapter adapterFor(Edge object) {
                return createDdEdgeAdapter();
            }

            public Adapter adapterFor(net.dalvavo.notation.Edge object) {
                return createNotationEdgeAdapter();
            }

            public Adapter adapterFor(Shape object) {
                return createDdShapeAdapter();
            }

            public Adapter adapterFor(Diagram object) {
                return createDdDiagramAdapter();
            }

            public Adapter adapterFor(net.dalvavo.notation.Diagram object) {
                return createNotationDiagramAdapter();
            }

            public Adapter adapterFor(net.dalvavo.notation.Shape object) {
                return createNotationShapeAdapter();
            }

            public Adapter adapterFor(GraphicalShape object) {
                return createNotationGraphicalShapeAdapter();
            }

            // Reached only through arguments declared as EObject, as in defaultCase.
            public Adapter adapterFor(EObject object) {
                return createDefaultAdapter();
            }

            @Override
            public Object defaultCase(EObject object) {
                return adapterFor(object);
            }

            @Override
            public Object caseNotationGraphicalShape(GraphicalShape object) {
                return adapterFor(object);
            }

            @Override
            public Object caseNotationShape(net.dalvavo.notation.Shape object) {
                return adapterFor(object);
            }

            @Override
            public Object caseNotationDiagram(net.dalvavo.notation.Diagram object) {
                return adapterFor(object);
            }

            @Override
            public Object caseDiagramDiagram(Diagram object) {
                return adapterFor(object);
            }

            @Override
            public Object caseDiagramShape(Shape object) {
                return adapterFor(object);
            }

            @Override
            public Object caseNotationEdge(net.dalvavo.notation.Edge object) {
                return adapterFor(object);
            }

            @Override
            public Object caseDiagramEdge(Edge object) {
                return adapterFor(object);
            }

            @Override
            public Object caseNotationDiagramElement(net.dalvavo.notation.DiagramElement object) {
                return adapterFor(object);
            }

            @Override
            public Object caseDiagramElement(DiagramElement object) {
                return adapterFor(object);
            }

            @Override
            public Object caseModelElement(EModelElement object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnContentLabel(GSNContentLabel object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnDecoratorShape(GSNDecoratorShape object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnIdentifierLabel(GSNIdentifierLabel object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnGraphicalShape(GSNGraphicalShape object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnLabel(GSNLabel object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnShape(GSNShape object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnDiagram(GSNDiagram object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnSharedGroup(GSNSharedGroup object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnEdge(GSNEdge object) {
                return adapterFor(object);
            }

            @Override
            public Object caseGsnDiagramElement(GSNDiagramElement object) {
                return adapterFor(object);
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The target must be an EObject. Any other Notifier throws ClassCastException.
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNDiagramElement <em>Gsn Diagram Element</em>}'.
     */
    public Adapter createDiagramElementAdapter() {
        // Every create method here returns null, which means no adapter is produced for that type
        // unless a subclass overrides it.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNEdge <em>Gsn Edge</em>}'.
     */
    public Adapter createEdgeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNSharedGroup <em>Gsn Shared Group</em>}'.
     */
    public Adapter createSharedGroupAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNDiagram <em>Gsn Diagram</em>}'.
     */
    public Adapter createDiagramAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNShape <em>Gsn Shape</em>}'.
     */
    public Adapter createShapeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNLabel <em>Gsn Label</em>}'.
     */
    public Adapter createLabelAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNGraphicalShape <em>Gsn Graphical Shape</em>}'.
     */
    public Adapter createGsnGraphicalShapeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNIdentifierLabel <em>Gsn Identifier Label</em>}'.
     */
    public Adapter createIdentifierLabelAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNDecoratorShape <em>Gsn Decorator Shape</em>}'.
     */
    public Adapter createDecoratorShapeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.notation.GSNContentLabel <em>Gsn Content Label</em>}'.
     */
    public Adapter createContentLabelAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>Model Element</em>}'.
     */
    public Adapter createModelElementAdapter() {
        // Reached for Ecore model elements, not GSN ones.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.dd.di.DiagramElement <em>Dd Diagram Element</em>}'.
     */
    public Adapter createDdDiagramElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.notation.DiagramElement <em>Notation Diagram Element</em>}'.
     */
    public Adapter createNotationDiagramElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.dd.di.Edge <em>Dd Edge</em>}'.
     */
    public Adapter createDdEdgeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.notation.Edge <em>Notation Edge</em>}'.
     */
    public Adapter createNotationEdgeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.dd.di.Shape <em>Dd Shape</em>}'.
     */
    public Adapter createDdShapeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.dd.di.Diagram <em>Dd Diagram</em>}'.
     */
    public Adapter createDdDiagramAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.notation.Diagram <em>Notation Diagram</em>}'.
     */
    public Adapter createNotationDiagramAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.notation.Shape <em>Notation Shape</em>}'.
     */
    public Adapter createNotationShapeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link net.dalvavo.notation.GraphicalShape <em>Notation Graphical Shape</em>}'.
     */
    public Adapter createNotationGraphicalShapeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     */
    public Adapter createDefaultAdapter() {
        // Result for objects that match no more specific case.
        return null;
    }

}
