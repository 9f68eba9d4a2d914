/*
 * Static well-formedness checks for GSN notation diagram elements: which children an element may
 * own, how many it owns, and whether its reference style is consistent. Each check picks its rule
 * by dispatching the element through a switch (PredicateSwitch, ContainmentSwitch or
 * StyleCheckSwitch) and returns the verdict. It adds an error diagnostic with code 1, 2 or 3 only
 * when a chain is given.
 */
package app.gsn.support;

import java.util.Map;
import java.util.function.Predicate;

import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNNotationPlugin;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.uml2.uml.util.UMLUtil;

public class GsnElementValidator {

    protected GsnElementValidator() {}

    public static boolean validateAllOwnedElementsAreSuitable(GSNDiagramElement gsnDiagramElement,
            DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The switch maps the parent's type to the rule its children must meet; for example, a
        // goal shape maps to the rule accepting owned labels and context or empty decorators. The
        // cast is needed because doSwitch returns Object.
        Predicate<GSNDiagramElement> containmentPredicate =
                (Predicate<GSNDiagramElement>) PredicateSwitch.predicateSwitch.doSwitch(gsnDiagramElement);
        boolean wellFormed = true;
        // Scanning continues past a failure, so each unsuitable child gets its own diagnostic
        // naming both parent and child; with no children the result stays true.
        for (GSNDiagramElement child : gsnDiagramElement.getChildren()) {
            if(!containmentPredicate.test(child)) {
                if(diagnostics != null) {
                    diagnostics.add(DiagnosticFactory.createDiagnostic(
                            Diagnostic.ERROR,
                            "net.dalvavo.gsn.notation",
                            1,
                            GSNNotationPlugin.INSTANCE.getString(
                                    "_UI_AllOwnedElementsAreSuitable_diagnostic",
                                    new Object[] {
                                        UMLUtil.getMessageSubstitution(context, gsnDiagramElement),
                                        UMLUtil.getMessageSubstitution(context, child)
                                    }),
                            new Object[] { gsnDiagramElement, child },
                            context));
                }
                wellFormed = false;
            }
        }
        return wellFormed;
    }

    public static boolean validateOwnedElementMultiplicity(GSNDiagramElement gsnDiagramElement,
            DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The switch must yield a Boolean for every element type, because its result is unboxed
        // directly.
        boolean ownedElementMultiplicity = (Boolean) ContainmentSwitch.INSTANCE.doSwitch(gsnDiagramElement);
        if (!ownedElementMultiplicity && diagnostics != null) {
            diagnostics.add
                (DiagnosticFactory.createDiagnostic
                 (Diagnostic.ERROR,
                  "net.dalvavo.gsn.notation",
                  2,
                  EcorePlugin.INSTANCE.getString
                  ("_UI_GenericInvariant_diagnostic",
                   new Object[] {
                       "validateOwnedElementMultiplicity",
                       EObjectValidator.getObjectLabel(gsnDiagramElement, context) }),
                  new Object[] { gsnDiagramElement },
                  context));
        }
        return ownedElementMultiplicity;
    }

    public static boolean validateReferenceStyleIsConsistent(GSNDiagramElement gsnDiagramElement,
            DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Same pattern as the multiplicity check, with the verdict coming from StyleCheckSwitch.
        boolean referenceStyle = (Boolean) StyleCheckSwitch.INSTANCE.doSwitch(gsnDiagramElement);
        if (!referenceStyle && diagnostics != null) {
            diagnostics.add
                (DiagnosticFactory.createDiagnostic
                 (Diagnostic.ERROR,
                  "net.dalvavo.gsn.notation",
                  3,
                  EcorePlugin.INSTANCE.getString
                  ("_UI_GenericInvariant_diagnostic",
                   new Object[] {
                       "validateReferenceStyleIsConsistent",
                       EObjectValidator.getObjectLabel(gsnDiagramElement, context) }),
                  new Object[] { gsnDiagramElement },
                  context));
        }
        return referenceStyle;
    }
}
