package gsn.editing;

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
		if (positionReference instanceof EObject) {
			for (EObject next = (EObject) positionReference; next != null; next = next.eContainer()) {
				if (next instanceof GSNDiagram) {
					return next;
				}
			}
		}
		return null;
	}
}
