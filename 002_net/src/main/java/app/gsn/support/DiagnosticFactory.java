/*
 * Builds the BasicDiagnostic that the notation validators report from severity, source, code,
 * message and data; the context map is accepted but not used.
 */
package app.gsn.support;

import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;

/**
 * Creates the diagnostics the notation validators report.
 */
public class DiagnosticFactory {

	public static Diagnostic createDiagnostic(int severity, String source, int code, String message, Object[] data,
			Map<Object, Object> context) {
		return new BasicDiagnostic(severity, source, code, message, data);
	}
}
