package app.gsn.emf;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMIResource;

public interface GSNResource extends XMIResource {
	public interface GSNResourceFactory extends Resource.Factory {
		/**
		 * The single shared factory that GSNResourceRegistry registers for the gsn extension.
		 */
		GSNResourceFactory INSTANCE = new GSNResourceFactoryImpl();
	}
	
	/** The "file extension" mapping association. */
	public static final String FILE_EXTENSION = "gsn";
	
	/** The encoding to use. */
	public static final String ENCODING = "UTF-8";
}
