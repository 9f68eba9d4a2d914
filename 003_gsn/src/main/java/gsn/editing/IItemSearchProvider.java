package gsn.editing;

import java.util.regex.Pattern;

/**
 * An item provider that tells whether its object matches a search.
 */
public interface IItemSearchProvider {

	/**
	 * Whether the object matches the pattern.
	 */
	boolean matchesPattern(Object object, Pattern pattern);
}
