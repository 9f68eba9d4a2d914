// Stand-in for the maker's Java constraint framework: when a constraint runs.
package net.dalvavo.emf.validation.java.annotation;

public enum EvaluationMode {
	/** On each model change. */
	LIVE,
	/** Not given: the enclosing declaration's applies. */
	NULL
}
