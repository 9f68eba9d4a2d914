/*
 * Live EMF validation constraints that keep the identifiers of argument assets present and unique
 * among the elements of their containing Module. Two checks fire when one asset's identifier is
 * set or unset. The third fires when elements are added to a Module and scans the whole list. Each
 * check returns a failure status on the offending object and a success status otherwise, with
 * messages resolved through GSNPlugin.
 */
package net.dalvavo.gsn.model.constraints;

import com.google.common.base.Strings;

import java.util.HashSet;
import java.util.Set;

import net.dalvavo.emf.validation.java.AbstractJavaConstraints;
import net.dalvavo.emf.validation.java.annotation.Constraint;
import net.dalvavo.emf.validation.java.annotation.ConstraintTarget;
import net.dalvavo.emf.validation.java.annotation.EvaluationMode;
import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.GSNPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;

@Constraint(severity = ConstraintSeverity.CANCEL, evaluationMode = EvaluationMode.LIVE)
public class IdentifierConstraints extends AbstractJavaConstraints {

    // eFeatures 1: the identifier attribute of an argumentation element
    @Constraint(targets = @ConstraintTarget(type = ArgumentAsset.class, eFeatures = 1, events = {
            Notification.SET, Notification.UNSET }), message = "%model_element_no_identifier_error.message")
    public IStatus validateHasIdentifier(IValidationContext validationContext, ArgumentAsset element) {
        String identifier = element.getIdentifier();
        // Null and the empty string fail; text made only of whitespace passes.
        if (Strings.isNullOrEmpty(identifier)) {
            return validationContext.createFailureStatus(element);
        }
        return validationContext.createSuccessStatus();
    }

    @Constraint(targets = @ConstraintTarget(type = ArgumentAsset.class, eFeatures = 1, events = {
            Notification.SET, Notification.UNSET }), message = "%model_element_unique_identifier_error.message")
    public IStatus validateUniqueIdentifier(IValidationContext validationContext, ArgumentAsset element) {
        String identifier = element.getIdentifier();
        EObject parent = element.eContainer();

        // A null identifier, or an element not held directly by a Module, passes here; the null
        // case is reported by validateHasIdentifier.
        if (identifier != null && parent instanceof net.dalvavo.gsn.model.Module) {
            net.dalvavo.gsn.model.Module module = (net.dalvavo.gsn.model.Module) parent;

            for (ArgumentationElement peer : module.getArgumentationElements()) {
                // The identity comparison keeps the element from matching itself, and only other
                // assets count: two Goals that both have the identifier G1 in one Module make each
                // of them fail.
                if (peer instanceof ArgumentAsset && peer != element && identifier.equals(peer.getIdentifier())) {
                    return validationContext.createFailureStatus(element);
                }
            }
        }
        return validationContext.createSuccessStatus();
    }

    // eFeatures 5: the argumentation elements of a module
    @Constraint(targets = @ConstraintTarget(type = net.dalvavo.gsn.model.Module.class, eFeatures = 5, events = {
            Notification.ADD, Notification.ADD_MANY }), message = "%model_element_unique_identifier_error.message")
    public IStatus validateModuleUniqueIdentifier(IValidationContext validationContext, net.dalvavo.gsn.model.Module parent) {

        Set<String> identifiers = new HashSet<String>();

        for (ArgumentationElement element : parent.getArgumentationElements()) {
            if (element instanceof ArgumentAsset) {
                String identifier = element.getIdentifier();

                if (identifier != null) {
                    // add returns false on a repeat, so the first duplicate found fails the whole
                    // Module; null identifiers are skipped and never count as duplicates.
                    if (!identifiers.add(identifier)) {
                        return validationContext.createFailureStatus(parent);
                    }
                }
            }
        }
        return validationContext.createSuccessStatus();
    }

    @Override
    protected String getString(String key) {
        // Message keys named in the constraint annotations are resolved through GSNPlugin.
        return GSNPlugin.INSTANCE.getString(key);
    }
}
