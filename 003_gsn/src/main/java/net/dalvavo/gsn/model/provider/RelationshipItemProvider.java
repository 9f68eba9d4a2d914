/*
 * Base item provider for relationships between argument assets. It appends source and target
 * property descriptors after the inherited ones, labels relationships by type name and identifier,
 * and exposes both endpoints through getReferenceAssets.
 */
package net.dalvavo.gsn.model.provider;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Relationship;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

public class RelationshipItemProvider
  extends GSNElementItemProvider
{

  public RelationshipItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // Built once per provider instance. Source and then target are appended after the superclass
    // descriptors.
    if (this.itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addSourcePropertyDescriptor(object);
      addTargetPropertyDescriptor(object);
    }
    return this.itemPropertyDescriptors;
  }

  protected void addSourcePropertyDescriptor(Object object) {
    // A settable, single-line reference property whose choices are sorted, with no static image,
    // category or filter flags.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Relationship_source_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_Relationship_source_feature", "_UI_Relationship_type"),
         GSNPackage.Literals.RELATIONSHIP__SOURCE,
         true,
         false,
         true,
         null,
         null,
         null));
  }

  protected void addTargetPropertyDescriptor(Object object) {
    // Mirrors the source descriptor but binds RELATIONSHIP__TARGET.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Relationship_target_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_Relationship_target_feature", "_UI_Relationship_type"),
         GSNPackage.Literals.RELATIONSHIP__TARGET,
         true,
         false,
         true,
         null,
         null,
         null));
  }

  @Override
  protected boolean shouldComposeCreationImage() {
    return true;
  }

  @Override
  public String getText(Object object) {
    String label = ((Relationship)object).getIdentifier();
    // Identifier "R1" gives the _UI_Relationship_type string, a space and "R1". A null or empty
    // identifier gives the type string alone. InContextOfItemProvider overrides this with its own
    // type string.
    return (((label == null) || (label.length() == 0))) ? getString("_UI_Relationship_type")
      : getString("_UI_Relationship_type") + " " + label;
  }

  @Override
  public void notifyChanged(Notification notification) {
    // Children are updated before the inherited handling runs.
    updateChildren(notification);

    super.notifyChanged(notification);
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  protected List<?> getReferenceAssets(Object object) {
    Relationship r = (Relationship)object;
    // Returns a fixed-size two-element list, with source first and target second. Either entry is
    // null when that end is unset.
    return Arrays.asList(new ArgumentAsset[] { r.getSource(), r.getTarget() });
  }

}
