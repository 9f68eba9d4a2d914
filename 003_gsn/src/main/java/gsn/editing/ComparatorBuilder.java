/*
 * Collects type and comparator pairs in the order given and builds one comparator from them. It
 * orders objects first by the position of the first type they are an instance of, and then by that
 * type's comparator.
 */
package gsn.editing;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Builds a comparator from comparators for types of objects.
 */
public class ComparatorBuilder {

	private final List<Class<?>> types = new ArrayList<>();

	private final List<Comparator<?>> comparators = new ArrayList<>();

	public static ComparatorBuilder create() {
		return new ComparatorBuilder();
	}

	public <T> ComparatorBuilder forType(Class<T> type, Comparator<? super T> comparator) {
		types.add(type);
		comparators.add(comparator);
		return this;
	}

	/**
	 * Objects of the first type given go first and are ordered by its comparator, then those of the
	 * next type, and so on; objects of none of the types come last, in no order.
	 */
	@SuppressWarnings("unchecked")
	public Comparator<Object> build() {
		// Copies the lists so that later forType calls leave an already built comparator
		// unchanged.
		List<Class<?>> types = new ArrayList<>(this.types);
		List<Comparator<?>> comparators = new ArrayList<>(this.comparators);
		Comparator<Object> byType = Comparator.comparingInt(object -> typeIndex(types, object));
		// With String then Integer: "b" against 3 gives indices 0 and 1, so "b" comes first; two
		// Integers use the Integer comparator; two objects of no type tie at 0. An object of two
		// types uses the earlier one.
		return byType.thenComparing((left, right) -> {
			int index = typeIndex(types, left);
			return (index < types.size()) ? ((Comparator<Object>) comparators.get(index)).compare(left, right) : 0;
		});
	}

	/**
	 * Returns types.size() when no type matches; a null object matches none, so it sorts last and
	 * no comparator is called on it.
	 */
	private static int typeIndex(List<Class<?>> types, Object object) {
		int index = 0;
		while ((index < types.size()) && !types.get(index).isInstance(object)) {
			index++;
		}
		return index;
	}
}
