/*
 * Item provider that gives SupportedBy links their label, icon and property list in the EMF
 * editing framework. It adds no features beyond those of RelationshipItemProvider. getText builds
 * the label from the localized type name and the link's identifier. notifyChanged calls
 * updateChildren before handing the notification to the superclass.
 */
package net.dalvavo.gsn.model.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * Item provider for SupportedBy links. It adds no property descriptors or children of its own, so
 * everything comes from RelationshipItemProvider.
 */
public class SupportedByItemProvider
  extends RelationshipItemProvider
{

  public SupportedByItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // The descriptor list is built once, on the first call, by the superclass filling the
    // inherited itemPropertyDescriptors field. Later calls return that same cached list.
    if (this.itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);
    }
    return this.itemPropertyDescriptors;
  }

  @Override
  public Object getImage(Object object) {
    // overlayImage lets the framework decorate the base SupportedBy icon. The tests expect the
    // base icon to resolve to icons/full/obj16/SupportedBy.png.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/SupportedBy"));
  }

  @Override
  protected boolean shouldComposeCreationImage() {
    // Returning true makes the framework compose creation images for new-child actions rather than
    // use the plain icon.
    return true;
  }

  @Override
  public String getText(Object object) {
    String label = ((SupportedBy)object).getIdentifier();

    // A null or empty identifier gives the bare type name. Otherwise the label is the type name, a
    // space, then the identifier, e.g. identifier "R1" gives "<type name> R1".
    return (((label == null) || (label.length() == 0))) ? getString("_UI_SupportedBy_type")
      : getString("_UI_SupportedBy_type") + " " + label;
  }

  @Override
  public void notifyChanged(Notification notification) {
    // Children are updated from the notification before super.notifyChanged runs, so the
    // provider's child state is current when the notification is handled upstream.
    updateChildren(notification);
    super.notifyChanged(notification);
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

}
