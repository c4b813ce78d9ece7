package app.menu3;

import config.InitialConfigAlt;

/**
 * Holds a zero default; loading the class builds an InitialConfigAlt instance once.
 */
public abstract class NavDefaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new InitialConfigAlt(20, 0);
    }
}
