/*
 * Prepares a ResourceSet for notation files. The GSN model defaults are applied first, then the
 * notation factory is mapped to its file extension in both the set's own registry and the global
 * one, and the notation package is registered under its namespace URI so that loading can find it.
 */
package app.gsn.support;

import app.gsn.emf.GSNResourceRegistry;

import net.dalvavo.gsn.notation.GSNNotationPackage;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Registers the notation resource for its extension beside the GSN model resource.
 */
public class GsnResourceRegistry {

	public static void configureDefaults(ResourceSet set) {
		GSNResourceRegistry.configureDefaults(set);
		registerNotationFactory(set.getResourceFactoryRegistry());
		set.getPackageRegistry().put(GSNNotationPackage.eINSTANCE.getNsURI(), GSNNotationPackage.eINSTANCE);
		registerNotationFactory(Resource.Factory.Registry.INSTANCE);
	}

	public static void registerNotationFactory(Resource.Factory.Registry registry) {
		registry.getExtensionToFactoryMap().put(GsnResource.FILE_EXTENSION, GsnResource.ResourceFactory.defaultFactory);
	}
}
