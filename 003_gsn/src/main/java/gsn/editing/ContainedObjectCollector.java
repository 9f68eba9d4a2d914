package gsn.editing;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import app.gsn.emf.GSNSwitch;
import net.dalvavo.gsn.model.GSNElement;

import org.eclipse.emf.ecore.EObject;

/**
 * Switch that collects additional objects to copy along with a GSN element.
 */
public class ContainedObjectCollector extends GSNSwitch<Set<EObject>>
		implements Supplier<Set<EObject>> {

	/**
	 * Collection of the contained objects.
	 */
	protected final Set<EObject> collected;

	/**
	 * The configured depth of the collection.
	 */
	protected final int depth;

	public ContainedObjectCollector(int depth) {
		super();

		// One set serves the whole collector. It builds up across calls, and every accessor
		// returns this same set.
		collected = new HashSet<>();
		this.depth = depth;
	}

	//
	// Methods
	//

	public Set<EObject> collectFor(GSNElement object) {
		// This calls the GSN element case directly, without dispatching on the object's class.
		return caseGSNElement(object);
	}

	public Set<EObject> collectDefaultObjects(EObject object) {
		return getCollected();
	}

	//
	// Accessors
	//

	public Set<EObject> getCollected() {
		return collected;
	}

	//
	// Function protocol
	//

	@Override
	public Set<EObject> get() {
		return getCollected();
	}

	//
	// Overrides
	//

	@Override
	public Set<EObject> defaultCase(EObject object) {
		// Unmatched objects return the current set rather than null, so callers can always addAll
		// the result.
		return collectDefaultObjects(object);
	}

}
