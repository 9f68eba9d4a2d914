package net.dalvavo.gsn.model;

import net.dalvavo.core.product.Feature;

/**
 * Features of the GSN product.
 */
public enum GSNFeature implements Feature {

    /**
     * The two features the GSN product declares: viewing and editing.
     */
    VIEW, EDIT;
}
