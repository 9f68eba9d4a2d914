// Stand-in for the maker's Java constraint framework: runs the @Constraint methods of a subclass
// on a model change, the way the platform's live validation does.
package net.dalvavo.emf.validation.java;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import net.dalvavo.emf.validation.java.annotation.Constraint;
import net.dalvavo.emf.validation.java.annotation.ConstraintTarget;
import net.dalvavo.emf.validation.java.annotation.EvaluationMode;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;
import org.eclipse.emf.validation.model.IClientSelector;

public abstract class AbstractJavaConstraints {

	/**
	 * Resolves a message key ("%key" in a constraint's message).
	 */
	protected abstract String getString(String key);

	/**
	 * Runs, for a change of an object the selector selects, each live constraint method whose
	 * target matches the object's type, the changed feature and the event, and returns the
	 * statuses they give.
	 */
	public List<IStatus> validate(Notification notification, IClientSelector selector) {
		List<IStatus> result = new ArrayList<>();
		Object notifier = notification.getNotifier();
		if (!selector.selects(notifier)) {
			return result;
		}
		Constraint defaults = getClass().getAnnotation(Constraint.class);
		for (Method method : getClass().getMethods()) {
			Constraint constraint = method.getAnnotation(Constraint.class);
			if (constraint == null || evaluationMode(constraint, defaults) != EvaluationMode.LIVE) {
				continue;
			}
			for (ConstraintTarget target : constraint.targets()) {
				if (matches(target, notification)) {
					result.add(invoke(method, constraint, defaults, notifier));
					break;
				}
			}
		}
		return result;
	}

	private static EvaluationMode evaluationMode(Constraint constraint, Constraint defaults) {
		EvaluationMode mode = constraint.evaluationMode();
		return mode == EvaluationMode.NULL && defaults != null ? defaults.evaluationMode() : mode;
	}

	private static boolean matches(ConstraintTarget target, Notification notification) {
		Object notifier = notification.getNotifier();
		if (!target.type().isInstance(notifier)) {
			return false;
		}
		EStructuralFeature feature = (EStructuralFeature) notification.getFeature();
		return contains(target.events(), notification.getEventType())
				&& (target.eFeatures().length == 0 || feature != null
						&& contains(target.eFeatures(), ((EObject) notifier).eClass().getFeatureID(feature)));
	}

	private static boolean contains(int[] values, int value) {
		if (values.length == 0) {
			return true;
		}
		for (int each : values) {
			if (each == value) {
				return true;
			}
		}
		return false;
	}

	private IStatus invoke(Method method, Constraint constraint, Constraint defaults, Object target) {
		ConstraintSeverity severity = constraint.severity();
		if (severity == ConstraintSeverity.NULL && defaults != null) {
			severity = defaults.severity();
		}
		String message = constraint.message();
		if (message.startsWith("%")) {
			message = getString(message.substring(1));
		}
		String pluginId = getClass().getPackage().getName();
		int failureSeverity = severity.toIStatusSeverity();
		String failureMessage = message;
		IValidationContext context = new IValidationContext() {
			@Override
			public IStatus createSuccessStatus() {
				return Status.OK_STATUS;
			}

			@Override
			public IStatus createFailureStatus(Object... messageArguments) {
				return new Status(failureSeverity, pluginId, MessageFormat.format(failureMessage, messageArguments));
			}
		};
		try {
			return (IStatus) method.invoke(this, context, target);
		} catch (IllegalAccessException | InvocationTargetException exception) {
			throw new WrappedException(exception);
		}
	}
}
