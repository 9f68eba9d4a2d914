package net.dalvavo.gsn.model;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * A representation of the model object '<em><b>In Context Of</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getInContextOf()
 * @model
 */
public interface InContextOf extends Relationship {
	/**
	 * @model
	 */
	boolean validateSourceAndTargetKind(DiagnosticChain diagnostics,
			Map<Object, Object> context);

} // InContextOf
