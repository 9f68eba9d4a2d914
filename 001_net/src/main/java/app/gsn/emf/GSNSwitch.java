/*
 * Dispatches on the class of a GSN model object and calls typed case methods from the most
 * specific class up to EModelElement, returning the first non-null answer. Callers subclass it,
 * override only the cases they need and call doSwitch on an object. The inherited Switch entry
 * point consults isSwitchFor and, for objects of this package, passes the class's classifier id to
 * the integer doSwitch below. Every case method here returns null, so an unmodified switch yields
 * null for every object. The class keeps no state, and the subclass chooses the result type T.
 */
package app.gsn.emf;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Justification;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.model.Solution;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the GSN package. It calls <code>caseXXX</code> for each class of the
 * model, starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the switch.
 */
public class GSNSwitch<T> extends Switch<T> {

	/**
	 * Identity comparison with the package singleton, so only classes owned by
	 * GSNPackage.eINSTANCE are dispatched by classifier id; objects of any other package go
	 * through the base Switch's own handling instead.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == GSNPackage.eINSTANCE;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result.
	 * The case numbers are the classifier ids of GSNPackageImpl.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case casts to the class belonging to that id and tries the cases in the order of
		// the interface hierarchy, stopping at the first non-null result and falling back to
		// defaultCase. The cast assumes the id belongs to theEObject's class; a mismatched id
		// would throw ClassCastException.
		switch (classifierID) {
			// The GSNElement case has only EModelElement above it before the default.
			case 0: {
				GSNElement gsnElement = (GSNElement)theEObject;
				T result = caseGSNElement(gsnElement);
				if (result == null) result = caseEModelElement(gsnElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				ArgumentationElement argumentationElement = (ArgumentationElement)theEObject;
				T result = caseArgumentationElement(argumentationElement);
				if (result == null) result = caseGSNElement(argumentationElement);
				if (result == null) result = caseEModelElement(argumentationElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Comment extends GSNElement directly, so its chain skips the argumentation cases: a
			// subclass that overrides only caseArgumentationElement never reaches that override
			// for comments and gets defaultCase instead.
			case 2: {
				Comment comment = (Comment)theEObject;
				T result = caseComment(comment);
				if (result == null) result = caseGSNElement(comment);
				if (result == null) result = caseEModelElement(comment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// AssuranceClaimPoint is an ArgumentAsset, so it has the same five-step chain as the
			// other asset kinds: its own case, ArgumentAsset, ArgumentationElement, GSNElement,
			// EModelElement, then defaultCase.
			case 3: {
				AssuranceClaimPoint assuranceClaimPoint = (AssuranceClaimPoint)theEObject;
				T result = caseAssuranceClaimPoint(assuranceClaimPoint);
				if (result == null) result = caseArgumentAsset(assuranceClaimPoint);
				if (result == null) result = caseArgumentationElement(assuranceClaimPoint);
				if (result == null) result = caseGSNElement(assuranceClaimPoint);
				if (result == null) result = caseEModelElement(assuranceClaimPoint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				ArgumentAsset argumentAsset = (ArgumentAsset)theEObject;
				T result = caseArgumentAsset(argumentAsset);
				if (result == null) result = caseArgumentationElement(argumentAsset);
				if (result == null) result = caseGSNElement(argumentAsset);
				if (result == null) result = caseEModelElement(argumentAsset);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Relationship is tried between the concrete link kinds and ArgumentationElement;
			// SupportedBy and InContextOf below reuse this step.
			case 5: {
				Relationship relationship = (Relationship)theEObject;
				T result = caseRelationship(relationship);
				if (result == null) result = caseArgumentationElement(relationship);
				if (result == null) result = caseGSNElement(relationship);
				if (result == null) result = caseEModelElement(relationship);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				// Module is an ArgumentAsset too, so its chain matches the node kinds even though
				// it contains other elements.
				net.dalvavo.gsn.model.Module module = (net.dalvavo.gsn.model.Module)theEObject;
				T result = caseModule(module);
				if (result == null) result = caseArgumentAsset(module);
				if (result == null) result = caseArgumentationElement(module);
				if (result == null) result = caseGSNElement(module);
				if (result == null) result = caseEModelElement(module);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				// Example: in a subclass that overrides only caseArgumentAsset to return "asset",
				// a Goal gets null from caseGoal, then "asset" from caseArgumentAsset, which is
				// returned without calling caseArgumentationElement or defaultCase.
				Goal goal = (Goal)theEObject;
				T result = caseGoal(goal);
				if (result == null) result = caseArgumentAsset(goal);
				if (result == null) result = caseArgumentationElement(goal);
				if (result == null) result = caseGSNElement(goal);
				if (result == null) result = caseEModelElement(goal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				Strategy strategy = (Strategy)theEObject;
				T result = caseStrategy(strategy);
				if (result == null) result = caseArgumentAsset(strategy);
				if (result == null) result = caseArgumentationElement(strategy);
				if (result == null) result = caseGSNElement(strategy);
				if (result == null) result = caseEModelElement(strategy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				Solution solution = (Solution)theEObject;
				T result = caseSolution(solution);
				if (result == null) result = caseArgumentAsset(solution);
				if (result == null) result = caseArgumentationElement(solution);
				if (result == null) result = caseGSNElement(solution);
				if (result == null) result = caseEModelElement(solution);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Context context = (Context)theEObject;
				T result = caseContext(context);
				if (result == null) result = caseArgumentAsset(context);
				if (result == null) result = caseArgumentationElement(context);
				if (result == null) result = caseGSNElement(context);
				if (result == null) result = caseEModelElement(context);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				Justification justification = (Justification)theEObject;
				T result = caseJustification(justification);
				if (result == null) result = caseArgumentAsset(justification);
				if (result == null) result = caseArgumentationElement(justification);
				if (result == null) result = caseGSNElement(justification);
				if (result == null) result = caseEModelElement(justification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				Assumption assumption = (Assumption)theEObject;
				T result = caseAssumption(assumption);
				if (result == null) result = caseArgumentAsset(assumption);
				if (result == null) result = caseArgumentationElement(assumption);
				if (result == null) result = caseGSNElement(assumption);
				if (result == null) result = caseEModelElement(assumption);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Link kinds go through caseRelationship rather than caseArgumentAsset, so an
			// ArgumentAsset override never sees a SupportedBy or InContextOf.
			case 13: {
				SupportedBy supportedBy = (SupportedBy)theEObject;
				T result = caseSupportedBy(supportedBy);
				if (result == null) result = caseRelationship(supportedBy);
				if (result == null) result = caseArgumentationElement(supportedBy);
				if (result == null) result = caseGSNElement(supportedBy);
				if (result == null) result = caseEModelElement(supportedBy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				InContextOf inContextOf = (InContextOf)theEObject;
				T result = caseInContextOf(inContextOf);
				if (result == null) result = caseRelationship(inContextOf);
				if (result == null) result = caseArgumentationElement(inContextOf);
				if (result == null) result = caseGSNElement(inContextOf);
				if (result == null) result = caseEModelElement(inContextOf);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An id outside 0 to 14 has no typed case and goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Every case method below returns null, meaning not handled, which moves the chain on to the
	 * next more general case; an override that returns null for some objects keeps that
	 * fallthrough for them.
	 */
	public T caseGSNElement(GSNElement object) {
		return null;
	}

	public T caseArgumentationElement(ArgumentationElement object) {
		return null;
	}

	public T caseComment(Comment object) {
		return null;
	}

	public T caseAssuranceClaimPoint(AssuranceClaimPoint object) {
		return null;
	}

	public T caseArgumentAsset(ArgumentAsset object) {
		return null;
	}

	public T caseRelationship(Relationship object) {
		return null;
	}

	public T caseModule(net.dalvavo.gsn.model.Module object) {
		return null;
	}

	public T caseGoal(Goal object) {
		return null;
	}

	public T caseStrategy(Strategy object) {
		return null;
	}

	public T caseSolution(Solution object) {
		return null;
	}

	public T caseContext(Context object) {
		return null;
	}

	public T caseJustification(Justification object) {
		return null;
	}

	public T caseAssumption(Assumption object) {
		return null;
	}

	public T caseSupportedBy(SupportedBy object) {
		return null;
	}

	public T caseInContextOf(InContextOf object) {
		return null;
	}

	/**
	 * Last typed step of every chain, reached for any GSN object whose more specific cases all
	 * returned null.
	 */
	public T caseEModelElement(EModelElement object) {
		return null;
	}

	/**
	 * Final fallback of every chain and of unknown ids; returning null here makes doSwitch return
	 * null when nothing matched.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
