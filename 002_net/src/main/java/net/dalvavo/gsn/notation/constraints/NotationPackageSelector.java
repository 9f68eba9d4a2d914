package net.dalvavo.gsn.notation.constraints;

import net.dalvavo.gsn.notation.GSNNotationPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.model.IClientSelector;

public class NotationPackageSelector implements IClientSelector {

	/**
	 * Selects all EObjects that belong to the GSN notation meta-model
	 */
	public boolean selects(Object object) {
		// This is an identity check on the package instance, so objects whose class comes from
		// another package are not selected, even if they are related. Non-EObjects are never
		// selected.
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == GSNNotationPackage.eINSTANCE;
		}
		return false;
	}

}
