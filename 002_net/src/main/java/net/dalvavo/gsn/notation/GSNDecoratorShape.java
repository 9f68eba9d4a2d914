/*
 * Shape type that adds no members of its own to GSNShape.
 */
package net.dalvavo.gsn.notation;

public interface GSNDecoratorShape extends GSNShape {

}
