/*
 * Holds one shared, fixed table of integer attribute identifiers, read by index.
 */
package app.attrs;

public final class StyleableAttributes {
    public static final int[] attributeIds = {16843071, 16843072, 2130968784, 2130968785, 2130968786, 2130968788, 2130968789, 2130968790, 2130968999, 2130969000, 2130969002, 2130969003, 2130969005};
}
