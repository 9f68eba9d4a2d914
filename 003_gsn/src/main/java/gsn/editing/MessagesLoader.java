/*
 * Loads externalized strings into a messages class by passing the bundle name and class to NLS,
 * which fills each static String field from the key of the same name.
 */
package gsn.editing;

import org.eclipse.osgi.util.NLS;

/**
 * Fills the message fields of a messages class.
 */
public class MessagesLoader {

	/**
	 * Fills the static String fields of the class from the properties file of the bundle name, with
	 * NLS. The plug-in id names the plug-in that holds the file.
	 */
	public static void initializeMessages(String bundleName, Class<?> clazz, String pluginId) {
		NLS.initializeMessages(bundleName, clazz);
	}
}
