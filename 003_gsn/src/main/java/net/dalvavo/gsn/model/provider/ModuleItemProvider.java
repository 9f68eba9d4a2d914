/*
 * Item provider for Modules, which hold argumentation elements. Beyond the label, icon and child
 * list, it shapes child creation. New comments and argument assets get default-value commands
 * chained onto the create command when those features are unset, and a relationship with both ends
 * set must pass its kind validation. Search matching excludes modules that lie in any facet's
 * contents. Object resolution falls back to finding an asset of the same type and identifier in
 * the resolved container module.
 */
package net.dalvavo.gsn.model.provider;

import gsn.editing.WrappedCommand;
import gsn.editing.EditingDomainUtil;
import gsn.editing.CommandUtil;
import gsn.editing.GsnMessages;

import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.model.SupportedBy;
import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectUtil;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * Item provider for Modules. It shows MODULE__ARGUMENTATION_ELEMENTS as children and offers ten element kinds
 * for creation. It also refuses to create relationships whose endpoints fail validation.
 */
public class ModuleItemProvider
  extends NodeItemProvider
{
  public ModuleItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    // Modules add no descriptors of their own; the inherited list is built once and cached.
    if (this.itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);
    }
    return this.itemPropertyDescriptors;
  }

  @Override
  public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
    // The children features are cached on the first call. MODULE__ARGUMENTATION_ELEMENTS is appended after the
    // inherited features.
    if (childrenFeatures == null) {
      super.getChildrenFeatures(object);
      childrenFeatures.add(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS);
    }
    return childrenFeatures;
  }

  @Override
  protected EStructuralFeature getChildFeature(Object object, Object child) {
    return super.getChildFeature(object, child);
  }

  @Override
  public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/Module"));
  }

  @Override
  protected boolean shouldComposeCreationImage() {
    return true;
  }

  @Override
  public String getText(Object object) {
    String label = ((Module)object).getIdentifier();
    // Identifier "M1" yields the _UI_Module_type string, a space and "M1". A null or empty
    // identifier yields the type string alone.
    return (((label == null) || (label.length() == 0))) ? getString("_UI_Module_type")
      : getString("_UI_Module_type") + " " + label;
  }

  @Override
  public String getIdentifierText(Object object) {
    // Unlike getText, this returns the bare identifier, which may be null.
    return ((Module)object).getIdentifier();
  }

  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    // Feature ID 5 fires a content refresh without a label update and skips the superclass. Other
    // IDs go to the superclass.
    switch (notification.getFeatureID(Module.class)) {
      case 5:
        fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
        return;
    }
    super.notifyChanged(notification);
  }

  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);

    // Each descriptor pairs MODULE__ARGUMENTATION_ELEMENTS with a fresh instance from GSNFactory.
    // The descriptors are collected in the order written here.
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createGoal()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createStrategy()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createSolution()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createContext()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createAssumption()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createJustification()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createModule()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createSupportedBy()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createInContextOf()));
    newChildDescriptors.add(createChildParameter(GSNPackage.Literals.MODULE__ARGUMENTATION_ELEMENTS, GSNFactory.eINSTANCE.createAssuranceClaimPoint()));
  }

  @Override
  protected Command createCreateChildCommand(EditingDomain domain, EObject owner, EStructuralFeature feature,
                                             Object value, int index, Collection<?> collection) {
    // The superclass command creates the child. The cases below either chain default-value
    // commands after it or replace it outright.
    Command command = super.createCreateChildCommand(domain, owner, feature, value, index, collection);

    // Cases are keyed by feature.getFeatureID(). Case 2 assumes the value is a Comment, and case 5
    // handles argument assets and relationships.
    switch (feature.getFeatureID()) {
      case 2: {
        Comment comment = (Comment)value;
        // Content is defaulted only when the new comment has not set it, so a value supplied with
        // the child survives. The chained command runs after the creation.
        if (!comment.eIsSet(GSNPackage.Literals.COMMENT__CONTENT)) {
          command = command.chain(CommandUtil.createSetDefaultValueCommand(domain, value, GSNPackage.Literals.COMMENT__CONTENT));
        }
        break;
      }
      case 5:
        if (value instanceof ArgumentAsset) {
          ArgumentAsset asset = (ArgumentAsset)value;
          // Identifier and content are defaulted independently, each only if unset. An asset with
          // both set gets the bare create command.
          if (!asset.eIsSet(GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER)) {
            command = command.chain(CommandUtil.createSetDefaultValueCommand(domain, value, GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER));
          }
          if (!asset.eIsSet(GSNPackage.Literals.ARGUMENT_ASSET__CONTENT)) {
            command = command.chain(CommandUtil.createSetDefaultValueCommand(domain, value, GSNPackage.Literals.ARGUMENT_ASSET__CONTENT));
          }
        } else if (value instanceof Relationship) {
          Relationship relationship = (Relationship)value;
          // Validation happens only when both ends are set, so a relationship with a null source
          // or target is created unchecked. A failed check returns UnexecutableCommand, which
          // refuses the creation instead of chaining anything.
          if ((relationship.getSource() != null) && (relationship.getTarget() != null)) {
            if ((relationship instanceof SupportedBy) && !((SupportedBy)relationship).validateSourceAndTargetKind(null, null))
              return UnexecutableCommand.INSTANCE; // not allowed
            if ((relationship instanceof InContextOf) && !((InContextOf)relationship).validateSourceAndTargetKind(null, null))
              return UnexecutableCommand.INSTANCE; // not allowed
          }
        }
        break;
    }

    return command;
  }

  @Override
  protected Command createCommand(EditingDomain domain, EObject owner, EStructuralFeature feature) {
    Command command = super.createCommand(domain, owner, feature);
    // Identifier commands are wrapped in WrappedCommand; all other features keep the superclass
    // command.
    if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
      command = new WrappedCommand(command);
    }
    return command;
  }

  @Override
  public Object getDefaultValue(Object object, Object feature) {
    if (feature == GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER) {
      // Uses the same scheme as the other providers but with the module prefix. Content defaults
      // to an empty string.
      return ProjectUtil.generateIdentifier((EObject)object, GSNModels.NAMESPACE, GsnMessages.gsn_id_prefix_module, GSNPackage.Literals.ARGUMENTATION_ELEMENT__IDENTIFIER);
    } else if (feature == GSNPackage.Literals.ARGUMENT_ASSET__CONTENT) {
      return "";
    } else {
      return super.getDefaultValue(object, feature);
    }
  }

  @Override
  public boolean matchesPattern(Object object, Pattern pattern) {
    // A module matches only if the inherited test matches and the module is not found in the
    // contents of any of its facets. For example, a matching module that sits inside one facet's
    // contents returns false.
    if (super.matchesPattern(object, pattern)) {
      for (Facet facet : ProjectUtil.getFacets((Module)object)) {
        if (Iterators.contains(ProjectUtil.getAllContents(facet), object)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  protected EObject resolveObject(EditingDomain domain, Object parent, EObject owner, EObject object) {
    // Precondition: owner must be an ArgumentAsset, since it is cast here. If the identifier-based
    // lookup finds nothing, the inherited resolution is tried.
    EObject resolved = resolveAssetByIdentifier(domain, parent, (ArgumentAsset)owner, object);
    if (resolved != null) {
      return resolved;
    }
    return super.resolveObject(domain, parent, owner, object);
  }

  // Falls back to an asset of the same type and identifier inside the resolved module.
  protected EObject resolveAssetByIdentifier(EditingDomain domain, Object parent, ArgumentAsset owner, EObject object) {
    // Normal resolution is tried first; only a null result leads to the identifier search.
    EObject resolved = super.resolveObject(domain, parent, owner, object);
    if (resolved != null) {
      return resolved;
    }
    String identifier = owner.getIdentifier();
    if (identifier != null) {
      EObject container = resolveContainer(domain, parent, owner);
      if (container instanceof Module) {
        Module module = (Module)container;
        // The filter keeps candidates that are instances of the owner's runtime class, and the
        // first one whose identifier equals the owner's wins. If there is no match, a null
        // identifier or a container that is not a Module, the method returns null.
        for (ArgumentAsset candidate : Iterables.filter(module.getArgumentationElements(), owner.getClass())) {
          if (Objects.equals(identifier, candidate.getIdentifier())) {
            return candidate;
          }
        }
      }
    }
    return null;
  }

  protected EObject resolveContainer(EditingDomain domain, Object parent, ArgumentAsset owner) {
    // An owner with no container is handed to findModuleContainer. Otherwise the container is
    // resolved through the editing domain, and a result that is not an EObject becomes null.
    EObject container = owner.eContainer();
    if (container == null) {
      return findModuleContainer(owner, domain, parent);
    }
    Object resolved = EditingDomainUtil.resolve(domain, parent, container);
    return (resolved instanceof EObject) ? (EObject)resolved : null;
  }

}
