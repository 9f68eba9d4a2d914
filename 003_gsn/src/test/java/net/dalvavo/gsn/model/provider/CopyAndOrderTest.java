/*
 * Tests two behaviours of the GSN item providers through an editing domain. A goal copied to the
 * clipboard is pasted with its comments into another module and can be undone. The comparator from
 * a module's property source provider orders mixed elements. setUp builds a fresh adapter factory
 * and domain for each test; the adapter factory is also used directly to adapt and label elements.
 */
package net.dalvavo.gsn.model.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import gsn.editing.GsnCopyWithChildrenCommand;
import gsn.editing.IPropertySourceProvider;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.Module;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.command.CopyToClipboardCommand;
import org.eclipse.emf.edit.command.PasteFromClipboardCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.junit.Before;
import org.junit.Test;

public class CopyAndOrderTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;
	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain domain;
	private final Module module = factory.createModule();

	@Before
	public void setUp() {
		GSNEditPluginBootstrap.ensurePluginInstance();
		adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] { new ComposedItemProviderAdapterFactory() });
		domain = new AdapterFactoryEditingDomain(adapterFactory, new BasicCommandStack());
	}

	@Test
	public void aCopiedGoalIsPastedWithItsCommentsIntoAModule() {
		Goal goal = factory.createGoal();
		goal.setIdentifier("G1");
		goal.setContent("The system is safe");
		Comment comment = factory.createComment();
		comment.setContent("checked");
		goal.getComments().add(comment);
		module.getArgumentationElements().add(goal);
		Module other = factory.createModule();
		// For a goal, CopyCommand.create yields GsnCopyWithChildrenCommand, the command that
		// brings the comments along.
		assertTrue(CopyCommand.create(domain, goal) instanceof GsnCopyWithChildrenCommand);

		domain.getCommandStack().execute(CopyToClipboardCommand.create(domain, List.of(goal)));
		// The paste target is a second module that is not in any resource. Pasting runs on the
		// stack, so the undo below can reverse it.
		domain.getCommandStack().execute(
				PasteFromClipboardCommand.create(domain, other, GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS));

		assertEquals(1, other.getArgumentationElements().size());
		Goal copy = (Goal) other.getArgumentationElements().get(0);
		assertNotSame(goal, copy);
		assertEquals("G1", copy.getIdentifier());
		assertEquals("The system is safe", copy.getContent());
		assertEquals(1, copy.getComments().size());
		// The pasted comment is a new object with the same content, and the original comment stays
		// only on the original goal.
		assertNotSame(comment, copy.getComments().get(0));
		assertEquals("checked", copy.getComments().get(0).getContent());
		assertEquals(List.of(comment), goal.getComments());

		// Undoing the paste removes the pasted goal and leaves the target module empty again.
		domain.getCommandStack().undo();
		assertTrue(other.getArgumentationElements().isEmpty());
	}

	@Test
	public void elementsSortByKindThenLabel() {
		Goal g2 = factory.createGoal();
		g2.setIdentifier("G2");
		Goal g1 = factory.createGoal();
		g1.setIdentifier("G1");
		List<Object> elements = new ArrayList<>(List.of(factory.createAssuranceClaimPoint(), factory.createModule(),
				factory.createAssumption(), factory.createJustification(), factory.createContext(),
				factory.createSolution(), factory.createStrategy(), g2, g1));

		// The comparator comes from the property source provider adapted for the module.
		IPropertySourceProvider provider = (IPropertySourceProvider) adapterFactory.adapt(module, IPropertySourceProvider.class);
		elements.sort(provider.getComparator(module));

		AdapterFactoryItemDelegator items = new AdapterFactoryItemDelegator(adapterFactory);
		List<String> labels = new ArrayList<>();
		for (Object element : elements) {
			labels.add(items.getText(element));
		}
		// Kind decides first: goals, then strategy, solution, context, justification, assumption,
		// module and assurance claim point. Goals are then ordered by label, so G1 comes before G2
		// even though G2 was listed first.
		assertEquals(List.of("Goal G1", "Goal G2", "Strategy", "Solution", "Context", "Justification", "Assumption",
				"Module", "Assurance Claim Point"), labels);
	}
}
