package com.bumptech.glide;

import com.shawarmahouse.androidapp.R;

/**
 * The screens' transition animations, as overridePendingTransition takes them: l/m when a screen opens over the
 * current one (the new one slides in from the right), n/o when it closes again (the one below slides back in).
 */
public final class c_2 {
    private c_2() {
    }

    public static int l() {
        return R.anim.slide_in_right;
    }

    public static int m() {
        return R.anim.slide_out_left;
    }

    public static int n() {
        return R.anim.slide_in_left;
    }

    public static int o() {
        return R.anim.slide_out_right;
    }
}
