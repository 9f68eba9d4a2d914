package gsn.editing;

import java.util.ArrayList;
import java.util.Collection;

import app.gsn.emf.GSNSwitch;
import net.dalvavo.emf.common.ecore.FeatureValues;
import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.ArgumentationElement;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.command.CreateCopyCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Copy command that also copies the objects held in additional features of GSN argument assets.
 */
public class GsnCopyCommand extends CreateCopyCommand {

	/**
	 * Initializes me.
	 * 
	 * @param domain
	 * @param owner
	 * @param helper
	 */
	public GsnCopyCommand(EditingDomain domain, EObject owner, CopyCommand.Helper helper) {
		super(domain, owner, helper);
	}

	//
	// Methods
	//

	@Override
	public Collection<?> doGetChildrenToCopy() {
		Collection<?> result;

		// Only argumentation elements go through the collector. Anything else keeps the
		// superclass's children.
		if (owner instanceof ArgumentationElement) {
			// A new collector is used per call, so collected children do not carry over between
			// calls.
			result = new ChildrenCollector().doSwitch(owner);
		} else {
			result = super.doGetChildrenToCopy();
		}

		return result;
	}

	//
	// Nested types
	//

	/**
	 * A switch to collect children of GSN elements that may not, by default, be considered containment children.
	 */
	protected class ChildrenCollector extends GSNSwitch<Collection<?>> {

		/**
		 * The collected children.
		 */
		protected Collection<Object> childrenToCopy = new ArrayList<>();

		/**
		 * Initializes me.
		 */
		public ChildrenCollector() {
			super();
		}

		//
		// Methods
		//

		@Override
		public Collection<?> defaultCase(EObject object) {
			// The default case adds the children that the superclass's implementation finds
			childrenToCopy.addAll(GsnCopyCommand.super.doGetChildrenToCopy());
			// Every case ends here. The superclass's children are appended after any that a case
			// added, and the same list is returned.
			return childrenToCopy;
		}

		//
		// Cases
		//

		@Override
		public Collection<?> caseArgumentAsset(ArgumentAsset object) {
			// Assets also copy the relationships that refer to them through these two features
			for (EObject next : FeatureValues.INSTANCE.of(object, GSNPackage.Literals.RELATIONSHIP__SOURCE)) {
				// The relationships that leave the asset and those that arrive at it are copied
				// with it, though the asset does not contain them.
				childrenToCopy.add(next);
			}
			for (EObject next : FeatureValues.INSTANCE.of(object, GSNPackage.Literals.RELATIONSHIP__TARGET)) {
				childrenToCopy.add(next);
			}

			// And continue with the more general cases
			return super.caseArgumentAsset(object);
		}

	}

}
