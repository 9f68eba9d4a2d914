package net.dalvavo.gsn.model.provider;

import gsn.editing.GsnMessages;
import gsn.editing.WrappedCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.project.ProjectUtil;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link net.dalvavo.gsn.model.Context} object.
 *
 */
public class ContextItemProvider extends NodeItemProvider {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public ContextItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached. Inherited descriptors come first, then Is
		// Public, then Is Uninstantiated.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIsPublicPropertyDescriptor(object);
			addIsUninstantiatedPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Is Public feature.
	 *
	 */
	protected void addIsPublicPropertyDescriptor(Object object) {
		// Is Public is settable, single line and unsorted, and is shown with the boolean image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Context_isPublic_feature"), getString(
						"_UI_PropertyDescriptor_description",
						"_UI_Context_isPublic_feature", "_UI_Context_type"),
				GSNPackage.Literals.CONTEXT__IS_PUBLIC, true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Uninstantiated feature.
	 *
	 */
	protected void addIsUninstantiatedPropertyDescriptor(Object object) {
		// Is Uninstantiated has the same settings as Is Public: settable, single line, unsorted,
		// with the boolean image.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Context_isUninstantiated_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Context_isUninstantiated_feature",
								"_UI_Context_type"),
						GSNPackage.Literals.CONTEXT__IS_UNINSTANTIATED, true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the Context image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/Context"));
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
		// The label uses the identifier, not the description. A null or empty identifier leaves
		// only the type name.
		String label = ((Context) object).getIdentifier();
		return label == null || label.length() == 0 ? getString("_UI_Context_type")
				: getString("_UI_Context_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 *
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs 5 and 6 get a label-only viewer update and return early. Every other ID goes
		// to the superclass handler.
		switch (notification.getFeatureID(Context.class)) {
		case 5:
		case 6:
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s
	 * describing the children that can be created under this object.
	 *
	 */
	@Override
	protected void collectNewChildDescriptors(
			Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	protected Command createCommand(EditingDomain domain, EObject owner,
			EStructuralFeature feature) {
		Command delegate = super.createCommand(domain, owner, feature);
		// Only identifier commands are wrapped, so edits to other features keep the superclass
		// command as is.
		if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
			delegate = new WrappedCommand(delegate);
		}
		return delegate;
	}

	@Override
	public Object getDefaultValue(Object object, Object feature) {
		Object result;
		// A new context's identifier comes from ProjectUtil for this object, using the
		// net.dalvavo.gsn key and the context identifier prefix.
		if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
			result = ProjectUtil.generateIdentifier((EObject) object, GSNModels.NAMESPACE,
					GsnMessages.gsn_id_prefix_context,
					GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER);
		} else if (feature == GSNPackage.Literals.ARGUMENT_ASSET__CONTENT) {
			// The description starts as an empty string, not null.
			result = "";
		} else {
			// Every other feature keeps the inherited default.
			result = super.getDefaultValue(object, feature);
		}
		return result;
	}
}
