/*
 * Gives an ID only to a GSN Module that has no container and is the root module of its own facet.
 * idOf returns null for non-GSN objects and proxies, otherwise dispatches through a switch whose
 * module case calls rootModuleId; apply casts to EObject and delegates to idOf.
 */
package gsn.editing;

import app.gsn.emf.GSNSwitch;

import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNModels;
import net.dalvavo.project.ProjectModels;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.Switch;

/**
 * {@code ElementIdFunction} computes the IDs of GSN elements. Only the root module of a facet has one.
 */
public class ElementIdFunction extends AbstractIdFunction {

	private final Switch<String> idSwitch = new RootModuleSwitch();

	/**
	 * Initializes me.
	 */
	public ElementIdFunction() {
		super();
	}

	//
	// Methods
	//

	static String rootModuleId(final net.dalvavo.gsn.model.Module module) {
		String result = null;

		// Only an uncontained module can qualify, and the result stays null when the facet's root
		// module is a different object.
		if (module.eContainer() == null) {
			EObject root = GSNModels.getRootModule(ProjectModels.facetOf(module, module));
			if (root == module) {
				result = "<net.dalvavo.gsn>";
			}
		}

		return result;
	}

	public String idOf(final EObject object) {
		if (!(object instanceof GSNElement) || object.eIsProxy()) {
			return null;
		}

		return idSwitch.doSwitch(object);
	}

	//
	// Nested types
	//

	private class RootModuleSwitch extends GSNSwitch<String> {

		RootModuleSwitch() {
			super();
		}

		@Override
		public String caseModule(final net.dalvavo.gsn.model.Module module) {
			return rootId(module);
		}

		public String rootId(final net.dalvavo.gsn.model.Module module) {
			return rootModuleId(module);
		}

	}

	//
	// Function protocol
	//

	public Object apply(final Object element) {
		// A non-EObject argument fails this cast with a ClassCastException.
		return idOf((EObject) element);
	}

}
