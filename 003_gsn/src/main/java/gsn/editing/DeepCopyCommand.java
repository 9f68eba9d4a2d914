/*
 * A CopyCommand that creates a copy command for each object on its own and does not take its
 * contents along. addOwnerCopyCommands adds the contents, at every depth, through
 * collectObjectsToCopy. The owner given to the constructor is not kept; only the location is
 * copied.
 */
package gsn.editing;

import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.command.CreateCopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * A copy command that copies each object alone; what is copied with the owner is added by
 * {@link #addOwnerCopyCommands}: the objects {@link #collectObjectsToCopy} finds for it.
 */
public class DeepCopyCommand extends CopyCommand {

	/**
	 * A command that copies the location, the object the owner stands for.
	 */
	public DeepCopyCommand(EditingDomain domain, Object owner, EObject location, CopyCommand.Helper helper, boolean optimize) {
		super(domain, location, helper, optimize);
	}

	@Override
	protected void addCreateCopyCommands(CompoundCommand command, EObject copiedFrom) {
		// Appends one CreateCopyCommand for this object alone, so each collected object gets
		// exactly one command.
		command.append(CreateCopyCommand.create(domain, copiedFrom, copyHelper));
	}

	/**
	 * Adds the commands that copy the objects collected for the copied object, at all depths.
	 */
	protected void addOwnerCopyCommands(CompoundCommand command, EObject copiedFrom) {
		// Integer.MAX_VALUE is taken as no depth limit; the set holds each object once, in
		// pre-order.
		for (EObject next : collectObjectsToCopy(copiedFrom, Integer.MAX_VALUE)) {
			addCreateCopyCommands(command, next);
		}
	}

	/**
	 * The objects the root contains, down to the depth of levels.
	 */
	protected Set<EObject> collectObjectsToCopy(EObject root, int depth) {
		Set<EObject> result = new LinkedHashSet<>();
		// Depth 0 gives an empty set and the root is never included: for A holding B holding C,
		// depth 1 gives {B} and depth 2 gives {B, C}.
		if (depth > 0) {
			for (EObject child : root.eContents()) {
				result.add(child);
				result.addAll(collectObjectsToCopy(child, depth - 1));
			}
		}
		return result;
	}
}
