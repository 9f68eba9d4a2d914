// Stand-in for the maker's style preferences: the named styles that diagram elements share.
package net.dalvavo.project;

import net.dalvavo.dd.di.Style;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Each style is held in a map entry keyed by its name, the entry held by the preferences.
 */
public class StylePreferences extends DynamicEObjectImpl {

	public StylePreferences() {
		super(ProjectPackage.Features.STYLE_PREFERENCES);
	}

	@SuppressWarnings("unchecked")
	public EMap<String, Style> getStyles() {
		return (EMap<String, Style>) eGet(ProjectPackage.Features.STYLE_PREFERENCES_STYLES);
	}

	/**
	 * The style of that name, made when it is first asked for.
	 */
	public Style getStyle(String name) {
		Style style = getStyles().get(name);
		if (style == null) {
			style = new NamedStyle();
			getStyles().put(name, style);
		}
		return style;
	}

	static class NamedStyle extends MinimalEObjectImpl.Container implements Style {
		@Override
		protected EClass eStaticClass() {
			return ProjectPackage.Features.NAMED_STYLE;
		}
	}
}
