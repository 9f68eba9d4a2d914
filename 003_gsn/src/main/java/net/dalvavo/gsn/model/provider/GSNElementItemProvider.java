package net.dalvavo.gsn.model.provider;

import gsn.editing.DiagramResolver;
import gsn.editing.GsnCopyWithChildrenCommand;
import gsn.editing.ReferenceSetCommand;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.dalvavo.emf.common.ecore.ContainerUtil;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.notation.GSNDiagram;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link net.dalvavo.gsn.model.GSNElement} object.
 *
 */
public class GSNElementItemProvider extends EObjectItemProvider implements
		IItemColorProvider, IItemFontProvider {
	/**
	 * This constructs an instance from a factory.
	 *
	 */
	public GSNElementItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 *
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// This class adds no descriptors of its own, so the list holds only the inherited
			// entries.
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the GSNElement image.
	 *
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage(
				"full/obj16/GSNElement"));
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
		// Every element gets the bare type name. Subclasses override this to append their
		// identifier or content.
		return getString("_UI_GSNElement_type");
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

		fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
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
	 * All subclasses resolve their strings and images through this plugin locator.
	 */
	public ResourceLocator getResourceLocator() {
		return GSNEditPlugin.RESOURCE_LOCATOR;
	}

	protected Command createCopyCommand(EditingDomain domain, Object owner,
			EObject object, CopyCommand.Helper copier) {
		// The copy includes the element's children and follows the editing domain's optimize-copy
		// setting.
		return new GsnCopyWithChildrenCommand(domain, owner, object, copier,
				domain.getOptimizeCopy());
	}

	@Override
	protected Command createCommandForParameter(EditingDomain domain,
			Object owner,
			CommandParameter commandParameter) {
		Object element = commandParameter.getOwner();
		// Parameters whose owner is not a GSNElement take the default path untouched.
		if(!(element instanceof GSNElement)) {
			return super.createCommandForParameter(domain, owner, commandParameter);
		}
		
		Collection<?> collection = commandParameter.getCollection();
		if(collection == null || collection.isEmpty()) {
			// without a given collection, the element itself is set on its module
			EObject module = findModuleContainer(element, domain, owner);
			if(module == null) {
				// With no module found, the unchanged parameter takes the default path.
				return super.createCommandForParameter(domain, owner, commandParameter);
			}
			
			// The replacement collection holds exactly one item, the element itself.
			Set<EObject> singleElement = Collections.<EObject>singleton((EObject)element);
			commandParameter = new ReferenceSetCommand(
				owner,
				module,
				commandParameter.getFeature(),
				commandParameter.getValue(),
				singleElement,
				commandParameter.getIndex());
		}
		
		return super.createCommandForParameter(domain, owner, commandParameter);
	}
	
	/**
	 * Returns null when no position reference is given. Otherwise the reference must resolve to a
	 * GSNDiagram, and the nearest Module containing that diagram's owner is returned.
	 */
	protected EObject findModuleContainer(Object owner, EditingDomain domain, Object positionReference) {
		if(positionReference != null) {
			GSNDiagram diagram = (GSNDiagram) DiagramResolver.resolve(positionReference);
			return ContainerUtil.findContainer(net.dalvavo.gsn.model.Module.class, diagram.getModelObject()); 
		} else {
			return null;
		}
	}

	protected EObject createPasteCommand(EditingDomain domain, Object owner,
			EObject object, EObject command) {
		return null;
	}
}
