/*
 * Models the supported-by relationship, which adds no features to its source and target base and
 * offers one validation operation. That operation can be called directly or by operation ID
 * through the reflective eInvoke.
 */
package net.dalvavo.gsn.model.impl;

import app.gsn.emf.SupportedByValidator;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Supported By</b></em>'.
 */
public class SupportedByImpl extends AbstractRelationship implements SupportedBy {
	protected SupportedByImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GSNPackage.Literals.SUPPORTED_BY;
	}

	/**
	 * Delegates the check of this relationship to the validator.
	 */
	@Override
	public boolean validateSourceAndTargetKind(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Whatever the validator writes to diagnostics and returns is passed back unchanged.
		return SupportedByValidator.validateSupportedBy(this, diagnostics, context);
	}

	/**
	 * Operation 0 looks up an annotation by its source string; operation 1 casts the arguments to
	 * a DiagnosticChain and a context map, in that order, and runs the validation. Other IDs go to
	 * eDynamicInvoke.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return getEAnnotation((String)arguments.get(0));
			case 1:
				return validateSourceAndTargetKind((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
		}
		return eDynamicInvoke(operationID, arguments);
	}

} // SupportedByImpl
