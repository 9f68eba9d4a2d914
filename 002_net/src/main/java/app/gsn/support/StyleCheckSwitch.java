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
	
	public static final StyleCheckSwitch INSTANCE = new StyleCheckSwitch();

	/**
	 * Only the first model element is checked. A shape with no model element yields false.
	 */
	public Boolean shapeHasStyle(GSNShape a) {
		Iterator<GSNElement> it = a.getModelElements().iterator();
		if (it.hasNext()) {
			GSNElement parent = it.next();
			// A new StyleTypeSwitch is created per call because it holds the shape whose styles
			// are checked, while dispatch runs on the model element's type.
			StyleTypeSwitch cs = new StyleTypeSwitch(a);
			return (Boolean) cs.doSwitch(parent);
		} else {
			return false;
		}
	}

	public Boolean edgeHasStyle(GSNEdge a) {
		Iterator<GSNElement> it = a.getModelElements().iterator();
		if (it.hasNext()) {
			GSNElement parent = it.next();
			StyleTypeSwitch cs = new StyleTypeSwitch(a);
			return (Boolean) cs.doSwitch(parent);
		} else if (a.getSourceElement() != null && NotationUtil.hasModelOfType(a.getSourceElement(), Comment.class)) {
			return hasStyleNamed(a, "note_anchor");
		} else {
			return false;
		}
	}

	public Boolean identifierLabelStyle(GSNIdentifierLabel a) {
		return hasStyleNamed(a, "identifier_label");
	}

	public Boolean contentLabelStyle(GSNContentLabel a) {
		return hasStyleNamed(a, "content_label");
	}

	/**
	 * If a label has no model elements and its parent refers to a symbol element, the label must
	 * carry the symbol style. The plain label style is not tried in that case.
	 */
	public Boolean labelStyle(GSNLabel a) {
		if (a.getModelElements().size() == 0) {
			GSNDiagramElement p = a.getParent();
			if (p != null) {
				for (GSNElement m : p.getModelElements()) {
					if (GSNPackage.Literals.ASSUMPTION.isInstance(m) || GSNPackage.Literals.JUSTIFICATION.isInstance(m)) {
						return hasStyleNamed(a, "symbol");
					}
				}
			}
		}
		
		return hasStyleNamed(a, "label");
	}

	public Boolean decoratorShapeStyle(GSNDecoratorShape a) {
		return true;
	}

	public Boolean graphicalShapeStyle(GSNGraphicalShape a) {
		return true;
	}

	public Boolean objectAllowed(EObject a) {
		return true;
	}

	// True if the first style stored under the key belongs to the style preferences
	protected boolean hasStyleNamed(GSNDiagramElement e, String key) {
		Iterator<?> styles = e.getStyles().iterator();
		while (styles.hasNext()) {
			Style s = (Style) styles.next();
			EObject p = s.eContainer();
			// Only styles held in a map entry have a key; all other styles are skipped.
			if (p instanceof Map.Entry) {
				Map.Entry<?, ?> entry = (Map.Entry<?, ?>) p;
				if (Objects.equals(entry.getKey(), key)) {
					// Returns at the first style whose key matches, so later styles with the same
					// key are never examined.
					return p.eContainer() instanceof StylePreferences;
				}
			}
		}

		return false;
	}

	/**
	 * Dispatches on the model element's type but always checks the styles of the notation element
	 * given to the constructor. Model types without an override fall to defaultCase and yield
	 * false.
	 */
	protected class StyleTypeSwitch extends GSNSwitch<Boolean> {

		private GSNDiagramElement element;

		StyleTypeSwitch(GSNDiagramElement e) {
			this.element = e;
		}

		@Override
		public Boolean defaultCase(EObject a) {
			return objectDenied(a);
		}

		public Boolean objectDenied(EObject a) {
			return false;
		}

		@Override
		public Boolean caseComment(Comment a) {
			return noteStyle(a);
		}

		@Override
		public Boolean caseModule(net.dalvavo.gsn.model.Module a) {
			return moduleStyle(a);
		}

		@Override
		public Boolean caseGoal(Goal a) {
			return goalStyle(a);
		}

		@Override
		public Boolean caseStrategy(Strategy a) {
			return strategyStyle(a);
		}

		@Override
		public Boolean caseSolution(Solution a) {
			return solutionStyle(a);
		}

		@Override
		public Boolean caseContext(Context a) {
			return contextStyle(a);
		}

		@Override
		public Boolean caseJustification(Justification a) {
			return justificationStyle(a);
		}

		@Override
		public Boolean caseAssumption(Assumption a) {
			return assumptionStyle(a);
		}

		@Override
		public Boolean caseSupportedBy(SupportedBy a) {
			return supportedByStyle(a);
		}

		@Override
		public Boolean caseInContextOf(InContextOf a) {
			return inContextOfStyle(a);
		}

		public Boolean goalStyle(Goal a) {
			return hasStyleNamed(element, "goal");
		}

		public Boolean strategyStyle(Strategy a) {
			return hasStyleNamed(element, "strategy");
		}

		public Boolean solutionStyle(Solution a) {
			return hasStyleNamed(element, "solution");
		}

		public Boolean contextStyle(Context a) {
			return hasStyleNamed(element, "context");
		}

		public Boolean justificationStyle(Justification a) {
			return hasStyleNamed(element, "justification");
		}

		public Boolean assumptionStyle(Assumption a) {
			return hasStyleNamed(element, "assumption");
		}

		public Boolean moduleStyle(net.dalvavo.gsn.model.Module a) {
			return hasStyleNamed(element, "module");
		}

		public Boolean noteStyle(Comment a) {
			return hasStyleNamed(element, "note");
		}

		public Boolean supportedByStyle(SupportedBy a) {
			return hasStyleNamed(element, "supported_by");
		}

		public Boolean inContextOfStyle(InContextOf a) {
			return hasStyleNamed(element, "in_context_of");
		}
	}

	@Override
	public Object caseGsnLabel(GSNLabel a) {
		return labelStyle(a);
	}

	@Override
	public Object caseGsnShape(GSNShape a) {
		return shapeHasStyle(a);
	}

	@Override
	public Object caseGsnEdge(GSNEdge a) {
		return edgeHasStyle(a);
	}

	/**
	 * Identifier and content labels are dispatched before caseGsnLabel, so they need their own
	 * style key rather than label or symbol.
	 */
	@Override
	public Object caseGsnIdentifierLabel(GSNIdentifierLabel a) {
		return identifierLabelStyle(a);
	}

	@Override
	public Object caseGsnContentLabel(GSNContentLabel a) {
		return contentLabelStyle(a);
	}

	/**
	 * Decorator and graphical shapes are matched before caseGsnShape, so they always pass without
	 * a style check.
	 */
	@Override
	public Object caseGsnDecoratorShape(GSNDecoratorShape a) {
		return decoratorShapeStyle(a);
	}

	@Override
	public Object caseGsnGraphicalShape(GSNGraphicalShape a) {
		return graphicalShapeStyle(a);
	}

	@Override
	public Object defaultCase(EObject a) {
		return objectAllowed(a);
	}
}
