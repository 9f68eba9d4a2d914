/*
 * Gives back a child only when the adapter factory can label it, else null.
 */
package gsn.editing;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;

/**
 * The children an adapter factory can show.
 */
public class ChildAdapters {

	/**
	 * The child, if the factory has an item provider to show it; otherwise null.
	 */
	public static Object adapt(AdapterFactory factory, Object child) {
		// The factory must not be null; a null adapter means there is no label provider for the
		// child.
		return (factory.adapt(child, IItemLabelProvider.class) != null) ? child : null;
	}
}
