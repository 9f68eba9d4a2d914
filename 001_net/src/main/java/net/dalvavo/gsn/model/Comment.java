/*
 * Note element holding required text and a list of the GSN elements it refers to;
 * ArgumentationElement contains its comments, while this list only references elements.
 */
package net.dalvavo.gsn.model;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Comment</b></em>'.
 *
 * @see net.dalvavo.gsn.model.GSNPackage#getComment()
 * @model
 */
public interface Comment extends GSNElement {
	/**
	 * The elements the comment is about (feature "annotatedElement").
	 *
	 * @model
	 */
	EList<GSNElement> getCommentedElements();

	/**
	 * @model required="true"
	 */
	String getContent();

	void setContent(String value);

} // Comment
