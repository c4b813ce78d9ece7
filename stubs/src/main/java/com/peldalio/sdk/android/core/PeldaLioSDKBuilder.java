package com.peldalio.sdk.android.core;

import com.peldalio.sdk.android.common.DefaultPeldaLioSDK;

/**
 * Stand-in for the PeldaLio payment SDK's entry point (the SDK's builder is not in the sources;
 * its PeldaLio gateway can't be reached here). build() gives the SDK's own DefaultPeldaLioSDK,
 * which starts the SDK's Koin app that its screens resolve from and whose renderForm hands the
 * intent id, type and result type to the host's launcher; no payment is made by it, and the
 * outcome comes back through that launcher.
 */
public final class PeldaLioSDKBuilder {
    public static final PeldaLioSDKBuilder INSTANCE = new PeldaLioSDKBuilder();

    private PeldaLioSDKBuilder() {
    }

    public PeldaLioSDK build() {
        return new DefaultPeldaLioSDK();
    }
}
