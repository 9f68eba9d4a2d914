// Stand-in for the maker's DC (Diagram Common) metamodel: builds the package in code.
package net.dalvavo.dd.dc.impl;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dc.DCPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * One abstract class, Bounds; the plain factory creates nothing.
 */
public class DCPackageImpl extends EPackageImpl implements DCPackage {

	private EClass boundsClass = null;

	private DCPackageImpl() {
		super(NS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	private static boolean registered = false;

	public static DCPackage init() {
		if (registered) {
			return (DCPackage) Registry.INSTANCE.getEPackage(NS_URI);
		}
		Object registeredPackage = Registry.INSTANCE.get(NS_URI);
		DCPackageImpl thePackage = registeredPackage instanceof DCPackageImpl
				? (DCPackageImpl) registeredPackage
				: new DCPackageImpl();
		registered = true;

		thePackage.createPackageContents();
		thePackage.freeze();
		Registry.INSTANCE.put(NS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getBounds() {
		return boundsClass;
	}

	private void createPackageContents() {
		setName("dc");
		setNsPrefix("dc");
		setNsURI(NS_URI);

		boundsClass = createEClass(0);
		// Abstract and featureless in this stub; the DD Diagram Common Bounds is instantiable and
		// carries x, y, width and height.
		initEClass(boundsClass, Bounds.class, "Bounds", true, false, true);

		// Lets "...DC#//Bounds" URIs resolve through the package registry.
		createResource(NS_URI);
	}
}
