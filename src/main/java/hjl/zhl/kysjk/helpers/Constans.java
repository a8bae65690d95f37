/*
 * Shared statics that stay null until assigned; MainActivity treats a null subject as subject 1.
 */
package hjl.zhl.kysjk.helpers;

/**
 * The licence class (a1 ... c2) and the subject ("1" or "4") chosen on the menu screen.
 */
public class Constans {
    public static String model;
    public static String subject;
}
