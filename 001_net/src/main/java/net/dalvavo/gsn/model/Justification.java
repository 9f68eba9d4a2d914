/*
 * Justification node: argument text plus required public and uninstantiated flags, both false
 * until their setIsPublic and setIsUninstantiated setters are called.
 */
package net.dalvavo.gsn.model;

/**
 * A representation of the model object '<em><b>Justification</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getJustification()
 * @model
 */
public interface Justification extends ArgumentAsset {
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

} // Justification
