/*
 * Represents an in-context-of relationship whose only behaviour of its own is validation.
 * validateSourceAndTargetKind passes the check to InContextOfValidator, and eInvoke routes
 * reflective operation calls either to it or to getEAnnotation.
 */
package net.dalvavo.gsn.model.impl;

import app.gsn.emf.InContextOfValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.InContextOf;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>In Context Of</b></em>'.
 */
public class InContextOfImpl extends AbstractRelationship implements InContextOf {
	protected InContextOfImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
        return GSNPackage.Literals.IN_CONTEXT_OF;
	}

	@Override
	public boolean validateSourceAndTargetKind(DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The result and any diagnostics come from InContextOfValidator, which receives this
        // relationship as its subject.
        return InContextOfValidator.validateInContextOf(this, diagnostics, context);
    }

	/**
	 * Arguments are cast by position without checks, so a list of the wrong size or with the wrong
	 * element types throws. Unknown operation IDs go to eDynamicInvoke.
	 */
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // operation IDs: 0 getEAnnotation, 1 validateSourceAndTargetKind
        switch (operationID) {
         case 0 :
            return getEAnnotation((String)arguments.get(0));
         case 1 :
            return validateSourceAndTargetKind((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
        }
        return eDynamicInvoke(operationID, arguments);
    }

} //InContextOfImpl
