/*
 * Immutable pair of a font name and its family.
 */
package animation;

public final class FontData {

    public final String name;
    public final String family;

    public FontData(String name, String style, String family) {
        this.name = name;
        this.family = family;
    }
}
