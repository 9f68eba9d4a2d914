/*
 * Adapts Assumption objects for the editor. It extends the node provider's property sheet with two
 * boolean flags and labels an assumption by its type and identifier. When two of its features
 * change, only the label is refreshed. New assumptions get a generated identifier and empty
 * content. Identifier set commands are wrapped, so the generated value is computed, and the
 * command checked, only when the command executes.
 */
package net.dalvavo.gsn.model.provider;

import gsn.editing.WrappedCommand;
import gsn.editing.GsnMessages;

import java.util.Collection;
import java.util.List;

import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Assumption;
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
 * Item provider for Assumption nodes. It adds the isPublic and isUninstantiated flags, wraps
 * identifier edits, and supplies default identifier and content values.
 */
public class AssumptionItemProvider
  extends NodeItemProvider
{

  public AssumptionItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // Descriptors are built once and cached. The inherited descriptors come first, then isPublic,
    // then isUninstantiated.
    if (this.itemPropertyDescriptors == null) {
      // Fills itemPropertyDescriptors with the inherited entries; the two adds below rely on the
      // list existing after this call. The cached list then serves every assumption this provider
      // adapts.
      super.getPropertyDescriptors(object);

      addIsPublicPropertyDescriptor(object);
      addIsUninstantiatedPropertyDescriptor(object);
    }
    return this.itemPropertyDescriptors;
  }

  protected void addIsPublicPropertyDescriptor(Object object) {
    // Settable and single-line, with unsorted choices, the boolean image, and no category or
    // filter flags.
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Assumption_isPublic_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_Assumption_isPublic_feature", "_UI_Assumption_type"),
         GSNPackage.Literals.ASSUMPTION__IS_PUBLIC,
         true,
         false,
         false,
         ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
         null,
         null));
  }

  /**
   * Built exactly like the isPublic descriptor; only the feature and its label keys differ.
   */
  protected void addIsUninstantiatedPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
        (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
         getResourceLocator(),
         getString("_UI_Assumption_isUninstantiated_feature"),
         getString("_UI_PropertyDescriptor_description", "_UI_Assumption_isUninstantiated_feature", "_UI_Assumption_type"),
         GSNPackage.Literals.ASSUMPTION__IS_UNINSTANTIATED,
         true,
         false,
         false,
         ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
         null,
         null));
  }

  @Override
  public Object getImage(Object object) {
    // overlayImage may add the standard EMF decorations to the base Assumption icon from this
    // plugin's resource locator.
    return overlayImage(object, getResourceLocator().getImage("full/obj16/Assumption"));
  }

  @Override
  protected boolean shouldComposeCreationImage() {
    // true lets the icons of create-child actions be composed from this image.
    return true;
  }

  @Override
  public String getText(Object object) {
    String label = ((Assumption)object).getIdentifier();
    // An identifier A3 gives the localized type name, a space, then A3; a null or empty identifier
    // leaves only the type name.
    return (((label == null) || (label.length() == 0))) ? getString("_UI_Assumption_type")
      : getString("_UI_Assumption_type") + " " + label;
  }

  @Override
  public void notifyChanged(Notification notification) {
    // Runs for every notification before the switch, so cached children stay current even in the
    // early-return cases.
    updateChildren(notification);

    // Feature IDs 5 and 6 only update this item's label, with no content refresh. They return
    // early, so the superclass handler never sees them.
    switch (notification.getFeatureID(Assumption.class)) {
      case 5:
      case 6:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
        return;
    }
    super.notifyChanged(notification);
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    // Adds nothing of its own: a new assumption offers the same children as the inherited chain.
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  @Override
  protected Command createCommand(EditingDomain domain, EObject owner, EStructuralFeature feature) {
    // The inherited command is built first. In ItemProviderBase it sets the feature to
    // getDefaultValue, which is read when the command prepares.
    Command command = super.createCommand(domain, owner, feature);
    // Only identifier edits are wrapped. Commands for every other feature come back from the
    // superclass unchanged.
    if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
      // The wrapper reports executable without preparing the inner set command. The identifier is
      // therefore generated at execution rather than at the first check, and the set is skipped if
      // it cannot execute then.
      command = new WrappedCommand(command);
    }
    return command;
  }

  @Override
  public Object getDefaultValue(Object object, Object feature) {
    // A new identifier is generated with the assumption prefix, and content defaults to an
    // empty string. Every other feature is left to the superclass.
    if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
      // Passes the object, the GSN namespace, the assumption prefix from GsnMessages and the
      // identifier feature; ProjectUtil decides the resulting value.
      return ProjectUtil.generateIdentifier((EObject)object, GSNModels.NAMESPACE, GsnMessages.gsn_id_prefix_assumption, GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER);
    } else if (feature == GSNPackage.Literals.ARGUMENT_ASSET__CONTENT) {
      // An empty string rather than the Ecore default, so a new assumption never starts with null
      // content.
      return "";
    } else {
      return super.getDefaultValue(object, feature);
    }
  }

}
