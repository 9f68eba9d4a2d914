/*
 * Maps class matchers to containment rules and answers with the rule of the first matcher that
 * accepts a class. The Builder keeps insertion order and hands each built instance its own copy,
 * so later adds leave built instances unchanged.
 */
package gsn.editing;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.eclipse.emf.ecore.EClass;

/**
 * Containment rules chosen by matchers of classes: a class gets the rule of the first matcher, in
 * the order they were added, that matches it.
 */
public class MatchRules {

	private final Map<Predicate<EClass>, ContainmentMapProvider.ContainmentRule> rules;

	protected MatchRules(Map<Predicate<EClass>, ContainmentMapProvider.ContainmentRule> rules) {
		this.rules = rules;
	}

	/**
	 * The rule for the class, or null if no matcher matches it.
	 */
	public ContainmentMapProvider.ContainmentRule getRule(EClass eClass) {
		// If a subclass is matched both by its own forClass and by its parent's, the rule added
		// first wins.
		for (Map.Entry<Predicate<EClass>, ContainmentMapProvider.ContainmentRule> next : rules.entrySet()) {
			if (next.getKey().test(eClass)) {
				return next.getValue();
			}
		}
		return null;
	}

	/**
	 * Collects the rules with their matchers.
	 */
	public static class Builder {

		private final Map<Predicate<EClass>, ContainmentMapProvider.ContainmentRule> rules = new LinkedHashMap<>();

		public Builder add(Predicate<EClass> matcher, ContainmentMapProvider.ContainmentRule rule) {
			// Adding the same matcher object again replaces its rule but keeps its first position.
			rules.put(matcher, rule);
			return this;
		}

		public MatchRules build() {
			return new MatchRules(new LinkedHashMap<>(rules));
		}
	}
}
