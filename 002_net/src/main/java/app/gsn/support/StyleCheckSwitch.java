/*
 * Answers, for a diagram element, whether it carries a style from the style preferences under the
 * key that fits its kind. NotationSwitch dispatch picks a case by notation type. Shapes and edges
 * then hand their first model element to the inner StyleTypeSwitch, which maps the GSN model type
 * to a key. Labels choose their key from their own subtype or from their parent's model elements.
 * hasStyleNamed does every final lookup, while graphical shapes, decorator shapes and objects with
 * no matching case are accepted outright.
 */
package app.gsn.support;

import app.gsn.emf.GSNSwitch;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import net.dalvavo.dd.di.Style;
import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Justification;
import net.dalvavo.gsn.model.Solution;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;
import net.dalvavo.gsn.notation.GSNContentLabel;
import net.dalvavo.gsn.notation.GSNDecoratorShape;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNGraphicalShape;
import net.dalvavo.gsn.notation.GSNIdentifierLabel;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.ecore.EObject;

/**
 * Checks whether diagram elements use a named style of the style preferences.
 *
 */
public class StyleCheckSwitch extends NotationSwitch {
	
	/**
	 * Shared instance; the switch has no instance fields, so one object can be reused across
	 * calls.
	 */
	public static final StyleCheckSwitch INSTANCE = new StyleCheckSwitch();

	public Boolean shapeHasStyle(GSNShape shape) {
		// Only the first model element is dispatched, and a shape with none gets false. Example: a
		// shape whose first element is a Goal needs a "goal" style, while one whose first element
		// has no case in StyleTypeSwitch gets false.
		Iterator<GSNElement> it = shape.getModelElements().iterator();
		if (it.hasNext()) {
			GSNElement modelElement = it.next();
			return new StyleTypeSwitch(shape).doSwitch(modelElement);
		} else {
			return false;
		}
	}

	public Boolean edgeHasStyle(GSNEdge edge) {
		Iterator<GSNElement> it = edge.getModelElements().iterator();
		if (it.hasNext()) {
			GSNElement modelElement = it.next();
			return new StyleTypeSwitch(edge).doSwitch(modelElement);
		} else if (edge.getSourceElement() != null && NotationUtil.hasModelOfType(edge.getSourceElement(), Comment.class)) {
			return hasStyleNamed(edge, "note_anchor");
		} else {
			return false;
		}
	}

	public Boolean identifierLabelStyle(GSNIdentifierLabel label) {
		return hasStyleNamed(label, "identifier_label");
	}

	public Boolean contentLabelStyle(GSNContentLabel label) {
		return hasStyleNamed(label, "content_label");
	}

	public Boolean labelStyle(GSNLabel label) {
		// Only a label with no model elements of its own can take the symbol key, and only when
		// its parent's model elements include an assumption or justification. That label then gets
		// no second try with the label key.
		if (label.getModelElements().size() == 0) {
			GSNDiagramElement parent = label.getParent();
			if (parent != null) {
				for (GSNElement modelElement : parent.getModelElements()) {
					if (GSNPackage.Literals.ASSUMPTION.isInstance(modelElement) || GSNPackage.Literals.JUSTIFICATION.isInstance(modelElement)) {
						return hasStyleNamed(label, "symbol");
					}
				}
			}
		}
		
		return hasStyleNamed(label, "label");
	}

	public Boolean decoratorShapeStyle(GSNDecoratorShape shape) {
		return true;
	}

	public Boolean graphicalShapeStyle(GSNGraphicalShape shape) {
		return true;
	}

	public Boolean objectAllowed(EObject object) {
		return true;
	}

	// True if the first style stored under the key belongs to the style preferences
	protected boolean hasStyleNamed(GSNDiagramElement element, String key) {
		// The first style whose containing map entry has the key decides, giving true only if that
		// entry sits directly in StylePreferences. Example: a first match held in some other map
		// gives false even if a later style under the same key would pass. Styles not held in a
		// map entry are skipped.
		Iterator<?> styles = element.getStyles().iterator();
		while (styles.hasNext()) {
			Style style = (Style) styles.next();
			EObject container = style.eContainer();
			if (container instanceof Map.Entry) {
				Map.Entry<?, ?> entry = (Map.Entry<?, ?>) container;
				if (Objects.equals(entry.getKey(), key)) {
					return container.eContainer() instanceof StylePreferences;
				}
			}
		}

		return false;
	}

	/**
	 * Bound to one diagram element. Each case uses the model object only for its type and checks
	 * the bound element for the key of that type.
	 */
	protected class StyleTypeSwitch extends GSNSwitch<Boolean> {

		private GSNDiagramElement element;

		StyleTypeSwitch(GSNDiagramElement element) {
			this.element = element;
		}

		/**
		 * Any model type without a case here fails the check.
		 */
		@Override
		public Boolean defaultCase(EObject object) {
			return objectDenied(object);
		}

		public Boolean objectDenied(EObject object) {
			return false;
		}

		@Override
		public Boolean caseComment(Comment comment) {
			return noteStyle(comment);
		}

		@Override
		public Boolean caseModule(net.dalvavo.gsn.model.Module module) {
			return moduleStyle(module);
		}

		@Override
		public Boolean caseGoal(Goal goal) {
			return goalStyle(goal);
		}

		@Override
		public Boolean caseStrategy(Strategy strategy) {
			return strategyStyle(strategy);
		}

		@Override
		public Boolean caseSolution(Solution solution) {
			return solutionStyle(solution);
		}

		@Override
		public Boolean caseContext(Context context) {
			return contextStyle(context);
		}

		@Override
		public Boolean caseJustification(Justification justification) {
			return justificationStyle(justification);
		}

		@Override
		public Boolean caseAssumption(Assumption assumption) {
			return assumptionStyle(assumption);
		}

		@Override
		public Boolean caseSupportedBy(SupportedBy supportedBy) {
			return supportedByStyle(supportedBy);
		}

		@Override
		public Boolean caseInContextOf(InContextOf inContextOf) {
			return inContextOfStyle(inContextOf);
		}

		public Boolean goalStyle(Goal goal) {
			return hasStyleNamed(element, "goal");
		}

		public Boolean strategyStyle(Strategy strategy) {
			return hasStyleNamed(element, "strategy");
		}

		public Boolean solutionStyle(Solution solution) {
			return hasStyleNamed(element, "solution");
		}

		public Boolean contextStyle(Context context) {
			return hasStyleNamed(element, "context");
		}

		public Boolean justificationStyle(Justification justification) {
			return hasStyleNamed(element, "justification");
		}

		public Boolean assumptionStyle(Assumption assumption) {
			return hasStyleNamed(element, "assumption");
		}

		public Boolean moduleStyle(net.dalvavo.gsn.model.Module module) {
			return hasStyleNamed(element, "module");
		}

		public Boolean noteStyle(Comment comment) {
			return hasStyleNamed(element, "note");
		}

		public Boolean supportedByStyle(SupportedBy supportedBy) {
			return hasStyleNamed(element, "supported_by");
		}

		public Boolean inContextOfStyle(InContextOf inContextOf) {
			return hasStyleNamed(element, "in_context_of");
		}
	}

	@Override
	public Object caseGsnLabel(GSNLabel label) {
		return labelStyle(label);
	}

	@Override
	public Object caseGsnShape(GSNShape shape) {
		return shapeHasStyle(shape);
	}

	@Override
	public Object caseGsnEdge(GSNEdge edge) {
		return edgeHasStyle(edge);
	}

	@Override
	public Object caseGsnIdentifierLabel(GSNIdentifierLabel label) {
		return identifierLabelStyle(label);
	}

	@Override
	public Object caseGsnContentLabel(GSNContentLabel label) {
		return contentLabelStyle(label);
	}

	@Override
	public Object caseGsnDecoratorShape(GSNDecoratorShape shape) {
		return decoratorShapeStyle(shape);
	}

	@Override
	public Object caseGsnGraphicalShape(GSNGraphicalShape shape) {
		return graphicalShapeStyle(shape);
	}

	@Override
	public Object defaultCase(EObject object) {
		return objectAllowed(object);
	}
}
