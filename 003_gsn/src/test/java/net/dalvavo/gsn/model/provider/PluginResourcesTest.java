/*
 * Checks that the GSN edit, model and notation plugins answer their string keys and find an icon
 * for every concrete model class, once the start-up calls have created their singletons.
 */
package net.dalvavo.gsn.model.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.dalvavo.gsn.model.GSNImageProvider;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.GSNPlugin;
import net.dalvavo.gsn.notation.GSNNotationIconPlugin;
import net.dalvavo.gsn.notation.GSNNotationPackage;
import net.dalvavo.gsn.notation.GSNNotationPlugin;

import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class PluginResourcesTest {

	@Test
	public void pluginsGiveStringsAndImagesForTheirKeys() {
		// Called again below; the assertSame then shows that a repeated call keeps the instance
		// the first call set instead of replacing it.
		GSNEditPluginBootstrap.ensurePluginInstance();
		GSNEditPlugin.Base edit = GSNEditPlugin.getInstance();
		GSNEditPluginBootstrap.ensurePluginInstance();
		assertSame(edit, GSNEditPlugin.getInstance());
		assertEquals("Goal", GSNEditPlugin.RESOURCE_LOCATOR.getString("_UI_Goal_type"));
		// The two substitutions fill the message's placeholders in order, so this key's pattern
		// gives "The Is Public of the Goal".
		assertEquals("The Is Public of the Goal", GSNEditPlugin.RESOURCE_LOCATOR.getString("_UI_PropertyDescriptor_description",
				new Object[] { "Is Public", "Goal" }));

		GSNImageProvider.ensureInstance();
		GSNNotationIconPlugin.ensureActivated();
		assertEquals("missing element", GSNPlugin.INSTANCE.getString("_UI_MissingElement"));
		assertEquals("GSN Notation", GSNNotationPlugin.INSTANCE.getString("pluginName"));
		assertImages(GSNPlugin.INSTANCE, GSNPackage.eINSTANCE);
		assertImages(GSNNotationPlugin.INSTANCE, GSNNotationPackage.eINSTANCE);
	}

	/**
	 * Only concrete EClasses are checked; abstract classes and data types are skipped. The key is
	 * "full/obj16/" plus the class name, and the image's string form must end in the same path
	 * under icons, so a class Goal needs a value ending "/icons/full/obj16/Goal.png".
	 */
	private void assertImages(ResourceLocator locator, EPackage ePackage) {
		for (EClassifier classifier : ePackage.getEClassifiers()) {
			if ((classifier instanceof EClass) && !((EClass) classifier).isAbstract()) {
				Object image = locator.getImage("full/obj16/" + classifier.getName());
				assertTrue(image.toString().endsWith("/icons/full/obj16/" + classifier.getName() + ".png"));
			}
		}
	}
}
