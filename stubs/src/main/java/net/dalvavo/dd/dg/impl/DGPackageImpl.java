// Stand-in for the maker's DG (Diagram Graphics) metamodel: builds the package in code.
package net.dalvavo.dd.dg.impl;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.GraphicalElement;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * One abstract class, GraphicalElement; the plain factory creates nothing.
 */
public class DGPackageImpl extends EPackageImpl implements DGPackage {

	private EClass graphicalElementClass = null;

	private DGPackageImpl() {
		super(NS_URI, EcoreFactory.eINSTANCE.createEFactory());
	}

	private static boolean registered = false;

	public static DGPackage init() {
		if (registered) {
			return (DGPackage) Registry.INSTANCE.getEPackage(NS_URI);
		}
		Object registeredPackage = Registry.INSTANCE.get(NS_URI);
		DGPackageImpl thePackage = registeredPackage instanceof DGPackageImpl
				? (DGPackageImpl) registeredPackage
				: new DGPackageImpl();
		registered = true;

		thePackage.createPackageContents();
		thePackage.freeze();
		Registry.INSTANCE.put(NS_URI, thePackage);
		return thePackage;
	}

	@Override
	public EClass getGraphicalElement() {
		return graphicalElementClass;
	}

	private void createPackageContents() {
		setName("dg");
		setNsPrefix("dg");
		setNsURI(NS_URI);

		graphicalElementClass = createEClass(0);
		// DD's Diagram Graphics GraphicalElement is abstract too, but has features such as
		// transform and clipPath that this stub omits.
		initEClass(graphicalElementClass, GraphicalElement.class, "GraphicalElement", true, false,
				true);

		// Lets "...DG#//GraphicalElement" URIs resolve through the package registry.
		createResource(NS_URI);
	}
}
