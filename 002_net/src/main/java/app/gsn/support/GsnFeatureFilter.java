/*
 * shouldSave answers false for every feature of a GSN label that has no model elements; every
 * other object defers to FeatureSaveHelper.
 */
package app.gsn.support;

import net.dalvavo.gsn.notation.GSNLabel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GsnFeatureFilter extends FeatureSaveHelper {

    @Override
    protected boolean shouldSave(EObject object, EStructuralFeature feature) {
        if (object instanceof GSNLabel && ((GSNLabel)object).getModelElements().isEmpty()) {
            return false;
        }
        return super.shouldSave(object, feature);
    }
}
