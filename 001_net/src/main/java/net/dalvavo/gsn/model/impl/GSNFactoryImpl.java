/*
 * Creates GSN model objects. getInstance prefers the factory registered for the package's
 * namespace URI in EMF's package registry and otherwise builds a new one. create maps an EClass's
 * classifier ID to the matching typed create method, and each of those just constructs the
 * corresponding Impl class, whose constructors are protected.
 */
package net.dalvavo.gsn.model.impl;

import net.dalvavo.gsn.model.Assumption;
import net.dalvavo.gsn.model.AssuranceClaimPoint;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.Context;
import net.dalvavo.gsn.model.GSNFactory;
import net.dalvavo.gsn.model.GSNPackage;
import net.dalvavo.gsn.model.Goal;
import net.dalvavo.gsn.model.InContextOf;
import net.dalvavo.gsn.model.Justification;
import net.dalvavo.gsn.model.Solution;
import net.dalvavo.gsn.model.Strategy;
import net.dalvavo.gsn.model.SupportedBy;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GSNFactoryImpl extends EFactoryImpl implements GSNFactory {
	/**
	 * Returns the factory registered for the GSN namespace, or a new instance if none is registered.
	 *
	 * @return The factory.
	 */
	public static GSNFactory getInstance() {
		// An exception from the lookup is logged through EcorePlugin, and the code falls through
		// to a new factory. That includes a ClassCastException when the registered factory is not
		// a GSNFactory. Because of this fallback the method never returns null.
		try {
			GSNFactory eFactory = (GSNFactory)EPackage.Registry.INSTANCE.getEFactory("http://dalvavo.net/GSN/1.0.0/GSN");
			if (eFactory != null) {
				return eFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}

		return new GSNFactoryImpl();
	}

	/**
	 * Dispatch uses the classifier ID alone. For example, an EClass with ID 10 yields a new
	 * ContextImpl. IDs not listed, such as 0, 1, 4 and 5, are rejected with an
	 * IllegalArgumentException that names the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 2: return createComment();
		case 3: return createAssuranceClaimPoint();
		case 6: return createModule();
		case 7: return createGoal();
		case 8: return createStrategy();
		case 9: return createSolution();
		case 10: return createContext();
		case 11: return createJustification();
		case 12: return createAssumption();
		case 13: return createSupportedBy();
		case 14: return createInContextOf();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	@Override
	public AssuranceClaimPoint createAssuranceClaimPoint() {
		AssuranceClaimPointImpl assuranceClaimPoint = new AssuranceClaimPointImpl();
		return assuranceClaimPoint;
	}

	@Override
	public net.dalvavo.gsn.model.Module createModule() {
		ModuleImpl module = new ModuleImpl();
		return module;
	}

	@Override
	public Goal createGoal() {
		GoalImpl goal = new GoalImpl();
		return goal;
	}

	@Override
	public Strategy createStrategy() {
		StrategyImpl strategy = new StrategyImpl();
		return strategy;
	}

	@Override
	public Solution createSolution() {
		SolutionImpl solution = new SolutionImpl();
		return solution;
	}

	@Override
	public Context createContext() {
		ContextImpl context = new ContextImpl();
		return context;
	}

	@Override
	public Justification createJustification() {
		JustificationImpl justification = new JustificationImpl();
		return justification;
	}

	@Override
	public Assumption createAssumption() {
		AssumptionImpl assumption = new AssumptionImpl();
		return assumption;
	}

	@Override
	public SupportedBy createSupportedBy() {
		SupportedByImpl supportedBy = new SupportedByImpl();
		return supportedBy;
	}

	@Override
	public InContextOf createInContextOf() {
		InContextOfImpl inContextOf = new InContextOfImpl();
		return inContextOf;
	}

	/**
	 * Narrows the inherited getEPackage result to GSNPackage. A factory bound to any other package
	 * type would make this cast fail.
	 */
	@Override
	public GSNPackage getGSNPackage() {
		return (GSNPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static GSNPackage getPackage() {
		// Reads the static package singleton directly, without going through a factory instance.
		return GSNPackage.eINSTANCE;
	}

} //GSNFactoryImpl
