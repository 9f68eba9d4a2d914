package gsn.editing;

import java.util.Comparator;

/**
 * The provider of the order in which objects are shown, by their properties.
 */
public interface IPropertySourceProvider {

	/**
	 * The comparator that orders the objects shown under the target.
	 */
	Comparator<Object> getComparator(Object target);
}
