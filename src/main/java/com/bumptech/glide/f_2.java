// The first commit's name (f_2.T) of androidx.fragment.app.setFragmentResult under the app's one request key
// (app.navigation.FRAGMENT_RESULT_KEY), the key the screens' result listeners wait on.
package com.bumptech.glide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.navigation.NavigationExtKt;

public final class f_2 {
    private f_2() {
    }

    public static void T(Bundle result, Fragment fragment) {
        // Only listeners registered under FRAGMENT_RESULT_KEY receive result. A listener under any
        // other key never sees it.
        FragmentKt.setFragmentResult(fragment, NavigationExtKt.FRAGMENT_RESULT_KEY, result);
    }

    /**
     * Guarded by the class lock that B holds; read and set nowhere else in this class.
     */
    private static network.NetworkClient client;

    /** The shared network client of Glide's URL loads (OkHttpUrlLoader.Factory's own client), made on first use. */
    public static synchronized network.NetworkClient B() {
        // Made on the first call only; synchronized so two first loads cannot build two clients
        // and every URL load shares one.
        if (client == null) {
            client = new network.NetworkClient();
        }
        return client;
    }
}
