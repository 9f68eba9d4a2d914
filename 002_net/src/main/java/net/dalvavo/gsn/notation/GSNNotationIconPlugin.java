/*
 * Plugin activator that registers itself when constructed and serves notation images through an
 * ImageHelper bound to it.
 */
package net.dalvavo.gsn.notation;

import app.gsn.emf.ImageHelper;
import app.gsn.emf.ImageNames;

import java.io.IOException;

public class GSNNotationIconPlugin extends GSNNotationPlugin.PluginActivator {

	public GSNNotationIconPlugin() {
		helper = new ImageHelper(this);
	}

	protected Object doGetImage(String key) throws IOException {
		return helper.getImage(key + ImageNames.suffixFor(key, ".png"));
	}

	/**
	 * Creates an activator only when none is registered yet; the inherited constructor stores the
	 * new one, so later calls do nothing.
	 */
	public static void ensureActivated() {
		if (GSNNotationPlugin.getActivator() == null) {
			new GSNNotationIconPlugin();
		}
	}

}
