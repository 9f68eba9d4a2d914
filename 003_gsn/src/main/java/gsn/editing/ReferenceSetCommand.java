/*
 * A command parameter that passes owner, feature, value, collection and index to the standard
 * CommandParameter constructor for commands started from a reference such as a diagram.
 */
package gsn.editing;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;

/**
 * The parameter of a command that puts objects into a feature of an owner, made on a reference
 * (e.g. a diagram) that is not the owner itself.
 */
public class ReferenceSetCommand extends CommandParameter {

	public ReferenceSetCommand(Object reference, EObject owner, Object feature, Object value, Collection<?> collection, int index) {
		super(owner, feature, value, collection, index);
	}
}
