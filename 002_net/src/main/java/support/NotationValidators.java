/*
 * Validates notation objects by running EMF's default constraints and then each invariant
 * operation of the object's class, combining all results with AND.
 */
package support;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.gsn.notation.GSNNotationPackage;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The validator of the notation package: EMF's default constraints, then every validate
 * operation of the object's class.
 */
public class NotationValidators {

	public static final EValidator VALIDATOR = new EObjectValidator() {
		@Override
		protected EPackage getEPackage() {
			return GSNNotationPackage.eINSTANCE;
		}

		@Override
		protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics,
				Map<Object, Object> context) {
			EObject eObject = (EObject) value;
			boolean result = validate_EveryDefaultConstraint(eObject, diagnostics, context);
			for (EOperation operation : eObject.eClass().getEAllOperations()) {
				// Without a diagnostic chain, checking stops once the result is false, since no
				// further messages could be collected; with one, every invariant runs so that all
				// failures are reported.
				if (EcoreUtil.isInvariant(operation) && (result || diagnostics != null)) {
					try {
						// Invariant operations take the chain and the context map as arguments and
						// return a Boolean.
						result &= (Boolean) eObject.eInvoke(operation, ECollections.asEList(diagnostics, context));
					} catch (InvocationTargetException exception) {
						// An exception thrown inside an invariant is rethrown unchecked rather
						// than counted as a failed check.
						throw new WrappedException(exception);
					}
				}
			}
			return result;
		}
	};
}
