/*
 * XML save for notation resources that writes a feature only when both the GsnFeatureFilter and
 * the inherited GSN save rule allow it.
 */
package app.gsn.support;

import app.gsn.emf.GSNXMLSave;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMLHelper;

/**
 * Saves notation resources, leaving out what {@link GsnFeatureFilter} filters.
 */
public class GsnXMLSave extends GSNXMLSave {

	private final FeatureSaveHelper filter = new GsnFeatureFilter();

	public GsnXMLSave(XMLHelper helper) {
		super(helper);
	}

	@Override
	protected boolean shouldSaveFeature(EObject object, EStructuralFeature feature) {
		// The filter runs first; when it refuses, the inherited rule is not consulted.
		return filter.shouldSave(object, feature) && super.shouldSaveFeature(object, feature);
	}
}
