/*
 * Pins down which source and target kinds GSNConnectionRules accepts for SupportedBy and
 * InContextOf, and that a null end or one object at both ends is refused. The fields are fresh for
 * each test, because JUnit makes a new instance per test method.
 */
package net.dalvavo.gsn.model;

import static net.dalvavo.gsn.model.GSNConnectionRules.canBeInContextOf;
import static net.dalvavo.gsn.model.GSNConnectionRules.canBeSupportedBy;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GSNConnectionRulesTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;
	private final Goal goal = factory.createGoal();
	private final Strategy strategy = factory.createStrategy();
	private final Solution solution = factory.createSolution();
	private final Context context = factory.createContext();
	private final Module module = factory.createModule();

	@Test
	public void supportedByTargets() {
		// A second Goal is created because passing the same goal twice would hit the same-object
		// refusal tested below.
		assertTrue(canBeSupportedBy(goal, factory.createGoal()));
		assertTrue(canBeSupportedBy(strategy, goal));
		assertFalse(canBeSupportedBy(solution, goal));
		assertTrue(canBeSupportedBy(goal, strategy));
		assertFalse(canBeSupportedBy(strategy, factory.createStrategy()));
		assertTrue(canBeSupportedBy(goal, solution));
		assertFalse(canBeSupportedBy(strategy, solution));
		// Module to Module is accepted for both relationships, unlike Solution or Context to a
		// Module.
		assertTrue(canBeSupportedBy(factory.createModule(), module));
		assertFalse(canBeSupportedBy(solution, module));
		assertFalse(canBeSupportedBy(goal, context));
	}

	@Test
	public void inContextOfTargets() {
		assertTrue(canBeInContextOf(goal, context));
		assertTrue(canBeInContextOf(strategy, factory.createJustification()));
		assertTrue(canBeInContextOf(goal, factory.createAssumption()));
		assertFalse(canBeInContextOf(solution, context));
		assertTrue(canBeInContextOf(factory.createModule(), module));
		assertFalse(canBeInContextOf(context, module));
		assertFalse(canBeInContextOf(goal, strategy));
	}

	@Test
	public void missingOrSameEndsAreRefused() {
		assertFalse(canBeSupportedBy(null, goal));
		assertFalse(canBeSupportedBy(goal, null));
		// Goal to Goal passes for two different goals, so this false comes only from both ends
		// being one object.
		assertFalse(canBeSupportedBy(goal, goal));
		assertFalse(canBeInContextOf(null, context));
		assertFalse(canBeInContextOf(module, module));
	}
}
