/*
 * Supplies the item behaviour shared by GSN argument assets. It provides property descriptors for
 * the identifier, the content and a namespace entry, redraws only the label when the identifier or
 * content changes, and creates copies with GsnCopyCommand. Subclasses such as the assumption,
 * strategy and claim point providers call these methods through super and append their own entries
 * afterwards.
 */
package net.dalvavo.gsn.model.provider;

import gsn.editing.GsnCopyCommand;

import java.util.List;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link net.dalvavo.gsn.model.ArgumentAsset} object.
 *
 */
public class NodeItemProvider extends GSNElementItemProvider {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public NodeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached. Inherited entries come first, then
		// Identifier, Content and the module that holds the asset.
		if (itemPropertyDescriptors == null) {
			// Builds the list with the superclass entries, so the adds below can append to it.
			super.getPropertyDescriptors(object);

			addIdentifierPropertyDescriptor(object);
			addContentPropertyDescriptor(object);
			// Receives the root adapter factory, as the other descriptors do.
			itemPropertyDescriptors.add(new NamespacePropertyDescriptor(
					((ComposeableAdapterFactory) adapterFactory)
							.getRootAdapterFactory()));
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Identifier feature.
	 *
	 */
	protected void addIdentifierPropertyDescriptor(Object object) {
		// The identifier is settable, single-line and unsorted, with the generic value image and
		// no category or filter flags.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ArgumentationElement_identifier_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_ArgumentationElement_identifier_feature",
						"_UI_ArgumentationElement_type"),
				GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER, true, false, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This adds a property descriptor for the Content feature.
	 *
	 */
	protected void addContentPropertyDescriptor(Object object) {
		// Content is edited as multi-line text.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_ArgumentAsset_content_feature"),
				getString("_UI_PropertyDescriptor_description",
						"_UI_ArgumentAsset_content_feature",
						"_UI_ArgumentAsset_type"),
				GSNPackage.Literals.ARGUMENT_ASSET__CONTENT, true, true, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to
	 * update any cached children and by creating a viewer notification, which
	 * it passes to {@link #fireNotifyChanged}.
	 *
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Runs before the switch, so cached children stay current even in the early-return cases.
		updateChildren(notification);

		// The identifier (1) and the content (4) get a label-only viewer update and return early.
		switch (notification.getFeatureID(ArgumentAsset.class)) {
		case 1:
		case 4:
			// contentRefresh is false and labelUpdate is true, so only this item's label is
			// redrawn.
			fireNotifyChanged(new ViewerNotification(notification,
					notification.getNotifier(), false, true));
			return;
		}
		// All other features go on to the superclass handler.
		super.notifyChanged(notification);
	}

	/**
	 * An asset is copied with its relationships.
	 */
	@Override
	protected Command createCreateCopyCommand(EditingDomain domain, EObject owner, CopyCommand.Helper helper) {
		// Applies to every provider that inherits it, including the assumption, strategy and claim
		// point providers, which do not override it.
		return new GsnCopyCommand(domain, owner, helper);
	}
}
