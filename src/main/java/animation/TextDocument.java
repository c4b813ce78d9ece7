/*
 * Bundles text lines with a character, size, font family and style; its hash uses only the
 * character, style and family.
 */
package animation;

import java.util.ArrayList;
import java.util.List;

public final class TextDocument {
    public final List lines;
    public final char character;
    public final double size;
    public final String family;
    public final String style;

    public TextDocument(
            ArrayList lines,
            char character,
            double size,
            String family,
            String style) {
        this.lines = lines;
        this.character = character;
        this.size = size;
        this.family = family;
        this.style = style;
    }

    /**
     * Result is (style hash + character * 31) * 31 + family hash, with int overflow wrapping; e.g.
     * character 'A' (65) adds 65 * 31 * 31 = 62465. A null style or family throws
     * NullPointerException.
     */
    public static int computeHashCode(char character, String style, String family) {
        int h = (style.hashCode() + (character + 0) * 31) * 31;
        return family.hashCode() + h;
    }

    @Override
    public final int hashCode() {
        String style = this.style;
        String family = this.family;
        return computeHashCode(this.character, style, family);
    }
}
