/*
 * Builds and hands out the item provider adapters that present GSN model objects in viewers and
 * editors. Each create method makes one provider per model type on its first call and reuses it
 * for every object of that type, passing this factory so the providers can reach the root factory.
 * Requests pass through adapt and isFactoryForType, which accept only the interfaces in
 * factoryTypes or those the superclass accepts. IPropertySourceProvider requests are answered by
 * one shared comparator instead. Change notifications go to local listeners and then up the parent
 * chain, and dispose releases whichever providers were created.
 */
package net.dalvavo.gsn.model.provider;

import app.gsn.emf.GSNAdapterFactory;
import gsn.editing.GsnElementComparator;
import gsn.editing.IItemCopyProvider;
import gsn.editing.IItemCreationProvider;
import gsn.editing.IItemDeleteProvider;
import gsn.editing.IItemMoveProvider;
import gsn.editing.IItemPasteProvider;
import gsn.editing.IItemRemoveProvider;
import gsn.editing.IItemResetProvider;
import gsn.editing.IItemSearchProvider;
import gsn.editing.IPropertySourceProvider;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * This is the factory for all the adapters that adapt the model objects for presentation by the
 * selection viewer.
 *
 */
public class ComposedItemProviderAdapterFactory extends GSNAdapterFactory
		implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {
	/**
	 * This keeps track of the root adapter factory that delegates to this adapter factory.
	 *
	 */
	protected ComposedAdapterFactory parentAdapterFactory;

	/**
	 * This is used to implement {@link org.eclipse.emf.edit.provider.IChangeNotifier}.
	 *
	 */
	protected IChangeNotifier changeNotifier = new ChangeNotifier();

	/**
	 * This keeps track of all the supported types checked by {@link #isFactoryForType isFactoryForType}.
	 *
	 */
	protected Collection<Object> factoryTypes = new ArrayList<>();

	/**
	 * Created lazily by getPropertySourceProvider, then returned for every IPropertySourceProvider
	 * request, whatever the object.
	 */
	protected GsnElementComparator propertySourceProvider;

	/**
	 * Each provider field stays null until its create method first runs; one instance then serves
	 * every model object of that type.
	 */
	protected CommentItemProvider commentItemProvider;
	protected SolutionItemProvider solutionItemProvider;
	protected StrategyItemProvider strategyItemProvider;
	protected GoalItemProvider goalItemProvider;
	protected SupportedByItemProvider supportedByItemProvider;
	protected JustificationItemProvider justificationItemProvider;
	protected ContextItemProvider contextItemProvider;
	protected ModuleItemProvider moduleItemProvider;
	protected AssumptionItemProvider assumptionItemProvider;
	protected InContextOfItemProvider inContextOfItemProvider;
	protected AssuranceClaimPointItemProvider assuranceClaimPointItemProvider;

	/**
	 * This constructs an instance.
	 *
	 */
	public ComposedItemProviderAdapterFactory() {
		super();

		// isFactoryForType checks this list by equality, so an interface not added here is
		// accepted only if the superclass accepts it; otherwise adapt returns null.
		factoryTypes.add(IEditingDomainItemProvider.class);
		factoryTypes.add(IStructuredItemContentProvider.class);
		factoryTypes.add(ITreeItemContentProvider.class);
		factoryTypes.add(IItemLabelProvider.class);
		factoryTypes.add(IItemPropertySource.class);
		factoryTypes.add(IItemColorProvider.class);
		factoryTypes.add(IItemFontProvider.class);
		factoryTypes.add(IItemCopyProvider.class);
		factoryTypes.add(IItemCreationProvider.class);
		factoryTypes.add(IItemResetProvider.class);
		factoryTypes.add(IItemDeleteProvider.class);
		factoryTypes.add(IPropertySourceProvider.class);
		factoryTypes.add(IItemPasteProvider.class);
		factoryTypes.add(IItemMoveProvider.class);
		factoryTypes.add(IItemRemoveProvider.class);
		factoryTypes.add(IItemSearchProvider.class);
	}

	protected Object getPropertySourceProvider() {
		// The comparator is built with the root factory current at the first call; a parent set
		// later through setParentAdapterFactory does not reach the cached instance.
		if(propertySourceProvider == null) {
			propertySourceProvider = new GsnElementComparator(
				getRootAdapterFactory());
		}
		return propertySourceProvider;
	}
	
	@Override
	protected Object resolve(Object object, Object type) {
		// Identity comparison: only the IPropertySourceProvider class object takes this branch,
		// which bypasses the per-type providers entirely.
		if(type == IPropertySourceProvider.class) {
			return getPropertySourceProvider();
		} else {
			return super.resolve(object, type);
		}
	}

	/**
	 * This creates an adapter for a {@link net.dalvavo.gsn.model.Comment}.
	 *
	 */
	public Adapter createCommentAdapter() {
		if (commentItemProvider == null) {
			// Passing this makes the provider's adapterFactory this factory; the providers cast it
			// to ComposeableAdapterFactory to reach the root for their property descriptors.
			commentItemProvider = new CommentItemProvider(this);
		}

		return commentItemProvider;
	}

	public Adapter createSolutionAdapter() {
		if (solutionItemProvider == null) {
			solutionItemProvider = new SolutionItemProvider(this);
		}

		return solutionItemProvider;
	}

	public Adapter createStrategyAdapter() {
		if (strategyItemProvider == null) {
			strategyItemProvider = new StrategyItemProvider(this);
		}

		return strategyItemProvider;
	}

	/**
	 * This creates an adapter for a {@link net.dalvavo.gsn.model.Goal}.
	 *
	 */
	public Adapter createGoalAdapter() {
		if (goalItemProvider == null) {
			goalItemProvider = new GoalItemProvider(this);
		}

		return goalItemProvider;
	}

	public Adapter createSupportedByAdapter() {
		if (supportedByItemProvider == null) {
			supportedByItemProvider = new SupportedByItemProvider(this);
		}

		return supportedByItemProvider;
	}

	public Adapter createJustificationAdapter() {
		if (justificationItemProvider == null) {
			justificationItemProvider = new JustificationItemProvider(this);
		}

		return justificationItemProvider;
	}

	/**
	 * This creates an adapter for a {@link net.dalvavo.gsn.model.Context}.
	 *
	 */
	public Adapter createContextAdapter() {
		if (contextItemProvider == null) {
			contextItemProvider = new ContextItemProvider(this);
		}

		return contextItemProvider;
	}

	public Adapter createModuleAdapter() {
		if (moduleItemProvider == null) {
			moduleItemProvider = new ModuleItemProvider(this);
		}
		return moduleItemProvider;
	}

	public Adapter createAssumptionAdapter() {
		if (assumptionItemProvider == null) {
			assumptionItemProvider = new AssumptionItemProvider(this);
		}
		return assumptionItemProvider;
	}

	public Adapter createInContextOfAdapter() {
		if (inContextOfItemProvider == null) {
			inContextOfItemProvider = new InContextOfItemProvider(this);
		}
		return inContextOfItemProvider;
	}

	public Adapter createAssuranceClaimPointAdapter() {
		if (assuranceClaimPointItemProvider == null) {
			assuranceClaimPointItemProvider = new AssuranceClaimPointItemProvider(this);
		}
		return assuranceClaimPointItemProvider;
	}
	
	/**
	 * This returns the root adapter factory that contains this factory.
	 *
	 */
	@Override
	public ComposeableAdapterFactory getRootAdapterFactory() {
		// Recursive walk: with this factory inside composed B, and B inside composed C, the result
		// is C's root; a factory with no parent is its own root.
		return parentAdapterFactory == null ? this
				: parentAdapterFactory.getRootAdapterFactory();
	}

	/**
	 * This sets the composed adapter factory that contains this factory.
	 *
	 */
	@Override
	public void setParentAdapterFactory(
			ComposedAdapterFactory parentAdapterFactory) {
		// ComposedAdapterFactory calls this when the factory is added to it; from then on
		// getRootAdapterFactory and fireNotifyChanged go through the parent.
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return factoryTypes.contains(type) || super.isFactoryForType(type);
	}

	/**
	 * This implementation substitutes the factory itself as the key for the
	 * {@link #adapterRegistry}.
	 *
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		// Whatever interface is requested, the registry lookup uses one key, this factory.
		// Checking the adapter against the requested interface is left to callers such as
		// adapt(Object, Object).
		return super.adapt(notifier, this);
	}

	/**
	 * This implementation supports the {@link #isFactoryForType isFactoryForType} abstraction.
	 *
	 */
	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			// A type that is not a Class is returned as found. A Class type must be implemented by
			// the adapter: one from createCommentAdapter passes an IItemLabelProvider check
			// because CommentItemProvider inherits that interface from EObjectItemProvider.
			if (!(type instanceof Class)
					|| (((Class<?>) type).isInstance(adapter))) {
				return adapter;
			}
		}

		// Null covers both an unsupported type and an adapter lacking the requested interface, so
		// callers must handle it.
		return null;
	}

	/**
	 * This adds a listener.
	 *
	 */
	@Override
	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	/**
	 * This removes a listener.
	 *
	 */
	@Override
	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	/**
	 * This delegates to {@link #changeNotifier} and to {@link #parentAdapterFactory}.
	 *
	 */
	@Override
	public void fireNotifyChanged(Notification notification) {
		// Local listeners hear the change first. It then goes to the parent, which informs its own
		// listeners and passes it upward, so a listener on the root hears changes from every
		// nested factory.
		changeNotifier.fireNotifyChanged(notification);

		if (parentAdapterFactory != null) {
			parentAdapterFactory.fireNotifyChanged(notification);
		}
	}

	/**
	 * This disposes all of the item providers created by this factory.
	 *
	 */
	@Override
	public void dispose() {
		// Only providers that were actually created are disposed. The fields are not reset, so a
		// create method called after dispose returns the disposed instance.
		if (commentItemProvider != null)
			commentItemProvider.dispose();
		if (solutionItemProvider != null)
			solutionItemProvider.dispose();
		if (strategyItemProvider != null)
			strategyItemProvider.dispose();
		if (goalItemProvider != null)
			goalItemProvider.dispose();
		if (supportedByItemProvider != null)
			supportedByItemProvider.dispose();
		if (justificationItemProvider != null)
			justificationItemProvider.dispose();
		if (contextItemProvider != null)
			contextItemProvider.dispose();
		if (moduleItemProvider != null)
			moduleItemProvider.dispose();
		if (assumptionItemProvider != null)
			assumptionItemProvider.dispose();
		if (inContextOfItemProvider != null)
			inContextOfItemProvider.dispose();
		if (assuranceClaimPointItemProvider != null)
			assuranceClaimPointItemProvider.dispose();
	}

}
