package com.peldalio.shared.util

/**
 * The PeldaLio server a NetworkModule talks to: baseUrl for the API (ends with a slash), embedUrl
 * for the web views of the payment and payout screens.
 */
class Environment(
    val baseUrl: String,
    val embedUrl: String,
)
