/*
 * Maps each SDK intent type to its matching shared-library Type constant.
 */
package com.peldalio.sdk.android.common

import com.peldalio.shared.util.Type

fun IntentType.toKmmType() =
    when (this) {
        IntentType.Payment -> Type.PAYMENT
        IntentType.Payout -> Type.PAYOUT
    }
