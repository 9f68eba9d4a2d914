/*
 * Streams only the objects another object contains directly.
 */
package gsn.editing;

import java.util.stream.Stream;

import org.eclipse.emf.ecore.EObject;

/**
 * The contents of objects.
 */
public class ContainmentUtil {

	/**
	 * The objects the object contains directly.
	 */
	public static Stream<EObject> children(EObject object) {
		return object.eContents().stream();
	}
}
