package gsn.editing;

/**
 * An item provider that knows the value a feature of its object is reset to.
 */
public interface IItemResetProvider {

	/**
	 * The value the feature of the object starts with or is reset to.
	 */
	Object getDefaultValue(Object object, Object feature);
}
