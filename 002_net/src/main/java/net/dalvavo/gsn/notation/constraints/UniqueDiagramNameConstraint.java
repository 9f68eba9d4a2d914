/*
 * Live validation rule that rejects a GSN diagram whose name repeats among the diagrams found
 * under the diagram's model object. It runs when the listed features of a GSNDiagram are set or
 * unset. It casts the model object to Module, collects every GSNDiagram found there, and fails on
 * the first repeated name. Its message key is looked up through the notation plugin.
 */
package net.dalvavo.gsn.notation.constraints;

import support.ModelSearch;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.dalvavo.emf.validation.java.AbstractJavaConstraints;
import net.dalvavo.emf.validation.java.annotation.Constraint;
import net.dalvavo.emf.validation.java.annotation.ConstraintTarget;
import net.dalvavo.emf.validation.java.annotation.EvaluationMode;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNNotationPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;

@Constraint(evaluationMode = EvaluationMode.LIVE, severity = ConstraintSeverity.CANCEL)
public class UniqueDiagramNameConstraint extends AbstractJavaConstraints {

	@Constraint(message = "%model_element_unique_name_error.message", targets = @ConstraintTarget(type = GSNDiagram.class, events = { Notification.SET, Notification.UNSET }, eFeatures = { 7, GSNNotationPackage.GSN_DIAGRAM__MODEL_OBJECT }))
	public IStatus validateUniqueName(IValidationContext ctx, GSNDiagram touched) {
		// The cast assumes the model object is a Module; any other type throws ClassCastException
		// before the search runs.
		net.dalvavo.gsn.model.Module module = (net.dalvavo.gsn.model.Module) touched.getModelObject();
		List<GSNDiagram> diagrams = ModelSearch.FINDER.findAll(module, GSNNotationPackage.GSNNotationLiterals.GSN_DIAGRAM,
				GSNDiagram.class).collect(Collectors.toList());
		Set<String> duplicationCheck = new HashSet<>();
		for (GSNDiagram diagram : diagrams) {
			// Set.add returns false for a name already seen, so names A, B, A fail on the third
			// diagram. Two null names also count as a repeat. The failure always names the touched
			// diagram, whichever pair clashed.
			if (!duplicationCheck.add(diagram.getName())) {
				return ctx.createFailureStatus(touched);
			}
		}
		return ctx.createSuccessStatus();
	}

	@Override
	protected String getString(String key) {
		// Message keys such as the percent-prefixed one above are resolved from the notation
		// plugin's resources instead of the base class default.
		return GSNNotationPlugin.INSTANCE.getString(key);
	}
}
