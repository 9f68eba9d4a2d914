package gsn.editing;

import java.util.Comparator;

import net.dalvavo.emf.common.ecore.EClassOrder;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;

/**
 * {@code GsnElementComparator} is a specialized {@link LabeledElementComparator} that defines a comparator
 * for any {@link ArgumentationElement} based on a default order of GSN element types, breaking ties using
 * the comparison of labels.
 *
 */
public class GsnElementComparator extends LabeledElementComparator {

	/**
	 * The actual comparator.
	 */
	protected Comparator<Object> comparator;

	public GsnElementComparator(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	//
	// Methods
	//

	public Comparator<Object> getComparator(Object target) {
		// The comparator is built once and cached. The target is ignored, so every target gets the
		// same comparator.
		if (comparator == null) {
			comparator = ComparatorBuilder.create().forType(ArgumentationElement.class,
					featureOrderComparator().thenComparing(labelComparator()))
							.build();
		}

		return comparator;
	}

	private Comparator<GSNElement> featureOrderComparator() {
		// Types sort Goal, Strategy, Solution, Context, Justification, Assumption, Module, then
		// Assurance claim point. Labels break ties only within a type, so any strategy sorts after
		// every goal.
		return Comparator.comparing(EObject::eClass, EClassOrder.builder()
				.then(GSNPackage.Literals.GOAL).then(GSNPackage.Literals.STRATEGY)
				.then(GSNPackage.Literals.SOLUTION).then(GSNPackage.Literals.CONTEXT)
				.then(GSNPackage.Literals.JUSTIFICATION).then(GSNPackage.Literals.ASSUMPTION)
				.then(GSNPackage.Literals.MODULE).then(GSNPackage.Literals.ASSURANCE_CLAIM_POINT)
				.build());
	}

}
