/*
 * Feeds each change notification from a module and its goal into IdentifierConstraints and records
 * the statuses returned. The goal gets G1 and joins the module before the adapter is attached, so
 * setup produces no statuses. Each later change appends the statuses for its notification, and
 * tests clear the list to look at one change at a time.
 */
package net.dalvavo.gsn.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.gsn.model.constraints.GSNClientSelector;
import net.dalvavo.gsn.model.constraints.IdentifierConstraints;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.Before;
import org.junit.Test;

public class IdentifierConstraintsTest {

	private final GSNFactory factory = GSNFactory.eINSTANCE;
	private final IdentifierConstraints constraints = new IdentifierConstraints();
	private final GSNClientSelector selector = new GSNClientSelector();
	private final List<IStatus> statuses = new ArrayList<>();
	private final Module module = factory.createModule();
	private final Goal goal = factory.createGoal();

	@Before
	public void listen() {
		AdapterImpl liveValidation = new AdapterImpl() {
			@Override
			public void notifyChanged(Notification notification) {
				statuses.addAll(constraints.validate(notification, selector));
			}
		};
		goal.setIdentifier("G1");
		module.getArgumentationElements().add(goal);
		module.eAdapters().add(liveValidation);
		// Only these two objects are watched; goals created later are not, so changing them
		// directly records nothing.
		goal.eAdapters().add(liveValidation);
	}

	private List<String> failures() {
		List<String> result = new ArrayList<>();
		for (IStatus status : statuses) {
			if (!status.isOK()) {
				// Every failing status must have CANCEL severity; its message is then collected in
				// order.
				assertEquals(IStatus.CANCEL, status.getSeverity());
				result.add(status.getMessage());
			}
		}
		return result;
	}

	@Test
	public void identifierChecks() {
		goal.setIdentifier("G2");
		assertEquals(List.of(), failures());
		// The single change to G2 yields two statuses, both OK.
		assertEquals(2, statuses.size());

		goal.setIdentifier("");
		// The two OK statuses from G2 are still in the list; only the empty identifier fails.
		assertEquals(List.of("An argument asset must have an identifier."), failures());

		statuses.clear();
		Goal other = factory.createGoal();
		other.setIdentifier("G3");
		module.getArgumentationElements().add(other);
		// Adding the other goal found no clash because this goal was still empty; setting G3 here
		// now clashes with it in the same module.
		goal.setIdentifier("G3");
		assertEquals(List.of("The identifier of an argument asset must be unique within its module."), failures());
	}

	@Test
	public void addingADuplicateToAModuleFails() {
		Goal duplicate = factory.createGoal();
		duplicate.setIdentifier("G1");
		module.getArgumentationElements().add(duplicate);
		assertEquals(List.of("The identifier of an argument asset must be unique within its module."), failures());

		module.getArgumentationElements().remove(duplicate);
		statuses.clear();
		module.getArgumentationElements().add(factory.createStrategy());
		assertEquals(List.of(), failures());
		// Adding a Strategy with no identifier yields one OK status, so adding an element does not
		// report a missing identifier.
		assertEquals(1, statuses.size());
	}

	@Test
	public void onlyGsnObjectsAreSelected() {
		assertTrue(selector.selects(goal));
		assertTrue(!selector.selects(EcoreFactory.eINSTANCE.createEClass()));
		assertTrue(!selector.selects("G1"));
	}
}
