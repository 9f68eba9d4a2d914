package app.gsn.support;

import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNShape;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Checks containment constraints of notation elements.
 *
 */
public class ContainmentSwitch extends NotationSwitch {

	/**
	 * Whether the constraints are enabled.
	 */
	private final static boolean enabled = true;
	/**
	 * Shared instance; the switch keeps no per-call state.
	 */
	public static final ContainmentSwitch INSTANCE = new ContainmentSwitch();

	public Boolean labelAllowed(GSNLabel label) {
		return !enabled || true;
	}

	public Boolean edgeAllowed(GSNEdge edge) {
		return !enabled || true;
	}

	public Boolean objectAllowed(EObject object) {
		return !enabled || true;
	}

	/**
	 * Returns null when no model element is a module. doSwitch then falls through to the
	 * later cases and ends in defaultCase, which yields true.
	 */
	public Boolean shapeHasPackage(GSNShape shape) {
		if (!enabled) {
			return true;
		}
		for (GSNElement modelElement : shape.getModelElements()) {
			if (GSNPackage.Literals.MODULE.isInstance(modelElement)) {
				// Only the first module found decides. Example: a shape with two graphical
				// shape children gives false.
				return countChildrenInRange(shape, GSNNotationPackage.GSNNotationLiterals.GSN_GRAPHICAL_SHAPE, 0, 1);
			}
		}
		return null;
	}

	// Helper methods

	protected boolean countChildrenInRange(GSNDiagramElement parent, EClass childType, int min, int max) {
		int count = 0;
		for (GSNDiagramElement child : parent.getChildren()) {
			if (childType.isInstance(child)) {
				count++;
			}
		}
		return inRange(count, min, max);
	}

	// A negative max means no upper bound
	protected static boolean inRange(int val, int min, int max) {
		// Example: inRange(5, 0, -1) is true and inRange(2, 0, 1) is false.
		return (val >= min && (max < 0 || val <= max));
	}

	// Switch cases

	@Override
	public Object defaultCase(EObject object) {
		return objectAllowed(object);
	}

	@Override
	public Object caseGsnLabel(GSNLabel label) {
		return labelAllowed(label);
	}

	@Override
	public Object caseGsnShape(GSNShape shape) {
		return shapeHasPackage(shape);
	}

	@Override
	public Object caseGsnEdge(GSNEdge edge) {
		return edgeAllowed(edge);
	}
}
