/*
 * Notation shape that adds a shape-specific validation to the inherited diagram element checks.
 */
package net.dalvavo.gsn.notation;

import java.util.Map;

import net.dalvavo.notation.Shape;

import org.eclipse.emf.common.util.DiagnosticChain;

public interface GSNShape extends GSNDiagramElement, Shape {
  boolean validateShape(DiagnosticChain diagnostics, Map<Object, Object> context);
}
