/*
 * Tests three editing pieces against one small argument: UniqueIdentifierCommand,
 * GsnContainmentMapProvider and the copy command created for a goal. The argument is a module
 * holding goals G1 and G2, strategy S1 and context C1, plus the links G1→S1, G1→C1 and G2→G1.
 * setUp wires the links and puts all seven elements into the module. Each test then runs commands
 * through the domain's command stack, so undo can be checked.
 */
package gsn.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;
import net.dalvavo.gsn.model.provider.ComposedItemProviderAdapterFactory;
import net.dalvavo.gsn.model.provider.GSNEditPluginBootstrap;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.command.CreateCopyCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.Before;
import org.junit.Test;

public class EditingOperationsTest {

	/**
	 * JUnit 4 builds a new instance of the class for each test, so these model objects are fresh
	 * every time and no test sees another's changes.
	 */
	private final GSNFactory factory = GSNFactory.eINSTANCE;
	private AdapterFactoryEditingDomain domain;
	private final Module module = factory.createModule();
	private final Goal g1 = factory.createGoal();
	private final Goal g2 = factory.createGoal();
	private final Strategy s1 = factory.createStrategy();
	private final Context c1 = factory.createContext();
	private final SupportedBy g1ToS1 = factory.createSupportedBy();
	private final InContextOf g1ToC1 = factory.createInContextOf();
	private final SupportedBy g2ToG1 = factory.createSupportedBy();

	@Before
	public void setUp() {
		GSNEditPluginBootstrap.ensurePluginInstance();
		// The BasicCommandStack is what lets the tests call undo after executing commands.
		domain = new AdapterFactoryEditingDomain(
				new ComposedAdapterFactory(new AdapterFactory[] { new ComposedItemProviderAdapterFactory() }),
				new BasicCommandStack());
		g1.setIdentifier("G1");
		g2.setIdentifier("G2");
		s1.setIdentifier("S1");
		c1.setIdentifier("C1");
		// The links are wired before they go into the module, so every relationship already has
		// both ends when a command inspects the module.
		link(g1ToS1, g1, s1);
		link(g1ToC1, g1, c1);
		link(g2ToG1, g2, g1);
		module.getArgumentationElements().addAll(List.of(g1, g2, s1, c1, g1ToS1, g1ToC1, g2ToG1));
	}

	private void link(Relationship relationship, Goal source, ArgumentAsset target) {
		relationship.setSource(source);
		relationship.setTarget(target);
	}

	@Test
	public void aFreeRequestedIdentifierIsSetAndOneHeldInTheModuleOrOnANonAssetIsNot() {
		// The arguments are the domain, the element to rename, an optional container to check
		// against (null here, so the element's own module is used) and the requested identifier.
		Command command = new UniqueIdentifierCommand(domain, g1, null, "G3");
		assertTrue(command.canExecute());
		domain.getCommandStack().execute(command);
		assertEquals("G3", g1.getIdentifier());
		domain.getCommandStack().undo();
		assertEquals("G1", g1.getIdentifier());

		// S1 is refused because the strategy in the same module already holds it.
		assertFalse(new UniqueIdentifierCommand(domain, g1, null, "S1").canExecute());
		// The element is a relationship, not an asset, so the command refuses any identifier.
		assertFalse(new UniqueIdentifierCommand(domain, g1ToS1, null, "R1").canExecute());

		domain.getCommandStack().execute(new UniqueIdentifierCommand(domain, module, null, "Axles"));
		assertEquals("Axles", module.getIdentifier());
		Goal loose = factory.createGoal();
		// The goal is in no container, so the module passed as the third argument is where
		// uniqueness is checked. G8 is free there.
		domain.getCommandStack().execute(new UniqueIdentifierCommand(domain, loose, module, "G8"));
		assertEquals("G8", loose.getIdentifier());
		// G2 is held in the given module, so even a detached goal cannot take it.
		assertFalse(new UniqueIdentifierCommand(domain, factory.createGoal(), module, "G2").canExecute());
	}

	@Test
	public void withoutARequestTheExistingIdentifierIsCountedUpIfThatIsFree() {
		// With no requested identifier, the numeric suffix is raised by one: S1 becomes S2, which
		// nobody holds, so the command runs.
		domain.getCommandStack().execute(new UniqueIdentifierCommand(domain, s1, null, null));
		assertEquals("S2", s1.getIdentifier());
		// G1 gives G2, which the other goal holds
		assertFalse(new UniqueIdentifierCommand(domain, g1, null, null).canExecute());
	}

	@Test
	public void goalsHoldRelationshipsAndAnyContainerMayHoldAnAsset() {
		GsnContainmentMapProvider provider = new GsnContainmentMapProvider();
		// A goal may contain both kinds of relationship, but a strategy may not contain a
		// SupportedBy.
		assertTrue(provider.canContain(GSNPackage.Literals.GOAL, GSNPackage.Literals.SUPPORTED_BY));
		assertTrue(provider.canContain(GSNPackage.Literals.GOAL, GSNPackage.Literals.IN_CONTEXT_OF));
		assertFalse(provider.canContain(GSNPackage.Literals.STRATEGY, GSNPackage.Literals.SUPPORTED_BY));
		assertTrue(provider.canContain(GSNPackage.Literals.COMMENT, GSNPackage.Literals.SOLUTION));
		// the containment references of the metamodel
		assertTrue(provider.canContain(GSNPackage.Literals.MODULE, GSNPackage.Literals.IN_CONTEXT_OF));
		assertTrue(provider.canContain(GSNPackage.Literals.STRATEGY, GSNPackage.Literals.COMMENT));
		assertFalse(provider.canContain(GSNPackage.Literals.COMMENT, GSNPackage.Literals.COMMENT));
	}

	@Test
	public void anAssetIsCopiedWithEachOfItsRelationshipsOnce() {
		// The helper records each original object and its copy, so the copied relationships can be
		// read from its values afterwards.
		CopyCommand.Helper helper = new CopyCommand.Helper();
		assertTrue(CreateCopyCommand.create(domain, g1, helper) instanceof GsnCopyCommand);

		CopyCommand copy = new CopyCommand(domain, g1, helper);
		domain.getCommandStack().execute(copy);

		// The copy command's result holds the copied goal first.
		Goal goal = (Goal) copy.getResult().iterator().next();
		assertEquals("G1", goal.getIdentifier());
		List<String> relationships = new ArrayList<>();
		// Only relationships are collected. Each one is written as source>target, with an
		// apostrophe marking the end that is the copied goal.
		for (EObject next : helper.values()) {
			if (next instanceof Relationship) {
				Relationship relationship = (Relationship) next;
				relationships.add(name(relationship.getSource(), goal) + ">" + name(relationship.getTarget(), goal));
			}
		}
		relationships.sort(null);
		// Each of G1's three links is copied exactly once. The copy takes G1's place at that end
		// and keeps the original element at the other end; for example, G2>G1' is the copy of
		// G2→G1.
		assertEquals(List.of("G1'>C1", "G1'>S1", "G2>G1'"), relationships);
		// The original link still starts at g1, so copying did not rewire the source model.
		assertSame(g1, g1ToS1.getSource());
	}

	private String name(ArgumentAsset asset, Goal copy) {
		// For example, the copy of G1 gives "G1'", and the original S1 gives "S1".
		return asset.getIdentifier() + (asset == copy ? "'" : "");
	}
}
