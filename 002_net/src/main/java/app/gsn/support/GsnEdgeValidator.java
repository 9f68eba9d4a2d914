/*
 * Static invariant checks for GSN notation edges. One runs the edge's first model element through
 * EdgeEndsSwitch to judge its source and target. The other requires the edge's parent to be the
 * common owner of both ends. Each returns its verdict and adds an error diagnostic with code 4 or
 * 5 when a chain is given.
 */
package app.gsn.support;

import java.util.Iterator;
import java.util.Map;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNEdge;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class GsnEdgeValidator {

    /**
     * Protected, so callers use the static methods rather than instances.
     */
    protected GsnEdgeValidator() {}

    public static boolean validateSourceAndTargetAreConsistent(
        GSNEdge gsnEdge, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Stays null when the edge has no model elements, and null is then passed to the switch.
        GSNElement modelElement = null;
        // Only the first model element of the edge is checked
        Iterator<GSNElement> iterator = gsnEdge.getModelElements().iterator();
        if (iterator.hasNext()) {
            modelElement = iterator.next();
        }
        boolean consistent = new EdgeEndsSwitch(gsnEdge).checkedSwitch(modelElement);
        // A null chain means the caller wants only the boolean; the check itself still runs.
        if (!consistent && diagnostics != null) {
            diagnostics.add
                (DiagnosticFactory.createDiagnostic
                 (Diagnostic.ERROR,
                  "net.dalvavo.gsn.notation",
                  4,
                  EcorePlugin.INSTANCE.getString
                  ("_UI_GenericInvariant_diagnostic",
                   new Object[] {
                       "validateSourceAndTargetAreConsistent",
                       EObjectValidator.getObjectLabel(gsnEdge, context) }),
                  new Object[] { gsnEdge },
                  context));
        }
        return consistent;
    }

    public static boolean validateOwningElementIsConsistent(GSNEdge gsnEdge,
            DiagnosticChain diagnostics, Map<Object, Object> context) {
        DiagramElement owner = GsnLinkUtil.findCommonOwner(gsnEdge.getSource(), gsnEdge.getTarget());
        // Reference comparison: a null common owner matches only an edge that has no parent.
        boolean ownerConsistent = gsnEdge.getParent() == owner;
        if (!ownerConsistent && diagnostics != null) {
            diagnostics.add
                (DiagnosticFactory.createDiagnostic
                 (Diagnostic.ERROR,
                  "net.dalvavo.gsn.notation",
                  5,
                  EcorePlugin.INSTANCE.getString
                  ("_UI_GenericInvariant_diagnostic",
                   new Object[] {
                       "validateOwningElementIsConsistent",
                       EObjectValidator.getObjectLabel(gsnEdge, context) }),
                  new Object[] { gsnEdge },
                  context));
        }
        return ownerConsistent;
    }
}
