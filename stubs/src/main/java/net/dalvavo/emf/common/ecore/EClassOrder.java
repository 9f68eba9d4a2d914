// Stand-in for the maker's EMF utilities: an order of classes given one after the other.
package net.dalvavo.emf.common.ecore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class EClassOrder {

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final List<EClass> order = new ArrayList<>();

		public Builder then(EClass eClass) {
			order.add(eClass);
			return this;
		}

		/**
		 * Orders classes by the first given class they are or extend; classes that are none of
		 * them come last.
		 */
		public Comparator<EClass> build() {
			List<EClass> classes = new ArrayList<>(order);
			return Comparator.comparingInt(eClass -> {
				for (int i = 0; i < classes.size(); i++) {
					if (classes.get(i).isSuperTypeOf(eClass)) {
						return i;
					}
				}
				return classes.size();
			});
		}
	}
}
