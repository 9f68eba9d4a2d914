/*
 * Builds a DeleteCommand over a copy of the objects and replaces its preparation with explicit
 * removals. Each object is removed from its container's feature, or from its resource's contents
 * if it is a root. A null domain, or a null or empty collection, gets an unexecutable command
 * instead.
 */
package gsn.editing;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.IdentityCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Creates the commands that delete objects.
 */
public class DeleteCommandFactory {

	private DeleteCommandFactory() {
		super();
	}

	/**
	 * The command that removes the objects from their containers (or resources) and then the
	 * references to them in the domain's resource set; unexecutable without a domain or objects.
	 */
	public static Command create(EditingDomain domain, Collection<EObject> objects) {
		if ((domain == null) || (objects == null) || objects.isEmpty()) {
			return UnexecutableCommand.INSTANCE;
		}
		// The copy keeps later changes to the caller's collection from reaching the command.
		return new DeleteCommand(domain, new ArrayList<>(objects)) {
			@Override
			protected void prepareCommand() {
				// Each removal names its owner, so objects without an item provider (the diagram's)
				// are removed too; an object already out of any container only loses its references.
				for (Object next : collection) {
					EObject object = (EObject) next;
					if (object.eContainer() != null) {
						append(RemoveCommand.create(domain, object.eContainer(), object.eContainmentFeature(), object));
					} else if (object.eResource() != null) {
						append(new RemoveCommand(domain, object.eResource().getContents(), object));
					}
				}
				// An empty compound cannot execute, so an identity command is added when every
				// object was already detached.
				if (isEmpty()) {
					append(IdentityCommand.INSTANCE);
				}
			}
		};
	}
}
