/*
 * Base for comparators that sort elements by the text their label providers give. Subclasses
 * supply getComparator and can build it from labelComparator.
 */
package gsn.editing;

import java.util.Comparator;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;

/**
 * Orders elements by the labels their item providers give them.
 */
public abstract class LabeledElementComparator implements IPropertySourceProvider {

	/**
	 * The factory of the item providers that label the elements.
	 */
	protected final AdapterFactory adapterFactory;

	public LabeledElementComparator(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	/**
	 * Compares elements by their labels.
	 */
	protected Comparator<Object> labelComparator() {
		return Comparator.comparing(this::getLabel);
	}

	protected String getLabel(Object element) {
		IItemLabelProvider labelProvider = (IItemLabelProvider) adapterFactory.adapt(element, IItemLabelProvider.class);
		// An element with no label provider sorts under the empty string, and a null text becomes
		// "null", so the comparator never sees null keys.
		return (labelProvider == null) ? "" : String.valueOf(labelProvider.getText(element)); //$NON-NLS-1$
	}
}
