package app.gsn.support;

import net.dalvavo.dd.di.DiagramElement;

import org.eclipse.emf.ecore.EObject;

/**
 * Queries on notation elements.
 */
public class NotationUtil {

	/**
	 * Whether the element shows a model element of the type.
	 */
	public static boolean hasModelOfType(DiagramElement element, Class<?> type) {
		for (EObject modelElement : element.getGsnElementList()) {
			if (type.isInstance(modelElement)) {
				return true;
			}
		}
		return false;
	}
}
