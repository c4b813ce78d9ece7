package com.peldalio.sdk.android.card

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Card Status
 */
sealed class CardStatus : Parcelable {

    /**
     * Success
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    class Success(val result: CardResult) : CardStatus()

    /**
     * Failed
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    class Failed(val result: CardResult) : CardStatus()

    /**
     * Error
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    class Error(val errors: List<String>) : CardStatus()

    /**
     * Unknown
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    object Unknown : CardStatus()

    /**
     * Cancelled
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    object Cancelled : CardStatus()
}
