/*
 * Queries on notation elements about the model elements they show.
 */
package app.gsn.support;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.gsn.notation.GSNLabel;

import org.eclipse.emf.ecore.EObject;

/**
 * Queries on notation elements.
 */
public class NotationUtil {

	/**
	 * Whether the element shows a model element of the type.
	 */
	public static boolean hasModelOfType(DiagramElement element, Class<?> type) {
		// An empty list gives false, and because Class.isInstance is used, subtypes of type also
		// match.
		for (EObject modelElement : element.getGsnElementList()) {
			if (type.isInstance(modelElement)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the label shows no model element of its own but a symbol of its parent's, such as
	 * the "A" of an assumption.
	 */
	public static boolean isStereotypeLabel(GSNLabel label) {
		// Any label with no model elements counts, whatever its text.
		return label.getModelElements().isEmpty();
	}
}
