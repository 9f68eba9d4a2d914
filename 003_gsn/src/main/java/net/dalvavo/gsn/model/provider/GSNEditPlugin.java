/*
 * Holds the EMF plugin singleton that the item providers use as their resource locator. It also
 * tracks the Eclipse plugin object, Base, whose constructor records itself in a static field.
 * Until Base is constructed, getPluginResourceLocator returns null. The empty delegate array means
 * no other locators are searched.
 */
package net.dalvavo.gsn.model.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * The plugin of the GSN item providers: the resource locator of their strings and images.
 */
public final class GSNEditPlugin extends EMFPlugin {
	public static final GSNEditPlugin INSTANCE = new GSNEditPlugin();

	/**
	 * The resource locator the item providers use.
	 */
	public static final ResourceLocator RESOURCE_LOCATOR = INSTANCE;

	private static Base plugin;

	public GSNEditPlugin() {
		super(new ResourceLocator[] {});
	}

	/**
	 * Returns the Eclipse plugin instance, which serves as the resource locator once it exists.
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the Eclipse plugin instance, or null if none has been constructed.
	 */
	public static Base getInstance() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>.
	 */
	public static class Base extends EMFPlugin.EclipsePlugin {
		public Base() {
			plugin = this;
		}
	}
}
