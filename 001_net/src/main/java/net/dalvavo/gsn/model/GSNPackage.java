/*
 * Describes the GSN metamodel at run time, with one accessor per class, attribute, reference and
 * operation. All of them are answered by the singleton eINSTANCE, which GSNPackageImpl.init builds
 * on first use of the interface. GSNSwitch compares packages against this same instance. The
 * Literals constants hold accessor results, so callers can name a feature without a method call;
 * because Literals reads eINSTANCE, touching any literal initialises the package first.
 */
package net.dalvavo.gsn.model;

import net.dalvavo.gsn.model.impl.GSNPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class and each operation of each class.
 *
 * @see net.dalvavo.gsn.model.GSNFactory
 */
public interface GSNPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 */
	GSNPackage eINSTANCE = GSNPackageImpl.init();

	/**
	 * Root class of the model, extended by both Comment and ArgumentationElement.
	 */
	EClass getGSNElement();
	EClass getArgumentationElement();
	EAttribute getArgumentationElement_Identifier();
	EReference getArgumentationElement_Comments();
	/**
	 * Reference whose opposite is getAssuranceClaimPoint_ArgumentationElements; EMF keeps the two
	 * in step.
	 */
	EReference getArgumentationElement_AssuranceClaimPoint();
	EClass getComment();
	/**
	 * Comment's list of referenced elements, exposed through Comment.getCommentedElements.
	 */
	EReference getComment_GSNElements();
	EAttribute getComment_Content();
	EClass getAssuranceClaimPoint();
	EReference getAssuranceClaimPoint_ArgumentationElements();
	EClass getArgumentAsset();
	EAttribute getArgumentAsset_Content();
	EClass getRelationship();
	/**
	 * Source and target of a link; both ends are typed as ArgumentAsset and required, and the
	 * validators read them to check the link kinds.
	 */
	EReference getRelationship_Source();
	EReference getRelationship_Target();
	EClass getModule();
	/**
	 * Containment list of a Module, so an element belongs to at most one container, and adding it
	 * here removes it from its previous one.
	 */
	EReference getModule_ArgumentationElements();
	EClass getGoal();
	/**
	 * Goal has three flag attributes; Strategy has accessors for undeveloped and uninstantiated
	 * only.
	 */
	EAttribute getGoal_IsUndeveloped();
	EAttribute getGoal_IsPublic();
	EAttribute getGoal_IsUninstantiated();
	EClass getStrategy();
	EAttribute getStrategy_IsUndeveloped();
	EAttribute getStrategy_IsUninstantiated();
	EClass getSolution();
	EAttribute getSolution_IsPublic();
	EAttribute getSolution_IsUninstantiated();
	EClass getContext();
	EAttribute getContext_IsPublic();
	EAttribute getContext_IsUninstantiated();
	EClass getJustification();
	EAttribute getJustification_IsPublic();
	EAttribute getJustification_IsUninstantiated();
	EClass getAssumption();
	EAttribute getAssumption_IsPublic();
	EAttribute getAssumption_IsUninstantiated();
	EClass getSupportedBy();
	/**
	 * InContextOf declares validateSourceAndTargetKind; these operation meta objects describe that
	 * check for both link kinds.
	 */
	EOperation getSupportedBy_ValidateSourceAndTargetKind();
	EClass getInContextOf();
	EOperation getInContextOf_ValidateSourceAndTargetKind();
	GSNFactory getGSNFactory();

	/**
	 * Defines literals for the meta objects that represent the classes and the features that
	 * callers name.
	 */
	interface Literals {
		/**
		 * Each literal is evaluated once, when Literals is first touched, and refers to the same
		 * meta object that the matching accessor returns.
		 */
		EClass GSN_ELEMENT = eINSTANCE.getGSNElement();
		EClass ARGUMENTATION_ELEMENT = eINSTANCE.getArgumentationElement();
		EAttribute ARGUMENTATION_ELEMENT__IDENTIFIER = eINSTANCE.getArgumentationElement_Identifier();
		EReference ARGUMENTATION_ELEMENT__COMMENTS = eINSTANCE.getArgumentationElement_Comments();
		EClass COMMENT = eINSTANCE.getComment();
		EReference COMMENT__GSN_ELEMENTS = eINSTANCE.getComment_GSNElements();
		EAttribute COMMENT__CONTENT = eINSTANCE.getComment_Content();
		EClass ASSURANCE_CLAIM_POINT = eINSTANCE.getAssuranceClaimPoint();
		/**
		 * The claim point's side of the opposite pair with ArgumentationElement's assurance claim
		 * point.
		 */
		EReference ASSURANCE_CLAIM_POINT__ARGUMENTATION_ELEMENTS = eINSTANCE.getAssuranceClaimPoint_ArgumentationElements();
		EClass ARGUMENT_ASSET = eINSTANCE.getArgumentAsset();
		EAttribute ARGUMENT_ASSET__CONTENT = eINSTANCE.getArgumentAsset_Content();
		EClass RELATIONSHIP = eINSTANCE.getRelationship();
		EReference RELATIONSHIP__SOURCE = eINSTANCE.getRelationship_Source();
		EReference RELATIONSHIP__TARGET = eINSTANCE.getRelationship_Target();
		EClass MODULE = eINSTANCE.getModule();
		EReference MODULE__ARGUMENTATION_ELEMENTS = eINSTANCE.getModule_ArgumentationElements();
		EClass GOAL = eINSTANCE.getGoal();
		EAttribute GOAL__IS_UNDEVELOPED = eINSTANCE.getGoal_IsUndeveloped();
		EAttribute GOAL__IS_PUBLIC = eINSTANCE.getGoal_IsPublic();
		EAttribute GOAL__IS_UNINSTANTIATED = eINSTANCE.getGoal_IsUninstantiated();
		EClass STRATEGY = eINSTANCE.getStrategy();
		EAttribute STRATEGY__IS_UNDEVELOPED = eINSTANCE.getStrategy_IsUndeveloped();
		EAttribute STRATEGY__IS_UNINSTANTIATED = eINSTANCE.getStrategy_IsUninstantiated();
		EClass SOLUTION = eINSTANCE.getSolution();
		EAttribute SOLUTION__IS_PUBLIC = eINSTANCE.getSolution_IsPublic();
		EAttribute SOLUTION__IS_UNINSTANTIATED = eINSTANCE.getSolution_IsUninstantiated();
		EClass CONTEXT = eINSTANCE.getContext();
		EAttribute CONTEXT__IS_PUBLIC = eINSTANCE.getContext_IsPublic();
		EAttribute CONTEXT__IS_UNINSTANTIATED = eINSTANCE.getContext_IsUninstantiated();
		EClass JUSTIFICATION = eINSTANCE.getJustification();
		EAttribute JUSTIFICATION__IS_PUBLIC = eINSTANCE.getJustification_IsPublic();
		EAttribute JUSTIFICATION__IS_UNINSTANTIATED = eINSTANCE.getJustification_IsUninstantiated();
		EClass ASSUMPTION = eINSTANCE.getAssumption();
		EAttribute ASSUMPTION__IS_PUBLIC = eINSTANCE.getAssumption_IsPublic();
		EAttribute ASSUMPTION__IS_UNINSTANTIATED = eINSTANCE.getAssumption_IsUninstantiated();
		EClass SUPPORTED_BY = eINSTANCE.getSupportedBy();
		EClass IN_CONTEXT_OF = eINSTANCE.getInContextOf();
	}

} // GSNPackage
