package com.peldalio.shared.util

/**
 * The kinds of PeldaLio intent: type is the segment of the embed (web view) URL, resultSuffix the
 * API path that the intent id is appended to.
 */
enum class Type(val type: String, val resultSuffix: String) {
    /**
     * type is singular ("card" for CARDS), while the API path is plural. A result path is
     * resultSuffix followed by the intent id.
     */
    PAYMENT("payment", "client/payment_intents/"),
    PAYOUT("payout", "client/payout_intents/"),
    CARDS("card", "client/card_intents/"),
}
