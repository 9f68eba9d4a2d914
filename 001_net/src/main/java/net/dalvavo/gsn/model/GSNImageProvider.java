/*
 * Eclipse plugin subclass that loads GSN icons through an ImageHelper bound to itself;
 * ensureInstance creates one only when GSNPlugin reports no Eclipse plugin.
 */
package net.dalvavo.gsn.model;

import app.gsn.emf.ImageHelper;
import app.gsn.emf.ImageNames;

import java.io.IOException;

/**
 * Loads GSN icon images.
 */
public class GSNImageProvider extends GSNPlugin.GSNEclipsePlugin {
    public GSNImageProvider() {
        helper = new ImageHelper(this);
    }

    public static void ensureInstance() {
        if (GSNPlugin.getEclipsePlugin() == null) {
            new GSNImageProvider();
        }
    }

    @Override
    protected Object doGetImage(String key) throws IOException {
        return helper.getImage(key + ImageNames.suffixFor(key, ".png"));
    }
}
