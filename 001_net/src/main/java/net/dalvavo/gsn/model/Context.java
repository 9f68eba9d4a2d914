/*
 * Context node: argument text plus required public and uninstantiated flags, both false until set
 * through setIsPublic and setIsUninstantiated.
 */
package net.dalvavo.gsn.model;

/**
 * A representation of the model object '<em><b>Context</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getContext()
 * @model
 */
public interface Context extends ArgumentAsset {
	/**
	 * @model default="false" required="true"
	 */
	boolean isPublic();

	void setIsPublic(boolean value);

	/**
	 * @model default="false" required="true"
	 */
	boolean isUninstantiated();

	void setIsUninstantiated(boolean value);

} // Context
