/*
 * Holds a fixed array of nine theme attribute resource ids.
 */
package ui;

public abstract class AttributeIds {
    public static final int[] themeAttributeIds = {2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694};
}
