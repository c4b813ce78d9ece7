package app.menu3;

import analytics.Analytics;

/**
 * Holds a zero default; loading the class builds an Analytics instance once.
 */
public abstract class MenuDefaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new Analytics(20, 0);
    }
}
