package gsn.editing;

import app.gsn.emf.GSNSwitch;

import com.google.common.net.UrlEscapers;

import net.dalvavo.emf.common.ecore.ECasts;
import net.dalvavo.gsn.model.ArgumentAsset;
import net.dalvavo.gsn.model.Comment;
import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.Relationship;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.Switch;

/**
 * {@code ElementPathFunction} computes identifier paths of GSN elements.
 */
public class ElementPathFunction extends AbstractIdFunction {

	/**
	 * This is a distinct String instance because {@link #pathOf} compares by identity, so a case that
	 * returns an equal text is not taken for this marker.
	 */
	private static final String NOT_APPLICABLE = new String("[N/A]"); //$NON-NLS-1$

	private final Switch<String> pathSwitch = new ElementPathSwitch();

	/**
	 * Initializes me.
	 */
	public ElementPathFunction() {
		super();
	}

	//
	// Methods
	//

	public String pathOf(final EObject object) {
		if (!(object instanceof GSNElement) || object.eIsProxy()) {
			return null;
		}

		String result = pathSwitch.doSwitch(object);
		// The marker becomes null for callers, so relationships and comments have a null path.
		return (result == NOT_APPLICABLE) ? null : result;
	}

	//
	// Nested types
	//

	private class ElementPathSwitch extends GSNSwitch<String> {

		public ElementPathSwitch() {
			super();
		}

		//
		// Cases
		//

		@Override
		public String caseModule(final net.dalvavo.gsn.model.Module module) {
			return rootId(module);
		}

		public String rootId(final net.dalvavo.gsn.model.Module module) {
			return ElementIdFunction.rootModuleId(module);
		}

		@Override
		public String caseRelationship(final Relationship object) {
			return relationPath(object);
		}

		public String relationPath(Relationship relation) {
			// Relationships have no path
			return NOT_APPLICABLE;
		}

		@Override
		public String caseArgumentAsset(final ArgumentAsset object) {
			return pathOfAsset(object);
		}

		public String pathOfAsset(final ArgumentAsset childElement) {
			// An asset's path extends the ID of its containing module. If that ID is null or the
			// asset has no identifier, the generic asset case is used instead. For example, a Goal
			// with identifier "G 1" in the root module gives "<net.dalvavo.gsn>/<Goal>[G%201]".
			String rootPath = getID(ECasts.asInstance(net.dalvavo.gsn.model.Module.class, childElement.eContainer()));
			if (rootPath != null) {
				String identifier = childElement.getIdentifier();
				if (identifier != null) {
					return rootPath + "/" + classTag(childElement) + escapeSegment(identifier); //$NON-NLS-1$
				}
			}
			return super.caseArgumentAsset(childElement);
		}

		@Override
		public String caseComment(final Comment object) {
			return commentPath(object);
		}

		public String commentPath(Comment object) {
			// Comments have no path
			return NOT_APPLICABLE;
		}

		private String classTag(final EObject object) {
			// Class name in angle brackets, apart from the square-bracketed identifier segment
			return '<' + object.eClass().getName() + '>';
		}

		private String escapeSegment(final String identifier) {
			// The path segment escaper also escapes '/', '[' and ']', so an identifier cannot add
			// path segments or close the bracket early.
			return "[" + UrlEscapers.urlPathSegmentEscaper().escape(identifier) + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	//
	// Function protocol
	//

	public Object apply(final Object element) {
		return pathOf((EObject) element);
	}
}
