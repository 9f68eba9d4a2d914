package net.dalvavo.gsn.model.provider;

import gsn.editing.ImagePaths;
import gsn.editing.PluginResourceHelper;

import java.io.IOException;

/**
 * Plugin base whose images are loaded through a PluginResourceHelper as PNG files.
 */
public class GSNEditPluginBootstrap extends GSNEditPlugin.Base {
	public GSNEditPluginBootstrap() {
		super();
		helper = new PluginResourceHelper(this);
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
		return helper.getImage(key + ImagePaths.appendExtension(key, ".png"));
	}
}
