/*
 * Shows a value under an owner through the value's own item provider and passes its changes on to
 * the owner's viewers.
 */
package gsn.editing;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.DelegatingWrapperItemProvider;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

/**
 * A child shown under an owner through its own item provider; its changes reach the viewers of the
 * owner's item provider.
 */
public class ChildItemWrapper extends DelegatingWrapperItemProvider {

	public ChildItemWrapper(AdapterFactory adapterFactory, Object owner, Object value, ItemProviderAdapter ownerProvider) {
		// No feature and no index are given, so the wrapper is not tied to a position in the
		// owner; each notification is forwarded to the owner's provider.
		super(value, owner, null, CommandParameter.NO_INDEX, adapterFactory);
		addListener(ownerProvider::fireNotifyChanged);
	}
}
