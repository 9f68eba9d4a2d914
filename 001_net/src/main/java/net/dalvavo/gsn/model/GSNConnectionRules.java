/*
 * Decides from the runtime types of two GSN elements whether a SupportedBy or InContextOf link may
 * run from source to target. Both checks reject null ends and links from an element to itself, and
 * any target kind not listed falls through to false.
 */
package net.dalvavo.gsn.model;

public class GSNConnectionRules {

    /**
     * Tests whether a SupportedBy relationship can connect the source to the target.
     */
    public static boolean canBeSupportedBy(GSNElement source, GSNElement target) {
        if (source == null || target == null || target == source) {
            return false;
        }
        // The target kind picks the allowed sources: a Strategy source with a Goal target passes,
        // while a Solution source with a Goal target fails.
        if (target instanceof Goal) {
            return source instanceof Goal || source instanceof Strategy;
        }
        if (target instanceof Strategy) {
            return source instanceof Goal;
        }
        if (target instanceof Solution) {
            return source instanceof Goal;
        }
        if (target instanceof net.dalvavo.gsn.model.Module) {
            return source instanceof Goal || source instanceof Strategy || source instanceof net.dalvavo.gsn.model.Module;
        }

        return false;
    }

    /**
     * Tests whether an InContextOf relationship can connect the source to the target.
     */
    public static boolean canBeInContextOf(GSNElement source, GSNElement target) {
        if (source == null || target == null || target == source) {
            return false;
        }
        if (target instanceof Context || target instanceof Justification || target instanceof Assumption) {
            return source instanceof Goal || source instanceof Strategy;
        }
        // As with SupportedBy, a Module target also accepts a Module source.
        if (target instanceof net.dalvavo.gsn.model.Module) {
            return source instanceof Goal || source instanceof Strategy || source instanceof net.dalvavo.gsn.model.Module;
        }

        return false;
    }
}
