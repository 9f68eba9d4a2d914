/*
 * Tests the rules that decide which notation elements may sit under a parent, how many graphical
 * shapes a module shape may hold, which named styles fit which element, and which way a comment
 * edge must run. Each test builds model elements with the GSN factory and wraps them in shapes,
 * labels or edges with the showing helper. It then asks PredicateSwitch, ContainmentSwitch,
 * StyleCheckSwitch or EdgeEndsSwitch for a verdict and asserts the answer for a fitting case and a
 * breaking one.
 */
package app.gsn.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Predicate;

import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.gsn.notation.GSNDiagramElement;
import net.dalvavo.gsn.notation.GSNEdge;
import net.dalvavo.gsn.notation.GSNLabel;
import net.dalvavo.gsn.notation.GSNNotationFactory;
import net.dalvavo.gsn.notation.GSNShape;
import net.dalvavo.project.StylePreferences;

import org.junit.Test;

public class GsnNotationRulesTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;
	private final GSNNotationFactory notation = GSNNotationFactory.FACTORY;

	/**
	 * Appends the given model elements to the notation element's list and returns the same element
	 * with its own static type, so a shape or label can be built and tagged in one expression;
	 * with no elements the list is left as it was.
	 */
	private <T extends GSNDiagramElement> T showing(T element, GSNElement... modelElements) {
		element.getModelElements().addAll(java.util.List.of(modelElements));
		return element;
	}

	@SuppressWarnings("unchecked")
	private Predicate<GSNDiagramElement> childRule(GSNDiagramElement parent) {
		// The switch hands back the rule for the parent's kind; the cast is unchecked, so every
		// parent used here must yield a predicate.
		return (Predicate<GSNDiagramElement>) PredicateSwitch.predicateSwitch.doSwitch(parent);
	}

	@Test
	public void childRules() {
		Goal goal = factory.createGoal();
		GSNDiagram diagram = notation.createDiagram();
		GSNShape goalShape = showing(notation.createShape(), goal);
		diagram.getChildren().add(goalShape);
		Predicate<GSNDiagramElement> diagramRule = childRule(diagram);
		// At diagram level goal and strategy shapes are accepted but a solution shape is not.
		assertTrue(diagramRule.test(goalShape));
		assertTrue(diagramRule.test(showing(notation.createShape(), factory.createStrategy())));
		assertFalse(diagramRule.test(showing(notation.createShape(), factory.createSolution())));

		Predicate<GSNDiagramElement> goalRule = childRule(goalShape);
		GSNLabel sameElement = showing(notation.createLabel(), goal);
		GSNLabel otherElement = showing(notation.createLabel(), factory.createGoal());
		goalShape.getChildren().add(sameElement);
		goalShape.getChildren().add(otherElement);
		// A label under a goal shape is accepted only when it shows the shape's own goal; a label
		// showing another goal is rejected even though it is a child.
		assertTrue(goalRule.test(sameElement));
		assertFalse(goalRule.test(otherElement));
		// Decorators showing nothing or a context are accepted, but one showing the shape's own
		// goal is not.
		assertTrue(goalRule.test(notation.createDecoratorShape()));
		assertTrue(goalRule.test(showing(notation.createDecoratorShape(), factory.createContext())));
		assertFalse(goalRule.test(showing(notation.createDecoratorShape(), goal)));

		// A module shape takes the same kinds of child shape as the diagram: strategy yes,
		// solution no.
		Predicate<GSNDiagramElement> moduleRule = childRule(showing(notation.createShape(), factory.createModule()));
		assertTrue(moduleRule.test(showing(notation.createShape(), factory.createStrategy())));
		assertFalse(moduleRule.test(showing(notation.createShape(), factory.createSolution())));

		// A solution shape and a label accept nothing here, not even the label the goal shape
		// accepts.
		assertFalse(childRule(showing(notation.createShape(), factory.createSolution())).test(sameElement));
		assertFalse(childRule(notation.createLabel()).test(sameElement));
	}

	@Test
	public void moduleShapeHoldsOneGraphicalShape() {
		GSNShape moduleShape = showing(notation.createShape(), factory.createModule());
		moduleShape.getChildren().add(notation.createGraphicalShape());
		// With one graphical shape the module shape passes; a second one makes it fail, while a
		// goal shape with no children passes.
		assertEquals(Boolean.TRUE, ContainmentSwitch.INSTANCE.doSwitch(moduleShape));
		moduleShape.getChildren().add(notation.createGraphicalShape());
		assertEquals(Boolean.FALSE, ContainmentSwitch.INSTANCE.doSwitch(moduleShape));
		assertEquals(Boolean.TRUE, ContainmentSwitch.INSTANCE.doSwitch(showing(notation.createShape(), factory.createGoal())));
	}

	@Test
	public void namedStylesComeFromThePreferences() {
		StylePreferences preferences = new StylePreferences();
		GSNShape assumptionShape = showing(notation.createShape(), factory.createAssumption());
		GSNLabel symbol = notation.createLabel();
		assumptionShape.getChildren().add(symbol);
		symbol.setSharedStyle(preferences.getStyle("label"));
		// The symbol under an assumption shape fits only the "symbol" style, not "label"; a goal
		// shape fits "goal" but not "strategy".
		assertEquals(Boolean.FALSE, StyleCheckSwitch.INSTANCE.doSwitch(symbol));
		symbol.setSharedStyle(preferences.getStyle("symbol"));
		assertEquals(Boolean.TRUE, StyleCheckSwitch.INSTANCE.doSwitch(symbol));

		GSNShape goalShape = showing(notation.createShape(), factory.createGoal());
		goalShape.setSharedStyle(preferences.getStyle("strategy"));
		assertEquals(Boolean.FALSE, StyleCheckSwitch.INSTANCE.doSwitch(goalShape));
		goalShape.setSharedStyle(preferences.getStyle("goal"));
		assertEquals(Boolean.TRUE, StyleCheckSwitch.INSTANCE.doSwitch(goalShape));
		// A shape that shows no model element and has no shared style does not pass.
		assertEquals(Boolean.FALSE, StyleCheckSwitch.INSTANCE.doSwitch(notation.createShape()));

		GSNEdge anchor = notation.createEdge();
		anchor.setSource(showing(notation.createShape(), factory.createComment()));
		anchor.setSharedStyle(preferences.getStyle("note_anchor"));
		// An edge starting at a comment shape fits the "note_anchor" style.
		assertEquals(Boolean.TRUE, StyleCheckSwitch.INSTANCE.doSwitch(anchor));
	}

	@Test
	public void commentEdgeRunsFromTheElementToItsComment() {
		Goal goal = factory.createGoal();
		Comment comment = factory.createComment();
		comment.getCommentedElements().add(goal);
		GSNShape goalShape = showing(notation.createShape(), goal);
		GSNShape commentShape = showing(notation.createShape(), comment);
		GSNEdge edge = notation.createEdge();
		edge.setSource(goalShape);
		edge.setTarget(commentShape);
		// The comment lists the goal as a commented element; the edge passes when it runs goal to
		// comment and fails when reversed with a null argument, yet the reversed edge passes when
		// the goal is passed in.
		assertTrue(new EdgeEndsSwitch(edge).checkedSwitch(null));
		edge.setSource(commentShape);
		edge.setTarget(goalShape);
		assertFalse(new EdgeEndsSwitch(edge).checkedSwitch(null));
		assertTrue(new EdgeEndsSwitch(edge).checkedSwitch(goal));
	}
}
