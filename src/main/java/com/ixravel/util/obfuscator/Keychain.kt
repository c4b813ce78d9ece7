package com.ixravel.util.obfuscator

/**
 * A 'Keychain' that holds our sensitive data as obfuscated byte arrays
 * (see [obfuscate]); read them back with [reveal]. If the application is
 * reverse-engineered, these values show up as garbage bytes instead of the
 * sensitive strings.
 */
internal object Keychain {
    val ENV_PASSWORD = byteArrayOf()
    val SHIP_BOOK_APP_ID = byteArrayOf()
    val SHIP_BOOK_APP_KEY = byteArrayOf()
    val KOCHAVA_GUID = mapOf(
        "" to byteArrayOf(),
        "" to byteArrayOf(),
        "" to byteArrayOf()
    )
}
