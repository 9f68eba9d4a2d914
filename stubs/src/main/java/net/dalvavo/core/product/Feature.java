// Stand-in for the maker's product platform: the type of a feature that a product declares.
package net.dalvavo.core.product;

/**
 * A feature of a product, such as viewing or editing its models.
 */
public interface Feature {
}
