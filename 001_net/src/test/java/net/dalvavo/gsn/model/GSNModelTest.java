/*
 * Builds GSN objects through the factory and checks containment, claim point references kept in
 * step from both sides, reflective access matching the getters, and the product feature enum. Each
 * test makes its own objects; only the factory singleton is shared.
 */
package net.dalvavo.gsn.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import net.dalvavo.core.product.Feature;

import org.eclipse.emf.ecore.EClass;
import org.junit.Test;

public class GSNModelTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;

	@Test
	public void buildsAnArgumentWithEveryKind() {
		Module module = factory.createModule();
		Goal goal = factory.createGoal();
		Comment comment = factory.createComment();
		goal.getComments().add(comment);
		module.getArgumentationElements().addAll(List.of(goal, factory.createStrategy(), factory.createSolution(),
				factory.createContext(), factory.createJustification(), factory.createAssumption(),
				factory.createAssuranceClaimPoint(), factory.createModule(), factory.createSupportedBy(),
				factory.createInContextOf()));

		// The list holds one object of each kind created here, including a nested Module and both
		// relationship kinds.
		assertEquals(10, module.getArgumentationElements().size());
		// Adding the comment to the goal's comments makes the goal its container, so that
		// reference is a containment.
		assertSame(goal, comment.eContainer());
		for (EClass eClass : List.of(GSNPackage.Literals.GOAL, GSNPackage.Literals.COMMENT, GSNPackage.Literals.IN_CONTEXT_OF)) {
			// factory.create with an EClass literal must return an object whose eClass is that
			// same literal.
			assertSame(eClass, factory.create(eClass).eClass());
		}
	}

	@Test
	public void claimPointEndsStayInStep() {
		AssuranceClaimPoint claimPoint = factory.createAssuranceClaimPoint();
		Goal goal = factory.createGoal();
		Strategy strategy = factory.createStrategy();

		// Setting the claim point on the goal also adds the goal to the claim point's list, and
		// adding the strategy to that list sets the strategy's claim point.
		goal.setAssuranceClaimPoint(claimPoint);
		claimPoint.getArgumentationElements().add(strategy);
		assertEquals(List.of(goal, strategy), claimPoint.getArgumentationElements());
		assertSame(claimPoint, strategy.getAssuranceClaimPoint());

		AssuranceClaimPoint other = factory.createAssuranceClaimPoint();
		goal.setAssuranceClaimPoint(other);
		// Moving the goal to another claim point drops it from the first list, and removing the
		// strategy clears its back reference.
		assertEquals(List.of(strategy), claimPoint.getArgumentationElements());
		claimPoint.getArgumentationElements().remove(strategy);
		assertNull(strategy.getAssuranceClaimPoint());
	}

	@Test
	public void reflectiveAccessAgreesWithTheGetters() {
		Goal goal = factory.createGoal();
		goal.eSet(GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER, "G7");
		assertEquals("G7", goal.getIdentifier());

		SupportedBy supportedBy = factory.createSupportedBy();
		Comment comment = factory.createComment();
		supportedBy.eSet(GSNPackage.Literals.ARGUMENTATION_ELEMENT__COMMENTS, List.of(comment));
		supportedBy.eSet(GSNPackage.Literals.RELATIONSHIP__SOURCE, goal);
		assertEquals(List.of(comment), supportedBy.getComments());
		assertSame(goal, supportedBy.getSource());

		// The reflective COMMENT__GSN_ELEMENTS feature and getCommentedElements read the same
		// list.
		comment.eSet(GSNPackage.Literals.COMMENT__GSN_ELEMENTS, List.of(goal));
		assertEquals(List.of(goal), comment.getCommentedElements());
	}

	@Test
	public void productFeaturesAreFeatures() {
		Feature[] features = GSNFeature.values();
		// GSNFeature values fit a Feature array and come in the order VIEW, then EDIT.
		assertEquals(List.of(GSNFeature.VIEW, GSNFeature.EDIT), List.of(features));
	}
}
