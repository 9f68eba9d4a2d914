package net.dalvavo.gsn.model.impl;

import net.dalvavo.gsn.model.GSNElement;
import net.dalvavo.gsn.model.GSNPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.uml2.common.util.CacheAdapter;

/**
 * An implementation of the model object '<em><b>GSN Element</b></em>'.
 */
public abstract class GSNElementImpl extends EModelElementImpl implements GSNElement {

	protected GSNElementImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return GSNPackage.Literals.GSN_ELEMENT;
	}

	/**
	 * Returns the shared UML2 cache adapter.
	 *
	 * @return The cache adapter instance.
	 */
	protected CacheAdapter getCacheAdapter() {
		// Every element returns the same shared CacheAdapter singleton, not one adapter per
		// element.
		return CacheAdapter.getInstance();
	}

} // GSNElementImpl
