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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the GSN package. Every createXXX method returns null, so by default no
 * adapter is ever produced; a subclass overrides the methods for the classes it cares about.
 */
public class GSNAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static GSNPackage gsnPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public GSNAdapterFactory() {
		// The package is cached in a static field shared by all instances and is set only by the
		// first constructor call.
		if (gsnPackage == null) gsnPackage = GSNPackage.eINSTANCE;
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. 
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Accepts the package itself or any EObject whose EClass belongs to it; everything else,
		// including null, is rejected.
		if (object == gsnPackage) return true;
		if (object instanceof EObject) return ((EObject)object).eClass().getEPackage() == gsnPackage;
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected GSNSwitch<Adapter> typeSwitch = new GSNSwitch<Adapter>() {
		// When a case returns null, the switch tries the cases of the supertypes and finally
		// defaultCase. With every method returning null, all objects end with
		// createEObjectAdapter.
		@Override
		public Adapter caseGSNElement(GSNElement object) {
			return createGSNElementAdapter();
		}
		@Override
		public Adapter caseArgumentationElement(ArgumentationElement object) {
			return createArgumentationElementAdapter();
		}
		@Override
		public Adapter caseComment(Comment object) {
			return createCommentAdapter();
		}
		@Override
		public Adapter caseAssuranceClaimPoint(AssuranceClaimPoint object) {
			return createAssuranceClaimPointAdapter();
		}
		@Override
		public Adapter caseArgumentAsset(ArgumentAsset object) {
			return createArgumentAssetAdapter();
		}
		@Override
		public Adapter caseRelationship(Relationship object) {
			return createRelationshipAdapter();
		}
		@Override
		public Adapter caseModule(net.dalvavo.gsn.model.Module object) {
			return createModuleAdapter();
		}
		@Override
		public Adapter caseGoal(Goal object) {
			return createGoalAdapter();
		}
		@Override
		public Adapter caseStrategy(Strategy object) {
			return createStrategyAdapter();
		}
		@Override
		public Adapter caseSolution(Solution object) {
			return createSolutionAdapter();
		}
		@Override
		public Adapter caseContext(Context object) {
			return createContextAdapter();
		}
		@Override
		public Adapter caseJustification(Justification object) {
			return createJustificationAdapter();
		}
		@Override
		public Adapter caseAssumption(Assumption object) {
			return createAssumptionAdapter();
		}
		@Override
		public Adapter caseSupportedBy(SupportedBy object) {
			return createSupportedByAdapter();
		}
		@Override
		public Adapter caseInContextOf(InContextOf object) {
			return createInContextOfAdapter();
		}
		// Reached only for GSN classes that have EModelElement as a supertype, after their own
		// cases returned null.
		@Override
		public Adapter caseEModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// Targets that are not EObjects throw ClassCastException here.
		return typeSwitch.doSwitch((EObject)target);
	}
	

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.GSNElement <em>GSN Element</em>}'.
	 */
	public Adapter createGSNElementAdapter() {
		// Null means no adapter for this class, so the switch falls back to the supertype cases.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.ArgumentationElement <em>Argumentation Element</em>}'.
	 */
	public Adapter createArgumentationElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Comment <em>Comment</em>}'.
	 */
	public Adapter createCommentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.AssuranceClaimPoint <em>Assurance Claim Point</em>}'.
	 */
	public Adapter createAssuranceClaimPointAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.ArgumentAsset <em>Argument Asset</em>}'.
	 */
	public Adapter createArgumentAssetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Relationship <em>Relationship</em>}'.
	 */
	public Adapter createRelationshipAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Module <em>Module</em>}'.
	 */
	public Adapter createModuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Goal <em>Goal</em>}'.
	 */
	public Adapter createGoalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Strategy <em>Strategy</em>}'.
	 */
	public Adapter createStrategyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Solution <em>Solution</em>}'.
	 */
	public Adapter createSolutionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Context <em>Context</em>}'.
	 */
	public Adapter createContextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Justification <em>Justification</em>}'.
	 */
	public Adapter createJustificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.Assumption <em>Assumption</em>}'.
	 */
	public Adapter createAssumptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.SupportedBy <em>Supported By</em>}'.
	 */
	public Adapter createSupportedByAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link net.dalvavo.gsn.model.InContextOf <em>In Context Of</em>}'.
	 */
	public Adapter createInContextOfAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>EModel Element</em>}'.
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
