/*
 * Adapts AssuranceClaimPoint objects. Besides the inherited node properties, it offers a property
 * listing the argumentation elements the point refers to, and it labels points by type and
 * identifier. Like the other node providers, it wraps identifier set commands so they run only at
 * execution, and it supplies a generated identifier and empty content as defaults.
 */
package net.dalvavo.gsn.model.provider;

import gsn.editing.GsnMessages;
import gsn.editing.WrappedCommand;

import java.util.List;

import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.project.ProjectUtil;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * This is the item provider adapter for a {@link net.dalvavo.gsn.model.AssuranceClaimPoint} object.
 *
 */
public class AssuranceClaimPointItemProvider extends NodeItemProvider {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public AssuranceClaimPointItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached. Inherited entries come first, then the
		// elements the claim point is on.
		if (itemPropertyDescriptors == null) {
			// Must run first: it creates and fills the list that the next line appends to, and the
			// cached result is shared by every point this provider adapts.
			super.getPropertyDescriptors(object);

			addArgumentationElementsPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Argumentation Elements feature.
	 *
	 */
	protected void addArgumentationElementsPropertyDescriptor(Object object) {
		// The elements are settable and single line, with their choices sorted and no value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_AssuranceClaimPoint_argumentationElement_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_AssuranceClaimPoint_argumentationElement_feature",
						"_UI_AssuranceClaimPoint_type"),
				GSNPackage.Literals.ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS, true, false, true,
				null, null, null));
	}

	/**
	 * This returns the AssuranceClaimPoint image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		// overlayImage may decorate the base AssuranceClaimPoint icon taken from the plugin's
		// resource locator.
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/AssuranceClaimPoint"));
	}

	/**
	 * This returns whether getImage should compose the create image.
	 *
	 */
	@Override
	protected boolean shouldComposeCreationImage() {
		return true;
	}

	/**
	 * This returns the label text for the adapted class.
	 *
	 */
	@Override
	public String getText(Object object) {
		String label = ((AssuranceClaimPoint) object).getIdentifier();
		// An identifier ACP1 gives the type name followed by a space and ACP1; a null or empty
		// identifier gives the type name alone.
		return label == null || label.length() == 0 ? getString("_UI_AssuranceClaimPoint_type")
				: getString("_UI_AssuranceClaimPoint_type") + " " + label;
	}

	@Override
	protected Command createCommand(EditingDomain domain, EObject owner,
			EStructuralFeature feature) {
		// The inherited command is built first, so the wrapper below can hold it unchanged; for
		// every other feature it is returned as is.
		Command delegate = super.createCommand(domain, owner, feature);
		if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
			// Without the wrapper, the inherited command would look up the generated identifier as
			// soon as it is checked. The wrapper delays the check and the lookup until execute,
			// and skips the set if the inner command cannot execute then.
			delegate = new WrappedCommand(delegate);
		}
		return delegate;
	}

	@Override
	public Object getDefaultValue(Object object, Object feature) {
		Object result;
		if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
			// The claim point prefix from GsnMessages goes to ProjectUtil together with the GSN
			// namespace and the identifier feature.
			result = ProjectUtil.generateIdentifier((EObject) object, GSNModels.NAMESPACE,
					GsnMessages.gsn_id_prefix_assurance_claim_point,
					GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER);
		} else if (feature == GSNPackage.Literals.ARGUMENT_ASSET__CONTENT) {
			// New points start with empty content instead of null.
			result = "";
		} else {
			// Other features fall back on the default from the inherited chain.
			result = super.getDefaultValue(object, feature);
		}
		return result;
	}
}
