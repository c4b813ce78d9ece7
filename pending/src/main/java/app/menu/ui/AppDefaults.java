package app.menu.ui;

import app.barcode.encode.InitialConfigAlt;

/**
 * Holds a zero default and runs one-time setup when the class loads.
 */
public abstract class AppDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Constructed only for its side effects; the instance is not kept.
        new InitialConfigAlt(18, 0);
    }
}
