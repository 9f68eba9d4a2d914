/*
 * Shape type that is both a GSN shape and a generic graphical shape.
 */
package net.dalvavo.gsn.notation;

import net.dalvavo.notation.GraphicalShape;

public interface GSNGraphicalShape extends GSNShape, GraphicalShape {

}
