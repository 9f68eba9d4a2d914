package net.dalvavo.gsn.model;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * A representation of the model object '<em><b>Supported By</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getSupportedBy()
 * @model
 */
public interface SupportedBy extends Relationship {
	/**
	 * @model
	 */
	boolean validateSourceAndTargetKind(DiagnosticChain diagnostics,
			Map<Object, Object> context);

} // SupportedBy
