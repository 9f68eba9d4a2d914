/*
 * Validates GSN model objects within EMF's validation framework. The base validator dispatches by
 * classifier ID to a per-class method. Thirteen classes run only the default structural
 * constraints. SupportedBy and InContextOf run those checks one at a time and then their own
 * source-and-target kind rule, which the model objects implement. The createDiagnostic override
 * sees the diagnostics the base checks build and lowers multiplicity violations on the
 * ArgumentAsset and Comment content features to warnings.
 */
package app.gsn.emf;

import java.util.Map;

import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.GSNPackage.Literals;
import net.dalvavo.gsn.model.GSNPlugin;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Justification;
import net.dalvavo.gsn.model.Relationship;
import net.dalvavo.gsn.model.Solution;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class GSNValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 */
	public static final GSNValidator INSTANCE = new GSNValidator();
	
	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 */
	public static final String DIAGNOSTIC_SOURCE = "net.dalvavo.gsn.model";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 2;
	
	/**
	 * The diagnostic code of the SupportedBy source and target kind check.
	 */
	public static final int SUPPORTED_BY__VALIDATE_SOURCE_AND_TARGET_KIND = 1;

	/**
	 * The diagnostic code of the InContextOf source and target kind check.
	 */
	public static final int IN_CONTEXT_OF__VALIDATE_SOURCE_AND_TARGET_KIND = 2;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;


	/**
	 * Returns the package of this validator switch.
	 */
	@Override
	protected EPackage getEPackage() {
	  // Ties the classifier IDs received by validate(int, ...) to this package's classifiers.
	  return GSNPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// EObjectValidator passes the classifier ID of the object's class. IDs 0 to 14 map to the
		// model classes in the order the casts show, so if the package's classifiers are
		// reordered, this switch must be changed to match.
		switch (classifierID) {
			case 0:
				return validateGSNElement((GSNElement)value, diagnostics, context);
			case 1:
				return validateArgumentationElement((ArgumentationElement)value, diagnostics, context);
			case 2:
				return validateComment((Comment)value, diagnostics, context);
			case 3:
				return validateAssuranceClaimPoint((AssuranceClaimPoint)value, diagnostics, context);
			case 4:
				return validateArgumentAsset((ArgumentAsset)value, diagnostics, context);
			case 5:
				return validateRelationship((Relationship)value, diagnostics, context);
			case 6:
				return validateModule((net.dalvavo.gsn.model.Module)value, diagnostics, context);
			case 7:
				return validateGoal((Goal)value, diagnostics, context);
			case 8:
				return validateStrategy((Strategy)value, diagnostics, context);
			case 9:
				return validateSolution((Solution)value, diagnostics, context);
			case 10:
				return validateContext((Context)value, diagnostics, context);
			case 11:
				return validateJustification((Justification)value, diagnostics, context);
			case 12:
				return validateAssumption((Assumption)value, diagnostics, context);
			case 13:
				return validateSupportedBy((SupportedBy)value, diagnostics, context);
			case 14:
				return validateInContextOf((InContextOf)value, diagnostics, context);
			// Any ID outside 0 to 14 is reported as valid and no checks run.
			default:
				return true;
		}
	}

	/**
	 * Most classes get only EMF's default structural checks; SupportedBy and InContextOf add a
	 * model rule on top.
	 */
	public boolean validateGSNElement(GSNElement gsnElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(gsnElement, diagnostics, context);
	}

	public boolean validateArgumentationElement(ArgumentationElement argumentationElement, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(argumentationElement, diagnostics, context);
	}

	public boolean validateComment(Comment comment, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(comment, diagnostics, context);
	}

	public boolean validateAssuranceClaimPoint(AssuranceClaimPoint assuranceClaimPoint, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(assuranceClaimPoint, diagnostics, context);
	}

	public boolean validateArgumentAsset(ArgumentAsset argumentAsset, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(argumentAsset, diagnostics, context);
	}

	public boolean validateRelationship(Relationship relationship, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(relationship, diagnostics, context);
	}
	
	public boolean validateModule(net.dalvavo.gsn.model.Module module, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(module, diagnostics, context);
	}

	public boolean validateGoal(Goal goal, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(goal, diagnostics, context);
	}

	public boolean validateStrategy(Strategy strategy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(strategy, diagnostics, context);
	}

	public boolean validateSolution(Solution solution, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(solution, diagnostics, context);
	}

	public boolean validateContext(Context context_, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(context_, diagnostics, context);
	}

	public boolean validateJustification(Justification justification, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(justification, diagnostics, context);
	}

	public boolean validateAssumption(Assumption assumption, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(assumption, diagnostics, context);
	}

	/**
	 * Runs the same default checks as validate_EveryDefaultConstraint, one by one, so that the
	 * source-and-target kind rule can be added as the final step.
	 */
	public boolean validateSupportedBy(SupportedBy supportedBy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Circular containment ends validation at once with false, even when a diagnostic chain is
		// collecting messages; none of the later checks run.
		if (!validate_NoCircularContainment(supportedBy, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(supportedBy, diagnostics, context);
		// With no diagnostic chain no one reads the messages, so checking stops at the first
		// failure. With a chain, every check runs, and &= keeps result false once any check has
		// failed. Example: if multiplicity fails and diagnostics is null, result is false and
		// nothing further runs.
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(supportedBy, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(supportedBy, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(supportedBy, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(supportedBy, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(supportedBy, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(supportedBy, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(supportedBy, diagnostics, context);
		// The model rule runs last, and only if every earlier check passed or a chain is
		// collecting.
		if (result || diagnostics != null) result &= validateSupportedByRules(supportedBy, diagnostics, context);
		return result;
	}

	/**
	 * Hands the kind check to the model object's own validateSourceAndTargetKind, passing the same
	 * chain and context so its messages join the default ones.
	 */
	public boolean validateSupportedByRules(SupportedBy supportedBy, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return supportedBy.validateSourceAndTargetKind(diagnostics, context);
	}

	/**
	 * Same sequence and stopping rule as validateSupportedBy, ending with the InContextOf kind
	 * rule.
	 */
	public boolean validateInContextOf(InContextOf inContextOf, DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!validate_NoCircularContainment(inContextOf, diagnostics, context)) return false;
		boolean result = validate_EveryMultiplicityConforms(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryDataValueConforms(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryReferenceIsContained(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryBidirectionalReferenceIsPaired(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryProxyResolves(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validate_UniqueID(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryKeyUnique(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validate_EveryMapEntryUnique(inContextOf, diagnostics, context);
		if (result || diagnostics != null) result &= validateInContextOfRules(inContextOf, diagnostics, context);
		return result;
	}

	/**
	 * As with SupportedBy, the model object checks its own source and target kinds.
	 */
	public boolean validateInContextOfRules(InContextOf inContextOf, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return inContextOf.validateSourceAndTargetKind(diagnostics, context);
	}
	

	@Override
	public ResourceLocator getResourceLocator() {
		// Message templates for diagnostics created by this validator are looked up through the
		// GSN plug-in's resources.
		return GSNPlugin.INSTANCE;
	}

	/**
	 * Reports multiplicity violations of the content features as warnings instead of errors.
	 */
	@Override
	protected BasicDiagnostic createDiagnostic(int severity, String source, int code, String message, Object[] messageSubstitutions, Object[] data, Map<Object, Object> context) {
		// Only the base validator's multiplicity check is eligible. Other sources and codes,
		// including this package's own codes 1 and 2, keep the severity they arrived with.
		if (EObjectValidator.DIAGNOSTIC_SOURCE.equals(source)
				&& code == EObjectValidator.EOBJECT__EVERY_MULTIPCITY_CONFORMS) {
			// The data array is what the base multiplicity check attached to the diagnostic, and
			// the feature found in it decides whether to downgrade.
			EStructuralFeature eFeature = FeatureResolver.findFeature(data);
			// Only the two content features qualify: an ArgumentAsset or Comment whose content
			// breaks its multiplicity yields a warning, while a broken multiplicity on any other
			// feature stays an error.
			if (eFeature == Literals.ARGUMENT_ASSET__CONTENT ||
				eFeature == Literals.COMMENT__CONTENT) {
				severity = Diagnostic.WARNING;
			}
		}		
		// The base class builds the diagnostic with the severity as set above, which is unchanged
		// except in the downgrade case.
		return super.createDiagnostic(severity, source, code, message, messageSubstitutions, data, context);
	}
}
