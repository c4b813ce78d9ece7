/*
 * Static integer arrays of attribute resource ids, one array per group.
 */
package styles;

public abstract class StyleableIds {

    /**
     * Each array lists its ids in ascending numeric order, and every array here keeps that order.
     */
    public static final int[] layoutAttrs = {
            16842960,
            2130969029,
            2130969104,
            2130969121,
            2130969332,
            2130969773,
            2130969774,
            2130969775,
            2130969776,
            2130969777,
            2130969815,
    };

    public static final int[] paddingAttrs = {
            16842755,
            16843245,
            2130968642,
            2130969677,
    };

    public static final int[] textAttrs = {
            16844014,
            2130968578,
            2130969591,
            2130970270,
    };

    /**
     * Group with a single id.
     */
    public static final int[] iconAttrs = {
            2130969976
    };

    /**
     * Its second id equals the first id of layoutAttrs.
     */
    public static final int[] shapeAttrs = {
            16842753,
            16842960,
            2130969823,
    };
}
