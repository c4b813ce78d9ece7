// The first commit's name (w.h) of app.api.ErrorMessages.build: the message shown for a failed call.
package com.google.crypto.tink.internal;

import app.api.ErrorMessages;

public final class w {
    private w() {
    }

    public static String h(String text, Object error, String fallback) {
        return ErrorMessages.build(text, error, fallback);
    }

    /** The first commit's name (w.c) of Play services' com.google.android.gms.common.internal.Objects.equal. */
    public static boolean c(Object a, Object b) {
        return com.google.android.gms.common.internal.Objects.equal(a, b);
    }
}
