/*
 * Holds the string and image locator of the GSN model: INSTANCE starts with no delegate locators,
 * and the static plugin field is filled when a GSNEclipsePlugin is constructed.
 */
package net.dalvavo.gsn.model;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The plugin of the GSN model: the resource locator of its strings and images.
 */
public final class GSNPlugin extends EMFPlugin {
	public static final GSNPlugin INSTANCE = new GSNPlugin();

	private static GSNEclipsePlugin plugin;

	public GSNPlugin() {
		super(new ResourceLocator[] {});
	}

	/**
	 * Returns the Eclipse plugin instance, which serves as the resource locator once it exists.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		// Null until a GSNEclipsePlugin has been constructed; if several are constructed, the last
		// one wins.
		return plugin;
	}

	/**
	 * Returns the Eclipse plugin instance, or null if none has been constructed.
	 */
	public static GSNEclipsePlugin getEclipsePlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class GSNEclipsePlugin extends EMFPlugin.EclipsePlugin {
		public GSNEclipsePlugin() {
			plugin = this;
		}
	}
}
