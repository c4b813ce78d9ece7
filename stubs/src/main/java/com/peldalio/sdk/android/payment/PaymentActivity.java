// Stand-in for the PeldaLio SDK's payment screen (an outside payment gateway that can't be had
// here). It takes no payment: it closes at once with RESULT_CANCELED, so IntentContract reads the
// outcome as no result (unpaid/declined).
package com.peldalio.sdk.android.payment;

import android.app.Activity;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
