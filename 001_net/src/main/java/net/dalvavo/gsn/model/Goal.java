/*
 * Goal node: argument text plus three required flags, undeveloped, public and uninstantiated, all
 * false until set; the test sets public and checks that it survives saving and loading.
 */
package net.dalvavo.gsn.model;

/**
 * A representation of the model object '<em><b>Goal</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getGoal()
 * @model
 */
public interface Goal extends ArgumentAsset {
	/**
	 * @model default="false" required="true"
	 */
	boolean isUndeveloped();

	void setIsUndeveloped(boolean value);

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

} // Goal
