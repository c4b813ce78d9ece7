package com.peldalio.shared.util

/**
 * The PeldaLio server a NetworkModule talks to: baseUrl for the API (ends with a slash), embedUrl
 * for the web views of the payment and payout screens.
 */
class Environment(
    val baseUrl: String,
    val embedUrl: String,
) {
    companion object {
        /**
         * The test server. The payment gateway is an outside service that can't be had here: it
         * points at this machine, where nothing answers, so every payment reads as unpaid.
         */
        @JvmField
        val Staging = Environment(
            baseUrl = "http://127.0.0.1:9/peldalio/api/",
            embedUrl = "http://127.0.0.1:9/peldalio/embed/",
        )
    }
}
