package net.dalvavo.gsn.notation;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

public final class GSNNotationPlugin extends EMFPlugin {
  public static final GSNNotationPlugin INSTANCE = new GSNNotationPlugin();

  private static PluginActivator activator;

  public GSNNotationPlugin() {
    // Registers no delegate resource locators.
    super(new ResourceLocator[] {});
  }

  /**
   * Returns the Eclipse plugin instance, which serves as the resource locator.
   * @return the Eclipse plugin instance.
   */

  public ResourceLocator getPluginResourceLocator() {
    // Stays null until some PluginActivator has been constructed.
    return activator;
  }

  /**
   * Returns the singleton instance of the Eclipse plugin.
   * @return the singleton instance.
   */
  public static PluginActivator getActivator() {
    // Returns the most recently constructed activator, or null if none exists yet.
    return activator;
  }

  /**
   * The actual implementation of the Eclipse <b>Plugin</b>.
   */
  public static class PluginActivator extends EMFPlugin.EclipsePlugin {

    public PluginActivator() {
      // Every construction overwrites the shared field, so the last activator built wins.
      net.dalvavo.gsn.notation.GSNNotationPlugin.activator = this;
    }
  }
}
