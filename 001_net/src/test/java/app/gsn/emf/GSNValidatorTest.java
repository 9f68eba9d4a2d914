/*
 * Checks that validating a GSN module with the EMF Diagnostician reports relationship kind rules
 * and missing content at the expected severities. The validate helper wires a relationship between
 * two assets, places all three in a fresh module and returns the module's diagnostic, so each case
 * differs only in the kinds passed in.
 */
package app.gsn.emf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.Relationship;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.Test;

public class GSNValidatorTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;

	/**
	 * Both ends and the module get content so that a missing-content warning cannot mix in; any
	 * non-OK severity then comes from the relationship.
	 */
	private Diagnostic validate(Relationship relationship, ArgumentAsset source, ArgumentAsset target) {
		source.setContent("source");
		target.setContent("target");
		relationship.setSource(source);
		relationship.setTarget(target);
		Module module = factory.createModule();
		module.setContent("module");
		module.getArgumentationElements().add(source);
		module.getArgumentationElements().add(target);
		module.getArgumentationElements().add(relationship);
		return Diagnostician.INSTANCE.validate(module);
	}

	@Test
	public void relationshipKinds() {
		assertEquals(Diagnostic.OK, validate(factory.createSupportedBy(), factory.createGoal(), factory.createStrategy()).getSeverity());
		assertEquals(Diagnostic.OK, validate(factory.createInContextOf(), factory.createGoal(), factory.createContext()).getSeverity());

		Diagnostic wrongSupport = validate(factory.createSupportedBy(), factory.createGoal(), factory.createContext());
		assertEquals(Diagnostic.ERROR, wrongSupport.getSeverity());
		// The kind error is expected to be the first child diagnostic of the module's result.
		Diagnostic child = wrongSupport.getChildren().get(0);
		assertEquals(SupportedByValidator.SOURCE_AND_TARGET_KIND, child.getCode());
		// The actual message is passed as the assertion text, so a failure shows what was
		// reported.
		assertTrue(child.getMessage(), child.getMessage().startsWith("SupportedBy source and target kind: a Goal cannot be supported by a Context"));

		Diagnostic wrongContext = validate(factory.createInContextOf(), factory.createSolution(), factory.createContext());
		assertEquals(Diagnostic.ERROR, wrongContext.getSeverity());
		assertTrue(wrongContext.getChildren().get(0).getMessage().contains("a Solution cannot be in the context of a Context"));
	}

	@Test
	public void missingContentIsAWarning() {
		Module module = factory.createModule();
		module.setContent("module");
		module.getArgumentationElements().add(factory.createGoal());
		assertEquals(Diagnostic.WARNING, Diagnostician.INSTANCE.validate(module).getSeverity());

		module.getArgumentationElements().clear();
		// The goal was cleared first, so this WARNING comes from the comment without content
		// alone.
		module.getComments().add(factory.createComment());
		assertEquals(Diagnostic.WARNING, Diagnostician.INSTANCE.validate(module).getSeverity());

		module.getArgumentationElements().add(factory.createSupportedBy());
		// The comment stays, and adding a SupportedBy with no ends and no content raises the
		// result to ERROR, the worst severity among the children.
		assertEquals(Diagnostic.ERROR, Diagnostician.INSTANCE.validate(module).getSeverity());
	}
}
