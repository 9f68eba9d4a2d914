package net.dalvavo.gsn.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.dalvavo.core.product.Feature;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

public class GSNModelTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;

	@Test
	public void buildsAnArgumentWithEveryKind() {
		Module module = factory.createModule();
		Goal goal = factory.createGoal();
		goal.setIdentifier("G1");
		goal.setContent("The system is safe");
		goal.setIsUndeveloped(true);
		Strategy strategy = factory.createStrategy();
		SupportedBy supportedBy = factory.createSupportedBy();
		supportedBy.setSource(goal);
		supportedBy.setTarget(strategy);
		Context context = factory.createContext();
		InContextOf inContextOf = factory.createInContextOf();
		inContextOf.setSource(goal);
		inContextOf.setTarget(context);
		Comment comment = factory.createComment();
		comment.setContent("check");
		comment.getCommentedElements().add(goal);
		goal.getComments().add(comment);
		module.getArgumentationElements().addAll(List.of(goal, strategy, factory.createSolution(), context,
				factory.createJustification(), factory.createAssumption(), factory.createAssuranceClaimPoint(),
				factory.createModule(), supportedBy, inContextOf));

		assertEquals(10, module.getArgumentationElements().size());
		assertSame(module, goal.eContainer());
		assertSame(goal, comment.eContainer());
		assertTrue(goal.isUndeveloped());
		assertFalse(goal.isPublic());
		assertSame(strategy, supportedBy.getTarget());
		for (EClass eClass : List.of(GSNPackage.Literals.GOAL, GSNPackage.Literals.COMMENT, GSNPackage.Literals.IN_CONTEXT_OF)) {
			assertSame(eClass, factory.create(eClass).eClass());
		}
	}

	@Test
	public void claimPointEndsStayInStep() {
		AssuranceClaimPoint claimPoint = factory.createAssuranceClaimPoint();
		Goal goal = factory.createGoal();
		Strategy strategy = factory.createStrategy();

		goal.setAssuranceClaimPoint(claimPoint);
		claimPoint.getArgumentationElements().add(strategy);
		assertEquals(List.of(goal, strategy), claimPoint.getArgumentationElements());
		assertSame(claimPoint, strategy.getAssuranceClaimPoint());

		AssuranceClaimPoint other = factory.createAssuranceClaimPoint();
		goal.setAssuranceClaimPoint(other);
		assertEquals(List.of(strategy), claimPoint.getArgumentationElements());
		claimPoint.getArgumentationElements().remove(strategy);
		assertNull(strategy.getAssuranceClaimPoint());
	}

	@Test
	public void reflectiveAccessAgreesWithTheGetters() {
		Goal goal = factory.createGoal();
		EObject object = goal;
		object.eSet(GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER, "G7");
		object.eSet(GSNPackage.Literals.ARGUMENT_ASSET__CONTENT, "text");
		object.eSet(GSNPackage.Literals.GOAL__IS_PUBLIC, true);
		assertEquals("G7", goal.getIdentifier());
		assertEquals("text", goal.getContent());
		assertTrue(goal.isPublic());
		assertTrue(object.eIsSet(GSNPackage.Literals.GOAL__IS_PUBLIC));
		assertFalse(object.eIsSet(GSNPackage.Literals.GOAL__IS_UNINSTANTIATED));

		Solution solution = factory.createSolution();
		solution.setIsUninstantiated(true);
		assertEquals(Boolean.TRUE, solution.eGet(GSNPackage.Literals.SOLUTION__IS_UNINSTANTIATED));
		Context context = factory.createContext();
		context.eSet(GSNPackage.Literals.CONTEXT__IS_PUBLIC, true);
		assertTrue(context.isPublic());
		assertFalse(context.isUninstantiated());

		SupportedBy supportedBy = factory.createSupportedBy();
		Comment comment = factory.createComment();
		supportedBy.eSet(GSNPackage.Literals.ARGUMENTATION_ELEMENT__COMMENTS, List.of(comment));
		supportedBy.eSet(GSNPackage.Literals.RELATIONSHIP__SOURCE, goal);
		assertEquals(List.of(comment), supportedBy.getComments());
		assertSame(goal, supportedBy.getSource());

		comment.eSet(GSNPackage.Literals.COMMENT__GSN_ELEMENTS, List.of(goal));
		comment.eUnset(GSNPackage.Literals.COMMENT__CONTENT);
		assertEquals(List.of(goal), comment.getCommentedElements());
		assertNull(comment.getContent());
	}

	@Test
	public void productFeaturesAreFeatures() {
		Feature[] features = GSNFeature.values();
		assertEquals(List.of(GSNFeature.VIEW, GSNFeature.EDIT), List.of(features));
	}
}
