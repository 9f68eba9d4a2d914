package net.dalvavo.gsn.model.provider;

import app.gsn.emf.ImageHelper;
import app.gsn.emf.ImageNames;

import java.io.IOException;

/**
 * Plugin base whose images are loaded through an ImageHelper as PNG files.
 */
public class GSNEditPluginBootstrap extends GSNEditPlugin.Base {
	public GSNEditPluginBootstrap() {
		super();
		helper = new ImageHelper(this);
	}

	/**
	 * Creates a bootstrap instance only when GSNEditPlugin has none yet; otherwise does nothing.
	 */
	public static void ensurePluginInstance() {
		if (GSNEditPlugin.getInstance() == null) {
			new GSNEditPluginBootstrap();
		}
	}

	protected Object doGetImage(String key) throws IOException {
		return helper.getImage(key + ImageNames.suffixFor(key, ".png"));
	}
}
