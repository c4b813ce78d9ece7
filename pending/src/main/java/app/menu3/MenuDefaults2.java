package app.menu3;

import uc.ConstantsAlt;

/**
 * Holds a constant that is always 0.
 */
public abstract class MenuDefaults2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The ConstantsAlt instance is created during class initialisation and then thrown away.
        new ConstantsAlt(19, 0);
    }
}
