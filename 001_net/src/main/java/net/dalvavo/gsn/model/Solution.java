package net.dalvavo.gsn.model;

/**
 * A representation of the model object '<em><b>Solution</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.Solution#isPublic <em>Is Public</em>}</li>
 * <li>{@link net.dalvavo.gsn.model.Solution#isUninstantiated <em>Is
 * Uninstantiated</em>}</li>
 * </ul>
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getSolution()
 * @model
 */
public interface Solution extends ArgumentAsset {
	/**
	 * Returns the value of the '<em><b>Is Public</b></em>' attribute. The
	 * default value is <code>"false"</code>.
	 *
	 * @return the value of the '<em>Is Public</em>' attribute.
	 * @see #setIsPublic(boolean)
	 * @see net.dalvavo.gsn.model.GSNPackage#getSolution_IsPublic()
	 * @model default="false" required="true"
	 */
	boolean isPublic();

	/**
	 * Sets the value of the '{@link net.dalvavo.gsn.model.Solution#isPublic <em>Is Public</em>}' attribute.
	 *
	 * @param value
	 *            the new value of the '<em>Is Public</em>' attribute.
	 * @see #isPublic()
	 */
	void setIsPublic(boolean value);

	/**
	 * Returns the value of the '<em><b>Is Uninstantiated</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 *
	 * @return the value of the '<em>Is Uninstantiated</em>' attribute.
	 * @see #setIsUninstantiated(boolean)
	 * @see net.dalvavo.gsn.model.GSNPackage#getSolution_IsUninstantiated()
	 * @model default="false" required="true"
	 */
	boolean isUninstantiated();

	/**
	 * Sets the value of the '{@link net.dalvavo.gsn.model.Solution#isUninstantiated <em>Is Uninstantiated</em>
	 * }' attribute.
	 *
	 * @param value
	 *            the new value of the '<em>Is Uninstantiated</em>' attribute.
	 * @see #isUninstantiated()
	 */
	void setIsUninstantiated(boolean value);

} // Solution
