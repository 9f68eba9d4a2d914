// Stand-in for EMF Validation (not served here): the severity a failing constraint reports.
package org.eclipse.emf.validation.model;

import org.eclipse.core.runtime.IStatus;

public enum ConstraintSeverity {
	/**
	 * EMF Validation also has INFO, WARNING and ERROR, which are absent here.
	 */
	CANCEL(IStatus.CANCEL),
	/** No severity given: the enclosing declaration's applies. */
	NULL(IStatus.ERROR);

	private final int severity;

	ConstraintSeverity(int severity) {
		this.severity = severity;
	}

	/**
	 * The {@link IStatus} severity of a failure.
	 */
	public int toIStatusSeverity() {
		return severity;
	}
}
