/*
 * Variable ids that setVariable and convertBrIdToString compare against: controller is 1 and _all
 * is 0.
 */
package hjl.zhl.kysjk;

/**
 * Ids of the bindable variables that the BindingImpls use in setVariable.
 */
public class BR {
    public static final int _all = 0;

    public static final int controller = 1;
}
