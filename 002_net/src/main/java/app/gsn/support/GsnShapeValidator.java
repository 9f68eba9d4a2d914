/*
 * Checks that a plain GSN shape carries a decorator child exactly when its model element calls for
 * one. A GSNSwitch decides for each model element type whether a decorator is required, and
 * hasDecorator looks for one among the shape's direct children. A mismatch yields an error
 * diagnostic with code 6 when a chain is given.
 */
package app.gsn.support;

import app.gsn.emf.GSNSwitch;

import java.util.Map;

import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Justification;
import net.dalvavo.gsn.model.Solution;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class GsnShapeValidator {

    /**
     * True means a decorator is required. Goals and strategies need one when undeveloped,
     * uninstantiated or given an assurance claim point; solutions, contexts, justifications and
     * assumptions need one only when uninstantiated or given a claim point. Other types get the
     * switch's default result.
     */
    private static final GSNSwitch<Boolean> undevelopedCheck =
        new GSNSwitch<Boolean>() {
            @Override
            public Boolean caseGoal(Goal goalElement) {
                return goalElement.isUndeveloped() || goalElement.isUninstantiated() || goalElement.getAssuranceClaimPoint() != null;
            }

            @Override
            public Boolean caseStrategy(Strategy strategyElement) {
                return strategyElement.isUndeveloped() || strategyElement.isUninstantiated()
                    || strategyElement.getAssuranceClaimPoint() != null;
            }

            @Override
            public Boolean caseSolution(Solution solutionElement) {
                return solutionElement.isUninstantiated() || solutionElement.getAssuranceClaimPoint() != null;
            }

            @Override
            public Boolean caseContext(Context contextElement) {
                return contextElement.isUninstantiated() || contextElement.getAssuranceClaimPoint() != null;
            }

            @Override
            public Boolean caseJustification(Justification justificationElement) {
            	return justificationElement.isUninstantiated() || justificationElement.getAssuranceClaimPoint() != null;
            }

            @Override
            public Boolean caseAssumption(Assumption assumptionElement) {
            	return assumptionElement.isUninstantiated() || assumptionElement.getAssuranceClaimPoint() != null;
            }

        };

    protected GsnShapeValidator() {}

    public static boolean validateDecoratorConsistency(
        GSNShape gsnShape, DiagnosticChain diagnostics, Map<Object, Object> context) {
        boolean decoratorConsistency = true;
        // Exact eClass match, so instances of GSNShape subclasses skip the check and pass.
        if (gsnShape.eClass() == GSNNotationPackage.GSNNotationLiterals.GSN_SHAPE) {
            for (GSNElement metaElement : gsnShape.getModelElements()) {
                // The first model element with a non-null answer decides, and the break ignores
                // the rest; a shape with no such element keeps the result true. Example: a goal
                // marked undeveloped gives true, so a shape with no decorator child gets false.
                Boolean shouldHaveDecorator = undevelopedCheck.doSwitch(metaElement);
                if (shouldHaveDecorator != null) {
                    decoratorConsistency = hasDecorator(gsnShape) == shouldHaveDecorator.booleanValue();
                    break;
                }
            }
        }
        if (!decoratorConsistency && diagnostics != null) {
            diagnostics.add
                (DiagnosticFactory.createDiagnostic(
                    Diagnostic.ERROR,
                    "net.dalvavo.gsn.notation",
                    6,
                    EcorePlugin.INSTANCE.getString(
                            "_UI_GenericInvariant_diagnostic",
                            new Object[] {
                                "validateDecoratorConsistency",
                                EObjectValidator.getObjectLabel(gsnShape, context) }),
                    new Object[] { gsnShape },
                    context));
        }
        return decoratorConsistency;
    }

    private static boolean hasDecorator(GSNShape gsnShape) {
        // Only direct children count, and only those whose eClass is exactly the decorator shape
        // class.
        return gsnShape.getChildren().stream()
                .anyMatch(child -> child.eClass() == GSNNotationPackage.GSNNotationLiterals.GSN_DECORATOR_SHAPE);
    }
}
