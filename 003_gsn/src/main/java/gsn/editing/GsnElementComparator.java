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
				.then(GSNPackage.Features.GOAL).then(GSNPackage.Features.STRATEGY)
				.then(GSNPackage.Features.SOLUTION).then(GSNPackage.Features.CONTEXT)
				.then(GSNPackage.Features.JUSTIFICATION).then(GSNPackage.Features.ASSUMPTION)
				.then(GSNPackage.Features.MODULE).then(GSNPackage.Features.ASSURANCE_CLAIM_POINT)
				.build());
	}

}
