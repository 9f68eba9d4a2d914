/*
 * Diagram element joining a source element to a target element, with a shared-group reference and
 * checks on each end.
 */
package net.dalvavo.gsn.notation;

import java.util.Map;

import net.dalvavo.notation.Edge;

import org.eclipse.emf.common.util.DiagnosticChain;

public interface GSNEdge extends GSNDiagramElement, Edge {
	GSNDiagramElement getSource();
	void setSource(GSNDiagramElement value);
	GSNDiagramElement getTarget();
	void setTarget(GSNDiagramElement value);
	GSNSharedGroup getSharedGroup();
	void setSharedGroup(GSNSharedGroup value);
	/**
	 * Each end is checked on its own, using the same arguments as the inherited validations.
	 */
	boolean validateSourceConnection(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateTargetConnection(DiagnosticChain diagnostics, Map<Object, Object> context);

}
