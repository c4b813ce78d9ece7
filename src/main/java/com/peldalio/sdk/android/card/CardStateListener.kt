/*
 * Converts a shared CardState into a parcelable CardStatus for the SDK.
 */
package com.peldalio.sdk.android.card

import com.peldalio.shared.domain.model.CardState

fun CardState.toCardStatus(): CardStatus {
    // States other than Error, Failed or Success map to Unknown.
    return when (this) {
        is CardState.Error -> CardStatus.Error(this.errors)
        is CardState.Failed -> CardStatus.Failed(this.cardResult.toCardResult())
        is CardState.Success -> CardStatus.Success(this.cardResult.toCardResult())
        else -> CardStatus.Unknown
    }
}
