/*
 * Registers GSN support with EMF. configureResourceSet wires one resource set's URI map and
 * factory registry, and its package registry. The factory registry maps the "gsn" extension to the
 * shared factory. configureGlobal does the first two steps on EMF's global registries, and
 * configureDefaults calls both.
 */
package app.gsn.emf;

import java.util.Map;

import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;

/**
 * Utility class to provide mappings for GSN specific artifacts to their appropriate locations.
 */
public class GSNResourceRegistry {
	
	// ----------------
	// Mappings
	static public void configureDefaults(ResourceSet set){
		configureResourceSet(set);
		configureGlobal();
	}
	
	static public void configureResourceSet(ResourceSet set){
		uriMap( set.getURIConverter().getURIMap() );
		registerGSNFactory( set.getResourceFactoryRegistry() );
		// Registering the package under its namespace URI lets this resource set resolve GSN
		// classes when it loads documents.
		set.getPackageRegistry().put(GSNPackage.eINSTANCE.getNsURI(), GSNPackage.eINSTANCE);
	}
	
	static public void configureGlobal(){
		uriMap( URIConverter.URI_MAP );
		registerGSNFactory( Resource.Factory.Registry.INSTANCE );
	}
	
	static public Map<URI,URI> uriMap(Map<URI,URI> map){
		return map;
	}
	
	static public void registerGSNFactory(Resource.Factory.Registry registry){
		registry.getExtensionToFactoryMap().put(GSNResource.FILE_EXTENSION, GSNResource.GSNResourceFactory.INSTANCE);
	}
}
