// Stand-in for the maker's EMF utilities: casts that give null instead of failing.
package net.dalvavo.emf.common.ecore;

public class ECasts {

	/**
	 * The object as the type, or null if it is not one.
	 */
	public static <T> T asInstance(Class<T> type, Object object) {
		return type.isInstance(object) ? type.cast(object) : null;
	}
}
