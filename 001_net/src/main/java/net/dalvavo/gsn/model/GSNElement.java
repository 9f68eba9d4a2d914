package net.dalvavo.gsn.model;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>GSN Element</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getGSNElement()
 * @model abstract="true"
 */
public interface GSNElement extends EModelElement {
} // GSNElement
