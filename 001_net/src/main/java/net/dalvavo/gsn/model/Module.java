package net.dalvavo.gsn.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Module</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getModule()
 * @model
 */
public interface Module extends ArgumentAsset {
	/**
	 * @model containment="true"
	 */
	EList<ArgumentationElement> getArgumentationElements();

} // Module
