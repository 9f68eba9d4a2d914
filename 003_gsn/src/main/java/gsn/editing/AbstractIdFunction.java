/*
 * Base for functions that map GSN objects to ids; getID only casts what apply returns.
 */
package gsn.editing;

import java.util.function.Function;

import org.eclipse.emf.ecore.EObject;

/**
 * A function that gives GSN elements their ids, such as the ids the compare view matches elements
 * by.
 */
public abstract class AbstractIdFunction implements Function<Object, Object> {

	/**
	 * The id this function gives the object, or null for a null object or one it gives none.
	 */
	protected String getID(EObject object) {
		// apply must return a String or null, or the cast throws.
		return object == null ? null : (String) apply(object);
	}
}
