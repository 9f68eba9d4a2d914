package gsn.editing;

import org.eclipse.osgi.util.NLS;

/**
 * NLS messages for the <em>GSN Model Edit API</em>.
 */
public class GsnMessages extends NLS {

	/**
	 * The public static fields below are filled from this bundle by field name, in the static
	 * initializer.
	 */
	private static final String messageBundleName = "net.dalvavo.gsn.model.edit.messages"; //$NON-NLS-1$

	public static String gsn_id_prefix_goal;

	public static String gsn_id_prefix_strategy;

	public static String gsn_id_prefix_solution;

	public static String gsn_id_prefix_context;

	public static String gsn_id_prefix_justification;

	public static String gsn_id_prefix_assumption;

	public static String gsn_id_prefix_module;

	public static String gsn_id_prefix_assurance_claim_point;

	static {
		// Load message values from bundle file
		MessagesLoader.initializeMessages(messageBundleName, GsnMessages.class, "gsn.model.edit"); //$NON-NLS-1$
	}

	/**
	 * The class only holds the message fields.
	 */
	private GsnMessages() {
		// Cannot have instances of this class
		super();
	}

}
