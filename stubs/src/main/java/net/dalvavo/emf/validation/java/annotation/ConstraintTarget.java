// Stand-in for the maker's Java constraint framework: the objects and changes a constraint method applies to.
package net.dalvavo.emf.validation.java.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConstraintTarget {

	/** The type of the changed object. */
	Class<?> type();

	/** The ids of the changed features; none means any. */
	int[] eFeatures() default {};

	/** The notification event types; none means any. */
	int[] events() default {};
}
