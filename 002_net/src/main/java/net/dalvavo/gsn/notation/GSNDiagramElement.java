/*
 * Base contract for GSN notation elements: a parent and children tree, the GSN model elements the
 * element shows, and three validation checks.
 */
package net.dalvavo.gsn.notation;

import java.util.Map;

import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.notation.DiagramElement;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;

public interface GSNDiagramElement extends DiagramElement {
	EList<GSNElement> getModelElements();
	GSNDiagramElement getParent();
	void setParent(GSNDiagramElement value);
	EList<GSNDiagramElement> getChildren();
	/**
	 * The checks share one signature: a DiagnosticChain that receives reports and a context map,
	 * with a boolean result.
	 */
	boolean validateElement(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateContents(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateSharedGroups(DiagnosticChain diagnostics, Map<Object, Object> context);
}
