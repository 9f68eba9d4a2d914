/*
 * Item provider for InContextOf relationships. It supplies the tree label and icon and otherwise
 * defers to RelationshipItemProvider, from which it inherits the source and target property
 * descriptors and the change handling.
 */
package net.dalvavo.gsn.model.provider;

import java.util.Collection;
import java.util.List;

import net.dalvavo.gsn.model.InContextOf;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class InContextOfItemProvider
  extends RelationshipItemProvider
{

  public InContextOfItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // Descriptors are built once per provider. The superclass call fills the cached list, and
    // later calls return that list as it is.
    if (this.itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);
    }
    return this.itemPropertyDescriptors;
  }

  @Override
  public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/InContextOf"));
  }

  @Override
  protected boolean shouldComposeCreationImage() {
    return true;
  }

  @Override
  public String getText(Object object) {
    String label = ((InContextOf)object).getIdentifier();

    // With identifier "IC1" the label is the _UI_InContextOf_type string, a space and "IC1". A
    // null or empty identifier yields the type string alone.
    return (((label == null) || (label.length() == 0))) ? getString("_UI_InContextOf_type")
      : getString("_UI_InContextOf_type") + " " + label;
  }

  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);
    super.notifyChanged(notification);
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

}
