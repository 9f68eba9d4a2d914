/*
 * Notation shape that carries one text string, read and set here.
 */
package net.dalvavo.gsn.notation;

public interface GSNLabel extends GSNShape {

	String getText();

	void setText(String value);

}
