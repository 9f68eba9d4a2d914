package net.dalvavo.gsn.model.provider;

import gsn.editing.WrappedCommand;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNPackage;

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
 * Item provider for Comment objects. Labels are built from the cropped content, and commands that
 * set the content are wrapped.
 */
public class CommentItemProvider extends GSNElementItemProvider {

	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public CommentItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and cached. Super runs first, so inherited descriptors
		// come before the annotated element and content entries.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addAnnotatedElementPropertyDescriptor(object);
			addContentPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Annotated Element feature.
	 *
	 */
	protected void addAnnotatedElementPropertyDescriptor(Object object) {
		// The annotated element is settable and single line, with its choices sorted and no value
		// image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Comment_annotatedElement_feature"), getString(
						"_UI_PropertyDescriptor_description",
						"_UI_Comment_annotatedElement_feature",
						"_UI_Comment_type"), GSNPackage.Literals.COMMENT__GSN_ELEMENTS, true,
				false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Content feature.
	 *
	 */
	protected void addContentPropertyDescriptor(Object object) {
		// Content is settable and edited as multi-line text, with unsorted choices and the generic
		// value image.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(
				((ComposeableAdapterFactory) adapterFactory)
						.getRootAdapterFactory(),
				getResourceLocator(),
				getString("_UI_Comment_content_feature"), getString(
						"_UI_PropertyDescriptor_description",
						"_UI_Comment_content_feature", "_UI_Comment_type"),
				GSNPackage.Literals.COMMENT__CONTENT, true, true, false,
				ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This returns the Comment image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/Comment"));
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
		// Null or empty content gives just the type name. Otherwise the cropped content follows
		// the type name after one space.
		String label = crop(((Comment) object).getContent());
		return label == null || label.length() == 0 ? getString("_UI_Comment_type")
				: getString("_UI_Comment_type") + " " + label;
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

		// Feature ID 2 gets a label-only viewer update, with no content refresh, and returns
		// without reaching the superclass handler. Every other ID falls through to super.
		switch (notification.getFeatureID(Comment.class)) {
		case 2:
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

	/**
	 * Returns the content feature of a comment.
	 *
	 */
	protected EStructuralFeature getContentFeature() {
		return GSNPackage.Literals.COMMENT__CONTENT;
	}

	/**
	 * Unlike getText, this returns the raw content with no type prefix and no cropping, so it may
	 * be null.
	 */
	@Override
	public String getLabelText(Object object) {
		return ((Comment) object).getContent();
	}

	@Override
	protected Command createCommand(EditingDomain domain, EObject owner,
			EStructuralFeature feature) {
		// Only commands on the content feature are wrapped; commands on other features pass
		// through unchanged.
		Command delegate = super.createCommand(domain, owner, feature);
		if (feature == GSNPackage.Literals.COMMENT__CONTENT) {
			delegate = new WrappedCommand(delegate);
		}
		return delegate;
	}

	/**
	 * Comments never match a search, whatever the pattern.
	 */
	@Override
	public boolean matchesPattern(Object object, Pattern pattern) {
		return false;
	}

}
