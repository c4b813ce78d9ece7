/*
 * Holds one fixed-order array of eleven styleable attribute ids and has no other members.
 */
package app.theme;

public abstract class ThemeAttributes {
    // Styleable attribute ids
    public static final int[] attributeIds = {
            16842927,
            2130969162,
            2130969163,
            2130969164,
            2130969165,
            2130969166,
            2130969167,
            2130969168,
            2130969169,
            2130969308,
            2130969414
    };
}
