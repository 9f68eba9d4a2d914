package net.dalvavo.gsn.model;

/**
 * A representation of the model object '<em><b>Strategy</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.Strategy#isUndeveloped <em>Is Undeveloped</em>}</li>
 * <li>{@link net.dalvavo.gsn.model.Strategy#isUninstantiated <em>Is Uninstantiated</em>}</li>
 * </ul>
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getStrategy()
 * @model
 */
public interface Strategy extends ArgumentAsset {
	/**
	 * Returns the value of the '<em><b>Is Undeveloped</b></em>' attribute. The
	 * default value is <code>"false"</code>.
	 *
	 * @return the value of the '<em>Is Undeveloped</em>' attribute.
	 * @see #setIsUndeveloped(boolean)
	 * @see net.dalvavo.gsn.model.GSNPackage#getStrategy_IsUndeveloped()
	 * @model default="false" required="true"
	 */
	boolean isUndeveloped();

	/**
	 * Sets the value of the '
	 * {@link net.dalvavo.gsn.model.Strategy#isUndeveloped <em>Is Undeveloped</em>
	 * }' attribute.
	 *
	 * @param value
	 *            the new value of the '<em>Is Undeveloped</em>' attribute.
	 * @see #isUndeveloped()
	 */
	void setIsUndeveloped(boolean value);

	/**
	 * Returns the value of the '<em><b>Is Uninstantiated</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 *
	 * @return the value of the '<em>Is Uninstantiated</em>' attribute.
	 * @see #setIsUninstantiated(boolean)
	 * @see net.dalvavo.gsn.model.GSNPackage#getStrategy_IsUninstantiated()
	 * @model default="false" required="true"
	 */
	boolean isUninstantiated();

	/**
	 * Sets the value of the '
	 * {@link net.dalvavo.gsn.model.Strategy#isUninstantiated <em>Is Uninstantiated</em>
	 * }' attribute.
	 *
	 * @param value
	 *            the new value of the '<em>Is Uninstantiated</em>' attribute.
	 * @see #isUninstantiated()
	 */
	void setIsUninstantiated(boolean value);

} // Strategy
