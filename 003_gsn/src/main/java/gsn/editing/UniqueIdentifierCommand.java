package gsn.editing;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Command that sets an identifier on an argument asset that is unique within its module.
 */
public class UniqueIdentifierCommand extends AbstractIdentifierCommand {

	/**
	 * An explicit container, if there might be doubt about it.
	 */
	protected EObject containerOverride;

	/**
	 * The identifier that was requested on construction.
	 */
	protected String requestedIdentifier;

	/**
	 * Initializes me.
	 * 
	 * @param domain
	 * @param container
	 *            the container in which the identifier is effective, if not the current container of the {@code owner}
	 *            element
	 */
	public UniqueIdentifierCommand(EditingDomain domain, EObject owner, EObject container, String requestedIdentifier) {
		super(domain, owner);

		// Null means conflicts are checked in the owner's current container.
		containerOverride = container;
		this.requestedIdentifier = requestedIdentifier;
	}

	//
	// Methods
	//

	protected Object getRequestedIdentifier() {
		return requestedIdentifier;
	}

	protected boolean isIdentifierAvailable() {
		if (target instanceof ArgumentAsset) {
			ArgumentAsset owner = (ArgumentAsset) target;

			// The requested identifier takes precedence. Without it, the asset's current
			// identifier is checked.
			String id = (requestedIdentifier != null) ? requestedIdentifier : owner.getIdentifier();
			return !hasIdentifierConflict(owner, id);
		}

		// Only argument assets can have an available identifier.
		return false;
	}

	protected Command createIdentifierCommand(Object id) {
		Command result;

		if (!(target instanceof ArgumentAsset)) {
			result = UnexecutableCommand.INSTANCE;
		} else {
			ArgumentAsset owner = (ArgumentAsset) target;
			// The identifier is effective in the override container, if given, as in
			// hasIdentifierConflict. Outside a module there is nothing to conflict with.
			EObject container = (containerOverride != null) ? containerOverride : owner.eContainer();
			List<?> elements = (container instanceof net.dalvavo.gsn.model.Module)
					? ((net.dalvavo.gsn.model.Module) container).getArgumentationElements() : Collections.emptyList();
			String existing = owner.getIdentifier();

			// The candidate is derived from the existing identifier and the given id.
			String candidate = nextIdentifier(existing, id);

			// Check that the candidate is unique in the owning module

			Command idCommand = UnexecutableCommand.INSTANCE;

			// The target itself is not skipped, so a candidate equal to its own current identifier
			// also yields an unexecutable command.
			for (Iterator<?> iter = elements.iterator(); iter.hasNext();) {
				ArgumentationElement next = (ArgumentationElement) iter.next();

				if (candidate.equals(next.getIdentifier())) {
					return idCommand;
				}
			}

			idCommand = SetCommand.create(editingDomain, target, GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER, candidate);

			result = idCommand;
		}

		return result;
	}

	protected boolean hasIdentifierConflict(ArgumentAsset asset, String id) {
		EObject container = (containerOverride != null) ? containerOverride : asset.eContainer();

		// A null id, or a container that is not a module, never conflicts.
		if ((container instanceof net.dalvavo.gsn.model.Module) && (id != null)) {
			for (Iterator<?> iter = ((net.dalvavo.gsn.model.Module) container).getArgumentationElements().iterator(); iter.hasNext();) {
				ArgumentationElement next = (ArgumentationElement) iter.next();
				// The target is skipped, so keeping its own identifier is not a conflict.
				if (next != target) {
					if (id.equals(next.getIdentifier())) {
						return true;
					}
				}
			}
		}

		return false;
	}

}
