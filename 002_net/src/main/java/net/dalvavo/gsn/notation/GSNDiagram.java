/*
 * Top-level notation element that is also a Diagram and refers to one model EObject.
 */
package net.dalvavo.gsn.notation;

import net.dalvavo.notation.Diagram;

import org.eclipse.emf.ecore.EObject;

public interface GSNDiagram extends GSNDiagramElement, Diagram {
	EObject getModelObject();
	void setModelObject(EObject value);
}
