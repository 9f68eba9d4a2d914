/*
 * Property descriptor that shows the module owning a diagram or an argument asset. It uses a
 * standalone EReference named namespace, typed as Module.
 */
package net.dalvavo.gsn.model.provider;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Module;
import net.dalvavo.gsn.notation.GSNDiagram;
import net.dalvavo.project.provider.FeaturePropertyDescriptor;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;

public class NamespacePropertyDescriptor
  extends FeaturePropertyDescriptor {

  /**
   * Created and configured once when the class loads, and shared by every instance.
   */
  public static final EReference namespaceReference = EcoreFactory.eINSTANCE.createEReference();
  static {
    namespaceReference.setName("namespace");
    namespaceReference.setEType(GSNPackage.Literals.MODULE);
  }

  public NamespacePropertyDescriptor(AdapterFactory adapterFactory) {
    super(adapterFactory, null, null, namespaceReference);
  }

  public Object getPropertyValue(Object object) {
    EObject namespace = null;
    if (object instanceof GSNDiagram) {
      namespace = ((GSNDiagram)object).getModelObject();
    } else if (object instanceof ArgumentAsset) {
      namespace = ((ArgumentAsset)object).eContainer();
    }
    // A diagram's model object or an asset's container is shown only if it is a Module. Any other
    // object, or a namespace that is not a Module, shows an empty string.
    if (namespace instanceof Module) {
      return createPropertyValueWrapper(object, namespace);
    } else {
      return createPropertyValueWrapper(object, "");
    }
  }
}
