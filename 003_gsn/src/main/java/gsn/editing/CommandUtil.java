/*
 * Builds, through an editing domain's adapter factory, the command that resets a feature to its
 * default.
 */
package gsn.editing;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Commands built through the item providers of an editing domain.
 */
public class CommandUtil {

	/**
	 * The command, from the object's item provider, that sets the feature to its default value.
	 */
	public static Command createSetDefaultValueCommand(EditingDomain domain, Object object, EStructuralFeature feature) {
		// The domain must be an AdapterFactoryEditingDomain, the object an EObject, and its
		// IItemResetProvider adapter an ItemProviderBase; otherwise the casts throw.
		ItemProviderBase provider = (ItemProviderBase) ((AdapterFactoryEditingDomain) domain).getAdapterFactory()
				.adapt(object, IItemResetProvider.class);
		return provider.createCommand(domain, (EObject) object, feature);
	}
}
