package gsn.editing;

import java.util.Set;

import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Copy command that also copies the objects found by a {@link ContainedObjectCollector}.
 */
public class GsnCopyWithChildrenCommand extends DeepCopyCommand {

	/**
	 * Initializes me.
	 *
	 * @param domain
	 * @param owner
	 * @param helper
	 */
	public GsnCopyWithChildrenCommand(EditingDomain domain, Object owner, EObject location, CopyCommand.Helper helper) {
		// By default, the copy is optimized.
		this(domain, owner, location, helper, true);
	}

	/**
	 * Initializes me.
	 *
	 * @param domain
	 * @param owner
	 * @param helper
	 */
	public GsnCopyWithChildrenCommand(EditingDomain domain, Object owner, EObject location, CopyCommand.Helper helper, boolean optimize) {
		super(domain, owner, location, helper, optimize);
	}

	//
	// Overrides
	//

	@Override
	protected void addCreateCopyCommands(CompoundCommand command, EObject copiedFrom) {
		super.addCreateCopyCommands(command, copiedFrom);

		// Extra owner commands are added only for the top-level owner, after the superclass's
		// commands for it.
		if (copiedFrom == owner) {
			addOwnerCopyCommands(command, copiedFrom);
		}
	}

	@Override
	protected Set<EObject> collectObjectsToCopy(EObject root, int depth) {
		Set<EObject> result = super.collectObjectsToCopy(root, depth);

		// A new collector per call keeps results from separate copies apart.
		ContainedObjectCollector objCollector = new ContainedObjectCollector(depth);
		Set<EObject> contained = objCollector.doSwitch(root);
		// The collector always returns a set, never null, which this addAll needs. The superclass
		// result must be modifiable.
		result.addAll(contained);

		return result;
	}

}
