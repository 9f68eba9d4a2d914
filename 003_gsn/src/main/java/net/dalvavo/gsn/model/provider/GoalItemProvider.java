package net.dalvavo.gsn.model.provider;

import gsn.editing.GsnMessages;
import gsn.editing.WrappedCommand;

import java.util.Collection;
import java.util.List;

import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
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
 * This is the item provider adapter for a {@link net.dalvavo.gsn.model.Goal} object.
 *
 */
public class GoalItemProvider extends NodeItemProvider {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public GoalItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached. Inherited entries come first, then Is
		// Undeveloped, Is Public and Is Uninstantiated, in that order.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIsUndevelopedPropertyDescriptor(object);
			addIsPublicPropertyDescriptor(object);
			addIsUninstantiatedPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Is Undeveloped feature.
	 *
	 */
	protected void addIsUndevelopedPropertyDescriptor(Object object) {
		// Is Undeveloped is settable, single line and unsorted, and is shown with the boolean
		// image.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Goal_isUndeveloped_feature"),
						getString("_UI_PropertyDescriptor_description",
								"_UI_Goal_isUndeveloped_feature",
								"_UI_Goal_type"),
						GSNPackage.Literals.GOAL__IS_UNDEVELOPED, true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Public feature.
	 *
	 */
	protected void addIsPublicPropertyDescriptor(Object object) {
		// Is Public has the same settings: settable, single line, unsorted, with the boolean
		// image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Goal_isPublic_feature"), getString(
						"_UI_PropertyDescriptor_description",
						"_UI_Goal_isPublic_feature", "_UI_Goal_type"),
				GSNPackage.Literals.GOAL__IS_PUBLIC, true, false, false,
				ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Is Uninstantiated feature.
	 *
	 */
	protected void addIsUninstantiatedPropertyDescriptor(Object object) {
		// Is Uninstantiated matches the other two flags: settable, single line, unsorted, with the
		// boolean image.
		itemPropertyDescriptors
				.add(createItemPropertyDescriptor(
						((ComposeableAdapterFactory) adapterFactory)
								.getRootAdapterFactory(),
						getResourceLocator(),
						getString("_UI_Goal_isUninstantiated_feature"),
						getString(
								"_UI_PropertyDescriptor_description",
								"_UI_Goal_isUninstantiated_feature",
								"_UI_Goal_type"),
						GSNPackage.Literals.GOAL__IS_UNINSTANTIATED, true, false, false,
						ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the Goal image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/Goal"));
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
		// The label uses the identifier. A null or empty identifier leaves only the type name,
		// with no trailing space.
		String label = ((Goal) object).getIdentifier();
		return label == null || label.length() == 0 ? getString("_UI_Goal_type")
				: getString("_UI_Goal_type") + " " + label;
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

		// Feature IDs 5, 6 and 7 get a label-only viewer update and return early. Every other ID
		// reaches the superclass handler.
		switch (notification.getFeatureID(Goal.class)) {
		case 5:
		case 6:
		case 7:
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
		// Only identifier commands are wrapped; commands on every other feature come back from
		// super unchanged.
		if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
			delegate = new WrappedCommand(delegate);
		}
		return delegate;
	}

	@Override
	public Object getDefaultValue(Object object, Object feature) {
		Object result;
		if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
			// A new goal's identifier comes from ProjectUtil for this object, using the
			// net.dalvavo.gsn key and the goal identifier prefix.
			result = ProjectUtil.generateIdentifier((EObject) object, GSNModels.NAMESPACE,
					GsnMessages.gsn_id_prefix_goal, GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER);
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
