/*
 * Answers whether a container class may hold a child class. On the first check it builds,
 * together, a map from each GSN class to the classes its containment references hold and a set of
 * match rules. A child is accepted when a mapped class is it or one of its supertypes, and
 * otherwise when its rule is ALLOWED. Subclasses change the map by overriding getContainmentMap,
 * for which addContainment is a helper, and add rules by overriding configureRules.
 */
package gsn.editing;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;

/**
 * Tells the editor which objects a container may hold: those whose class is, or extends, a class
 * the containment map gives for the container's class, and those whose containment a rule allows.
 */
public class ContainmentMapProvider {

	/**
	 * Null until the first canContain; map and rules are filled in the same step, so rules is set
	 * whenever this is.
	 */
	private Map<EClass, Set<EClass>> containmentMap;

	private MatchRules rules;

	public ContainmentMapProvider() {
		super();
	}

	/**
	 * Whether an object of the child class may be held by one of the container class.
	 */
	public boolean canContain(EClass container, EClass child) {
		if (containmentMap == null) {
			containmentMap = getContainmentMap();
			MatchRules.Builder builder = new MatchRules.Builder();
			configureRules(builder);
			rules = builder.build();
		}
		// An unknown container gives an empty set; isSuperTypeOf also accepts any subclass of a
		// mapped class.
		for (EClass next : containmentMap.getOrDefault(container, Set.of())) {
			if (next.isSuperTypeOf(child)) {
				return true;
			}
		}
		// With no mapped class covering it, the answer rests on the child's rule alone, whatever
		// the container.
		return rules.getRule(child) == ContainmentRule.ALLOWED;
	}

	/**
	 * A new map from each class of the GSN package to the classes its containment references hold.
	 */
	protected Map<EClass, Set<EClass>> getContainmentMap() {
		Map<EClass, Set<EClass>> result = new LinkedHashMap<>();
		for (EClassifier next : GSNPackage.eINSTANCE.getEClassifiers()) {
			if (next instanceof EClass) {
				EClass eClass = (EClass) next;
				Set<EClass> children = new LinkedHashSet<>();
				// Includes inherited containments, so a class may hold what its supertypes'
				// containment references hold.
				for (EReference reference : eClass.getEAllContainments()) {
					children.add(reference.getEReferenceType());
				}
				result.put(eClass, children);
			}
		}
		return result;
	}

	/**
	 * Adds the children to the classes the container's class may hold.
	 */
	protected void addContainment(Map<EClass, Set<EClass>> map, EClass container, Collection<EClass> children) {
		// Creates the set when the container is new; duplicates merge.
		map.computeIfAbsent(container, key -> new LinkedHashSet<>()).addAll(children);
	}

	/**
	 * Adds the rules that allow containment beyond the map; there are none here.
	 */
	protected void configureRules(MatchRules.Builder builder) {
		// Nothing beyond the map
	}

	/**
	 * What a rule says of the containment of the objects it matches.
	 */
	public enum ContainmentRule {
		/** The objects may be held by any container. */
		ALLOWED;

		/**
		 * The rule of this kind, to add to the rules.
		 */
		public ContainmentRule create() {
			// Returns the constant itself; no new object is made.
			return this;
		}
	}
}
