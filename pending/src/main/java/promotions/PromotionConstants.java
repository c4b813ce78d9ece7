package promotions;

import uc.h_2;

public abstract class PromotionConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Runs once at class initialization; the created instance is not kept.
        new h_2(24, 0);
    }
}
