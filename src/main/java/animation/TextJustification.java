/*
 * Three horizontal alignments for text: left, right and centered.
 */
package animation;

public enum TextJustification {

    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
