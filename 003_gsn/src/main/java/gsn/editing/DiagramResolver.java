/*
 * Finds the GSN diagram that a position reference is or lies inside.
 */
package gsn.editing;

import net.dalvavo.emf.common.ecore.ContainerUtil;
import net.dalvavo.gsn.notation.GSNDiagram;

import org.eclipse.emf.ecore.EObject;

/**
 * Finds the diagram a position on it refers to.
 */
public class DiagramResolver {

	/**
	 * The GSN diagram that is or contains the reference, or null.
	 */
	public static Object resolve(Object positionReference) {
		// A null or non-EObject reference gives null without a lookup.
		return (positionReference instanceof EObject)
				? ContainerUtil.findContainer(GSNDiagram.class, (EObject) positionReference) : null;
	}
}
