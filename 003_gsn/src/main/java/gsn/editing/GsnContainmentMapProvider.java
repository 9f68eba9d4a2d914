/*
 * Widens the inherited containment map so Goals may also contain supported-by, in-context-of and
 * relationship classes, and adds a rule allowing argument assets.
 */
package gsn.editing;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Containment map provider for GSN element classes.
 */
public class GsnContainmentMapProvider extends ContainmentMapProvider {

	/**
	 * Initializes me.
	 */
	public GsnContainmentMapProvider() {
		super();
	}

	@Override
	protected Map<EClass, Set<EClass>> getContainmentMap() {
		Map<EClass, Set<EClass>> result = super.getContainmentMap();

		// Goals may additionally contain these classes
		addContainment(result, GSNPackage.Literals.GOAL,
				Arrays.asList(GSNPackage.Literals.SUPPORTED_BY, GSNPackage.Literals.IN_CONTEXT_OF, GSNPackage.Literals.RELATIONSHIP));

		return result;
	}

	@Override
	protected void configureRules(MatchRules.Builder builder) {
		// The inherited rules are configured first, so the argument-asset rule is added after
		// them.
		super.configureRules(builder);

		builder.add(Matchers.forClass(GSNPackage.Literals.ARGUMENT_ASSET),
				ContainmentMapProvider.ContainmentRule.ALLOWED.create());
	}

}
