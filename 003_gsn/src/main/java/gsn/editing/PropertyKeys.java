package gsn.editing;

/**
 * Keys of the texts an item provider gives for its object.
 */
public class PropertyKeys {

	/**
	 * The text shown for the object.
	 */
	public static final String LABEL = "label"; //$NON-NLS-1$

	/**
	 * The name of the object.
	 */
	public static final String NAME = "name"; //$NON-NLS-1$

	/**
	 * The identifier of the object.
	 */
	public static final String IDENTIFIER = "identifier"; //$NON-NLS-1$
}
