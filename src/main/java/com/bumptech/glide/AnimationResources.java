package com.bumptech.glide;

/**
 * The transition back to an earlier screen (the account screen returning to the main one): the same pair as
 * c_2.n()/c_2.o().
 */
public final class AnimationResources {
    private AnimationResources() {
    }

    /**
     * Pair with exitAnimation in the same overridePendingTransition call. Using only one of the
     * two leaves the other screen without the matching slide.
     */
    public static int enterAnimation() {
        return c_2.n();
    }

    public static int exitAnimation() {
        return c_2.o();
    }
}
