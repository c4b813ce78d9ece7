package com.peldalio.sdk.android.common;

/**
 * The kind of PeldaLio intent a form or lookup is for: a payment from the customer or a payout to
 * them.
 */
public enum IntentType {
    /**
     * For Payment, IntentContract opens PaymentActivity with INTENT_ID and RESULT_TYPE.
     */
    Payment,
    Payout
}
