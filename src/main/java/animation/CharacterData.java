/*
 * Immutable record of a character string with its measured width and size.
 */
package animation;

public final class CharacterData {

    public final String character;
    public final float size;
    public final float width;

    /**
     * Arguments come as width then size, the reverse of the field order.
     */
    public CharacterData(String character, float width, float size) {
        this.character = character;
        this.size = size;
        this.width = width;
    }
}
