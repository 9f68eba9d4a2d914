package net.dalvavo.gsn.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Assurance Claim Point</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getAssuranceClaimPoint()
 * @model
 */
public interface AssuranceClaimPoint extends ArgumentAsset {
	/**
	 * @model opposite="assuranceClaimPoint" required="true"
	 */
	EList<ArgumentationElement> getArgumentationElements();

} // AssuranceClaimPoint
