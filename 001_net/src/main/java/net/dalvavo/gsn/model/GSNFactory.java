/*
 * Creates instances of the concrete GSN classes through the singleton eINSTANCE, which
 * GSNFactoryImpl.getInstance supplies when the interface is first used. Abstract types such as
 * GSNElement, ArgumentAsset and Relationship have no create method, so callers build one of their
 * concrete kinds instead.
 */
package net.dalvavo.gsn.model;

import net.dalvavo.gsn.model.impl.GSNFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see net.dalvavo.gsn.model.GSNPackage
 */
public interface GSNFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	GSNFactory eINSTANCE = GSNFactoryImpl.getInstance();

	Comment createComment();

	AssuranceClaimPoint createAssuranceClaimPoint();

	Module createModule();

	Goal createGoal();

	Strategy createStrategy();

	Solution createSolution();

	Context createContext();

	Justification createJustification();

	Assumption createAssumption();

	SupportedBy createSupportedBy();

	InContextOf createInContextOf();

	/**
	 * Returns the package supported by this factory.
	 */
	GSNPackage getGSNPackage();

} // GSNFactory
