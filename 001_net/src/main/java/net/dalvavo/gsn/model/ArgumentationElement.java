/*
 * Abstract base of argument nodes and links, giving each one an identifier, the comments it
 * contains and one optional assurance claim point.
 */
package net.dalvavo.gsn.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Argumentation Element</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link net.dalvavo.gsn.model.ArgumentationElement#getIdentifier <em>Identifier</em>}</li>
 * <li>{@link net.dalvavo.gsn.model.ArgumentationElement#getComments <em>Comment</em>}</li>
 * <li>{@link net.dalvavo.gsn.model.ArgumentationElement#getAssuranceClaimPoint <em>Assurance Claim Point</em>}</li>
 * </ul>
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getArgumentationElement()
 * @model abstract="true"
 */
public interface ArgumentationElement extends GSNElement {
	/**
	 * @model
	 */
	String getIdentifier();

	void setIdentifier(String value);

	/**
	 * @model containment="true"
	 */
	EList<Comment> getComments();

	/**
	 * @model opposite="argumentationElement"
	 */
	AssuranceClaimPoint getAssuranceClaimPoint();

	/**
	 * The claim point is the opposite of AssuranceClaimPoint.getArgumentationElements, so EMF
	 * updates that list when this is set, and the reverse.
	 */
	void setAssuranceClaimPoint(AssuranceClaimPoint value);

} // ArgumentationElement
