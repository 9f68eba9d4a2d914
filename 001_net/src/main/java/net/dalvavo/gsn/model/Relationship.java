/*
 * Abstract directed link between two argument assets; both ends are required, and the link
 * validators report a null end as a missing element.
 */
package net.dalvavo.gsn.model;

/**
 * A representation of the model object '<em><b>Relationship</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getRelationship()
 * @model abstract="true"
 */
public interface Relationship extends ArgumentationElement {
	/**
	 * @model required="true"
	 */
	ArgumentAsset getSource();

	void setSource(ArgumentAsset value);

	/**
	 * @model required="true"
	 */
	ArgumentAsset getTarget();

	void setTarget(ArgumentAsset value);

} // Relationship
