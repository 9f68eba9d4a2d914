/*
 * Abstract argument node with required text content; Goal, Context, Module, AssuranceClaimPoint
 * and the other asset kinds extend it.
 */
package net.dalvavo.gsn.model;

/**
 * A representation of the model object '<em><b>Argument Asset</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getArgumentAsset()
 * @model abstract="true"
 */
public interface ArgumentAsset extends ArgumentationElement {
	/**
	 * @model required="true"
	 */
	String getContent();

	void setContent(String value);

} // ArgumentAsset
