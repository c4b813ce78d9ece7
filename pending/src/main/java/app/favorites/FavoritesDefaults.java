package app.favorites;

import app.barcode.encode.InitialConfigAlt;

/**
 * Holds the NONE constant; loading the class also builds a throwaway InitialConfigAlt.
 */
public abstract class FavoritesDefaults {
    public static final int NONE = 0;

    static {
        // The instance is created but not kept
        new InitialConfigAlt(14, 0);
    }
}
