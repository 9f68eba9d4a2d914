/*
 * Tells the EMF validation framework to apply GSN constraints only to EObjects whose EClass
 * belongs to the GSN package, compared by identity; other objects are declined.
 */
package net.dalvavo.gsn.model.constraints;

import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.model.IClientSelector;

public class GSNClientSelector implements IClientSelector {

    @Override
    public boolean selects(Object object) {
        if (object instanceof EObject) {
            EObject eObject = (EObject) object;

            return eObject.eClass().getEPackage() == GSNPackage.eINSTANCE;
        }

        return false;
    }
}
