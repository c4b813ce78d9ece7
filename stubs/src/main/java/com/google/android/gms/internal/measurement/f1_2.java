// Stand-in for Play measurement internals (play-services-measurement's obfuscated classes are not
// public): the service's intent hand-off. No measurement service runs here, so the intent is dropped.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class f1_2 {
    private f1_2() {
    }

    public static void a(Intent intent) {
    }
}
