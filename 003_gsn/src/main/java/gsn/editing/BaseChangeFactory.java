/*
 * A change factory that takes the reference changes belonging to a match; subclasses override
 * handles to narrow the set further.
 */
package gsn.editing;

import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.ReferenceChange;
import org.eclipse.emf.compare.internal.postprocessor.factories.IChangeFactory;

/**
 * Base of the change factories: a factory works on the differences of its extension kind, the
 * reference changes, and subclasses narrow which of them it handles.
 */
public class BaseChangeFactory implements IChangeFactory {

	public BaseChangeFactory() {
		super();
	}

	@Override
	public Class<? extends Diff> getExtensionKind() {
		return ReferenceChange.class;
	}

	/**
	 * A difference of the factory's kind that belongs to a match is handled.
	 */
	@Override
	public boolean handles(Diff input) {
		// A null input fails isInstance and a reference change with no match is refused, so no
		// call reaches a null match.
		return getExtensionKind().isInstance(input) && (input.getMatch() != null);
	}
}
