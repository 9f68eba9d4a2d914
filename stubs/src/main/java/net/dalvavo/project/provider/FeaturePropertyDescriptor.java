// Stand-in for the maker's project model editing support: a read-only property descriptor of one
// feature, named after the feature when no name is given.
package net.dalvavo.project.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

public class FeaturePropertyDescriptor extends ItemPropertyDescriptor {

	public FeaturePropertyDescriptor(AdapterFactory adapterFactory, String displayName, String description,
			EStructuralFeature feature) {
		super(adapterFactory, (displayName == null) ? feature.getName() : displayName, description, feature, false);
	}
}
