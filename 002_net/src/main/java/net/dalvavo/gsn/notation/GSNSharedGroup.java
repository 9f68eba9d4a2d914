/*
 * Element that groups several edges and exposes them as a list.
 */
package net.dalvavo.gsn.notation;

import org.eclipse.emf.common.util.EList;

public interface GSNSharedGroup extends GSNDiagramElement {
	EList<GSNEdge> getEdges();
}
