/*
 * Executes a command directly, without a command stack, and reports whether it ran.
 */
package gsn.editing;

import org.eclipse.emf.common.command.Command;

/**
 * Runs commands outside a command stack.
 */
public class CommandExecution {

	private CommandExecution() {
		super();
	}

	/**
	 * Executes the command if it can be executed, else disposes of it.
	 *
	 * @return whether it was executed
	 */
	public static boolean execute(Command command) {
		// A null command gives false and nothing is disposed; a command that cannot execute is
		// disposed, so the caller must not use it again.
		if ((command != null) && command.canExecute()) {
			command.execute();
			return true;
		}
		if (command != null) {
			command.dispose();
		}
		return false;
	}
}
