/*
 * Builds class predicates for MatchRules; forClass accepts the given class and every subclass
 * through isSuperTypeOf.
 */
package gsn.editing;

import java.util.function.Predicate;

import org.eclipse.emf.ecore.EClass;

/**
 * Matchers of classes for {@link MatchRules}.
 */
public final class Matchers {

	private Matchers() {
	}

	/**
	 * Matches the class and its subclasses.
	 */
	public static Predicate<EClass> forClass(EClass eClass) {
		return eClass::isSuperTypeOf;
	}
}
