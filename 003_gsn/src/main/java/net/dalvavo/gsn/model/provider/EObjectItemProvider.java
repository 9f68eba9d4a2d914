/*
 * Base item provider that adapts model objects for the custom editing interfaces and the standard
 * EMF viewer interfaces. It answers named property-text requests and builds diagram child lists.
 * getPropertyText routes the LABEL, NAME and IDENTIFIER keys to their own methods, which
 * subclasses override. getChildrenOfFeature turns the owned-element feature into wrapped, adapted
 * containment children.
 */
package net.dalvavo.gsn.model.provider;

import gsn.editing.ChildAdapters;
import gsn.editing.ChildItemWrapper;
import gsn.editing.ContainmentUtil;
import gsn.editing.IItemCopyProvider;
import gsn.editing.IItemCreationProvider;
import gsn.editing.IItemDeleteProvider;
import gsn.editing.IItemMoveProvider;
import gsn.editing.IItemPasteProvider;
import gsn.editing.IItemRemoveProvider;
import gsn.editing.IItemResetProvider;
import gsn.editing.IItemSearchProvider;
import gsn.editing.IPropertySourceProvider;
import gsn.editing.ItemProviderBase;
import gsn.editing.PropertyKeys;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

import net.dalvavo.dd.di.DIPackage;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemColorProvider;
import org.eclipse.emf.edit.provider.IItemFontProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

public class EObjectItemProvider extends ItemProviderBase implements
		IItemCreationProvider, IItemDeleteProvider, IItemCopyProvider,
		IPropertySourceProvider, IItemMoveProvider, IItemPasteProvider,
		IItemRemoveProvider, IItemResetProvider, IItemSearchProvider,
		IEditingDomainItemProvider, IItemColorProvider, IItemFontProvider,
		IItemLabelProvider, IItemPropertySource, IStructuredItemContentProvider, ITreeItemContentProvider {
	public EObjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public String getPropertyText(Object object, Object id) {
		// Keys are compared by identity, so only the PropertyKeys constants themselves match; any
		// other key falls through to the superclass.
		if (id == PropertyKeys.LABEL) {
			return getLabelText(object);
		} else if (id == PropertyKeys.NAME) {
			return getNameText(object);
		} else if (id == PropertyKeys.IDENTIFIER) {
			return getIdentifierText(object);
		}
		return super.getPropertyText(object, id);
	}

	/**
	 * Label and name both default to getText; CommentItemProvider, for one, overrides getLabelText
	 * to return the raw content.
	 */
	public String getLabelText(Object object) {
		return getText(object);
	}

	public String getNameText(Object object) {
		return getText(object);
	}

	@Override
	public Collection<?> getChildrenOfFeature(Object object, Object feature) {
		if(feature == DIPackage.Literals.DIAGRAM_ELEMENT__OWNED_ELEMENT) {
			AdapterFactory factory = getRootAdapterFactory();
			// Each contained child is adapted through the root factory, null results are dropped,
			// duplicates are removed by equals, and each survivor is wrapped with this object as
			// parent. For example, three children where one adapts to null and two adapt to the
			// same adapter give one wrapper.
			return ContainmentUtil.children((EObject)object)
				.map( (child) -> ChildAdapters.adapt(factory, child))
				.filter(Objects::nonNull)
				.distinct()
				.map( (child) -> new ChildItemWrapper(factory, object, child, this))
				.collect(Collectors.toList());
		}
		return super.getChildrenOfFeature(object, feature);
	}
}
