/*
 * Resolves a plugin's resources relative to the folder or archive its class was loaded from, and
 * reads strings lazily from the plugin.properties found there.
 */
package app.gsn.emf;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.PropertyResourceBundle;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.WrappedException;

/**
 * The helper of a plugin that finds its images and strings beside the plugin's classes, in its
 * <code>icons</code> folder and <code>plugin.properties</code> file.
 */
public class ImageHelper extends EMFPlugin.InternalHelper {

	public ImageHelper(Plugin plugin) {
		super(plugin);
	}

	/**
	 * The root of the classes folder or archive that holds the plugin's class.
	 */
	@Override
	public URL getBaseURL() {
		// Example: for a class a.b.C the resource name is a/b/C.class, and cutting those 11
		// characters off the end of its URL leaves the root that contains folder a.
		String classFile = plugin.getClass().getName().replace('.', '/') + ".class";
		String url = plugin.getClass().getClassLoader().getResource(classFile).toString();
		try {
			return new URL(url.substring(0, url.length() - classFile.length()));
		} catch (IOException exception) {
			throw new WrappedException(exception);
		}
	}

	@Override
	public String getString(String key, boolean translate) {
		// The bundle is read once, on the first lookup, and kept in the resourceBundle field; a
		// key absent from the file makes ResourceBundle.getString throw MissingResourceException.
		if (resourceBundle == null) {
			try (InputStream input = new URL(getBaseURL(), "plugin.properties").openStream()) {
				resourceBundle = new PropertyResourceBundle(input);
			} catch (IOException exception) {
				throw new WrappedException(exception);
			}
		}
		return resourceBundle.getString(key);
	}
}
