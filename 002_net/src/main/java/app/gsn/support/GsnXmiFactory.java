/*
 * Resolves XMI type names to EMF classifiers through XmiFactoryBase, renaming one type ID before
 * lookup so that elements written with it load as decorator shapes.
 */
package app.gsn.support;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class GsnXmiFactory extends XmiFactoryBase {

	public GsnXmiFactory() {
		super();
	}

	public GsnXmiFactory(XMLResource resource) {
		super(resource);
	}

	@Override
	public EClassifier getType(EFactory eFactory, String typeID) {
		// GSNUndevelopedShape is read as GSNDecoratorShape
		if ("GSNUndevelopedShape".equals(typeID)) {
			typeID = "GSNDecoratorShape";
		}

		// Every other ID, null included, passes through unchanged.
		return super.getType(eFactory, typeID);
	}
}
