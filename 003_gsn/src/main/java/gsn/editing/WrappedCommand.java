/*
 * Moves the wrapped command's checks to execution time. It always reports itself executable, then
 * runs the inner command only if that command can execute at that point; otherwise it does
 * nothing.
 */
package gsn.editing;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;

/**
 * Wraps a command that is prepared only when it executes: a command chained after the creation of
 * its object then takes its value (e.g. a generated identifier) with the object in place.
 */
public class WrappedCommand extends CommandWrapper {

	public WrappedCommand(Command command) {
		super(command);
	}

	@Override
	protected boolean prepare() {
		return true;
	}

	@Override
	public void execute() {
		if (command.canExecute()) {
			command.execute();
		}
	}
}
