package com.peldalio.sdk.android.core;

import androidx.activity.result.ActivityResultLauncher;

import com.peldalio.sdk.android.common.IntentType;
import com.peldalio.sdk.android.result.ResultType;

import kotlin.Triple;

/**
 * Stand-in for the PeldaLio payment SDK's entry point (the SDK's builder is not in the sources;
 * its PeldaLio gateway can't be reached here). build() gives a form renderer that, like the SDK's
 * DefaultPeldaLioSDK.renderForm, hands the intent id, type and result type to the host's launcher;
 * no payment is made by it, and the outcome comes back through that launcher.
 */
public final class PeldaLioSDKBuilder {
    public static final PeldaLioSDKBuilder INSTANCE = new PeldaLioSDKBuilder();

    private PeldaLioSDKBuilder() {
    }

    public FormRenderer build() {
        return new FormRenderer();
    }

    public static final class FormRenderer {
        @SuppressWarnings("unchecked")
        public void renderForm(String intentId, IntentType intentType, ActivityResultLauncher host, ResultType resultType) {
            host.launch(new Triple<>(intentId, intentType, resultType));
        }
    }
}
