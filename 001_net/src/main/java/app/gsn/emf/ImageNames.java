/*
 * Decides whether an icon key needs an extension: "icons/goal" gets one, "icons/goal.gif" does
 * not, and "v1.2/goal" does, because its last dot precedes the last slash.
 */
package app.gsn.emf;

/**
 * Names of the plugins' icon files.
 */
public class ImageNames {

	/**
	 * Returns the extension to append to the key: none if the key already has one.
	 */
	public static String suffixFor(String key, String extension) {
		return key.lastIndexOf('.') > key.lastIndexOf('/') ? "" : extension;
	}
}
