package com.peldalio.shared.util

/**
 * The PeldaLio server a NetworkModule talks to: baseUrl for the API (ends with a slash), embedUrl
 * for the web views of the payment and payout screens.
 */
class Environment(
    private val server: () -> String,
) {
    val baseUrl: String
        get() = server() + "peldalio/api/"
    val embedUrl: String
        get() = server() + "peldalio/embed/"

    companion object {
        /**
         * The test server. The payment gateway is an outside service that can't be had here: the
         * setting "peldalio.server" points it at the stand-in (stubs/server), which answers every
         * payment intent as declined; without it, this machine's port 9, where nothing answers,
         * so every payment reads as unpaid. Read at each call, so a changed setting takes effect.
         */
        @JvmField
        val Staging = Environment { System.getProperty("peldalio.server", "http://127.0.0.1:9/") }
    }
}
