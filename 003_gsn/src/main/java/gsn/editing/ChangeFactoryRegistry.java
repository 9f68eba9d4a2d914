package gsn.editing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.compare.Diff;
import org.eclipse.emf.compare.internal.postprocessor.factories.IChangeFactory;

/**
 * <!--begin-user-doc-->
 * A utility class to contain custom-built change factories.
 * <!--end-user-doc-->
 */
public class ChangeFactoryRegistry {

	/**
	 * Private constructor.
	 */
	private ChangeFactoryRegistry() {
		super();
	}

	/**
	 * Create the factory
	 *
	 * @return the registry
	 */
	public static Map<Class<? extends Diff>, IChangeFactory> createFactoryMap() {

		// Keys keep their registration order.
		Map<Class<? extends Diff>, IChangeFactory> factoryMap = new LinkedHashMap<>();

		List<IChangeFactory> factories = new ArrayList<>();
		factories.add(new GsnDiffHandler());

		for (IChangeFactory factory : factories) {
			// Factories are keyed by extension kind, so a later factory with the same kind
			// replaces an earlier one.
			factoryMap.put(factory.getExtensionKind(), factory);
		}

		// Callers get a read-only view.
		return Collections.unmodifiableMap(factoryMap);
	}

}
