// Stand-in for the maker's EMF utilities: finding an object's containers.
package net.dalvavo.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;

public class ContainerUtil {

	/**
	 * The object itself or its nearest container that is of the type, or null.
	 */
	public static <T> T findContainer(Class<T> type, EObject object) {
		for (EObject next = object; next != null; next = next.eContainer()) {
			if (type.isInstance(next)) {
				return type.cast(next);
			}
		}
		return null;
	}
}
