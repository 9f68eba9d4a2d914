/*
 * Wraps the command that sets an identifier, building it only when the wrapper is prepared. The
 * availability check decides between the subclass's set command and an unexecutable one, and the
 * subclass supplies both the requested identifier and that command. nextIdentifier gives
 * subclasses the candidate for a requested or derived identifier.
 */
package gsn.editing;

import java.math.BigInteger;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * A command that sets an identifier on its target. It wraps the command that
 * {@link #createIdentifierCommand(Object)} builds for the requested identifier when it is prepared,
 * and it is not executable if the identifier is not available.
 */
public abstract class AbstractIdentifierCommand extends CommandWrapper {

	protected final EditingDomain editingDomain;

	protected final EObject target;

	public AbstractIdentifierCommand(EditingDomain editingDomain, EObject target) {
		super();
		this.editingDomain = editingDomain;
		this.target = target;
	}

	/**
	 * Whether the identifier the target is to have holds no other element.
	 */
	protected abstract boolean isIdentifierAvailable();

	/**
	 * The command that sets the identifier derived from the id on the target.
	 */
	protected abstract Command createIdentifierCommand(Object id);

	/**
	 * The identifier requested for the target, or null to derive one from its existing identifier.
	 */
	protected abstract Object getRequestedIdentifier();

	/**
	 * The wrapped command is built when the command is prepared, so that it sees the target as it
	 * is then.
	 */
	@Override
	protected Command createCommand() {
		// Availability is checked before the requested identifier is read; an unavailable
		// identifier makes the whole wrapper unexecutable.
		return isIdentifierAvailable() ? createIdentifierCommand(getRequestedIdentifier()) : UnexecutableCommand.INSTANCE;
	}

	/**
	 * The candidate identifier: the id as it is if one is given, otherwise the existing identifier
	 * with its trailing number counted up by one ("G1" gives "G2", "G" and none give "G1" and "1").
	 */
	protected String nextIdentifier(String existing, Object id) {
		if (id != null) {
			return id.toString();
		}
		String identifier = (existing == null) ? "" : existing;
		// Walks back over trailing digits: "G09" stops at 1, so number is "09" and the result is
		// "G10" (leading zeros are lost); "A7x" has none and gives "A7x1".
		int end = identifier.length();
		while ((end > 0) && Character.isDigit(identifier.charAt(end - 1))) {
			end--;
		}
		String number = identifier.substring(end);
		// BigInteger lets a digit run of any length be counted up without overflow.
		return identifier.substring(0, end) + (number.isEmpty() ? BigInteger.ONE : new BigInteger(number).add(BigInteger.ONE));
	}
}
