// Stand-in for the maker's Java constraint framework: marks a constraint class (its defaults) or a constraint method.
package net.dalvavo.emf.validation.java.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.emf.validation.model.ConstraintSeverity;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface Constraint {

	ConstraintSeverity severity() default ConstraintSeverity.NULL;

	EvaluationMode evaluationMode() default EvaluationMode.NULL;

	/** The failure message, or "%key" for a string of the constraint class. */
	String message() default "";

	ConstraintTarget[] targets() default {};
}
