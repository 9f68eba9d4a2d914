// Stand-in for EMF Validation (not served here): what a constraint method gets to report its result.
package org.eclipse.emf.validation;

import org.eclipse.core.runtime.IStatus;

public interface IValidationContext {

	IStatus createSuccessStatus();

	/**
	 * A failure with the constraint's message, its placeholders filled by the arguments.
	 */
	IStatus createFailureStatus(Object... messageArguments);
}
