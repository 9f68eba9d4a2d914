/*
 * Extends the EMF item provider adapter with behaviour the GSN providers share. Children are read
 * straight from each child feature and wrapped. Default values can be overridden per feature, and
 * set commands fetch the default only when they prepare. Parameters turn into set or add commands,
 * and copy commands pass through an overload that keeps the owner apart from the copied object. It
 * also covers text lookup, pattern search over labels, and ordering delegated to the property
 * source provider that the adapter factory returns.
 */
package gsn.editing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CopyCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;

/**
 * Base of the item providers: default values of features and the commands that set them, texts by
 * property key, search, children by feature and the order of objects.
 */
public class ItemProviderBase extends ItemProviderAdapter {

	public ItemProviderBase(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The children are collected feature by feature through {@link #getChildrenOfFeature}.
	 */
	@Override
	public Collection<?> getChildren(Object object) {
		// The result follows the order of getChildrenFeatures, then each feature's own order; no
		// children store is consulted.
		List<Object> result = new ArrayList<>();
		for (EStructuralFeature feature : getChildrenFeatures(object)) {
			result.addAll(getChildrenOfFeature(object, feature));
		}
		return result;
	}

	/**
	 * The values of the object's feature, wrapped where the provider wraps them.
	 */
	public Collection<?> getChildrenOfFeature(Object object, Object feature) {
		// The casts throw ClassCastException unless object is an EObject and feature is an
		// EStructuralFeature.
		EObject eObject = (EObject) object;
		EStructuralFeature eFeature = (EStructuralFeature) feature;
		List<Object> result = new ArrayList<>();
		if (eFeature.isMany()) {
			int index = 0;
			// Each element is wrapped with its list position, so the third element gets index 2.
			// An empty list gives an empty result.
			for (Object child : (List<?>) eObject.eGet(eFeature)) {
				result.add(wrap(eObject, eFeature, child, index++));
			}
		} else if (eObject.eGet(eFeature) != null) {
			result.add(wrap(eObject, eFeature, eObject.eGet(eFeature), CommandParameter.NO_INDEX));
		}
		return result;
	}

	/**
	 * The value the feature of the object starts with: the feature's default.
	 */
	public Object getDefaultValue(Object object, Object feature) {
		// The Ecore default, which may be null; subclasses override this per feature.
		return ((EStructuralFeature) feature).getDefaultValue();
	}

	/**
	 * The command that sets the feature of the owner to its default value. The value is taken when
	 * the command is prepared.
	 */
	protected Command createCommand(EditingDomain domain, EObject owner, EStructuralFeature feature) {
		// CommandWrapper calls createCommand when it prepares, so getDefaultValue runs at the
		// first canExecute or execute, not here. A generated value therefore sees the owner as it
		// is then.
		return new CommandWrapper() {
			@Override
			protected Command createCommand() {
				return SetCommand.create(domain, owner, feature, getDefaultValue(owner, feature));
			}
		};
	}

	/**
	 * The command for the parameter: it adds the parameter's collection to its owner's feature, or,
	 * without a collection, sets the feature to the parameter's value.
	 */
	protected Command createCommandForParameter(EditingDomain domain, Object owner, CommandParameter commandParameter) {
		Collection<?> collection = commandParameter.getCollection();
		// An empty collection counts as none: a parameter with value v and an empty list becomes a
		// set of v at the parameter's index.
		if ((collection == null) || collection.isEmpty()) {
			return SetCommand.create(domain, commandParameter.getOwner(), commandParameter.getFeature(),
					commandParameter.getValue(), commandParameter.getIndex());
		}
		return AddCommand.create(domain, commandParameter.getOwner(), commandParameter.getFeature(), collection,
				commandParameter.getIndex());
	}

	/**
	 * Copies go through {@link #createCopyCommand(EditingDomain, Object, EObject, CopyCommand.Helper)}.
	 */
	@Override
	protected Command createCopyCommand(EditingDomain domain, EObject owner, CopyCommand.Helper helper) {
		// The owner passes itself both as the owner and as the object to copy.
		return createCopyCommand(domain, owner, owner, helper);
	}

	/**
	 * The command that copies the object that the owner stands for.
	 */
	protected Command createCopyCommand(EditingDomain domain, Object owner, EObject object, CopyCommand.Helper helper) {
		// The base behaviour copies the object alone; overrides get the owner too.
		return super.createCopyCommand(domain, object, helper);
	}

	/**
	 * The object as the editing domain holds it, or null if it holds none.
	 */
	protected EObject resolveObject(EditingDomain domain, Object parent, EObject owner, EObject object) {
		Object resolved = EditingDomainUtil.resolve(domain, parent, object);
		// Anything that resolves to something other than an EObject, including null, gives null.
		return (resolved instanceof EObject) ? (EObject) resolved : null;
	}

	/**
	 * The text of the object's property of that key; none by default.
	 */
	public String getPropertyText(Object object, Object id) {
		// Subclasses return text for keys such as those in PropertyKeys; null means no text for
		// that key.
		return null;
	}

	/**
	 * The identifier of the object: the value of its class's ID attribute.
	 */
	public String getIdentifierText(Object object) {
		// Null when the object's class has no ID attribute or that attribute is unset.
		return EcoreUtil.getID((EObject) object);
	}

	/**
	 * Whether the object's text contains a match of the pattern.
	 */
	public boolean matchesPattern(Object object, Pattern pattern) {
		// find, not matches: any substring counts, so the pattern G1 matches a label "Goal G12".
		return pattern.matcher(getText(object)).find();
	}

	/**
	 * The order of the objects shown under the target, from the property source provider that the
	 * adapter factory of this item provider resolves for it.
	 */
	public Comparator<Object> getComparator(Object target) {
		// The factory must return an IPropertySourceProvider when adapting this provider; a null
		// return ends in NullPointerException.
		return ((IPropertySourceProvider) adapterFactory.adapt(this, IPropertySourceProvider.class))
				.getComparator(target);
	}
}
