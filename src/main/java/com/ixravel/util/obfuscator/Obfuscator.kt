package com.ixravel.util.obfuscator

import com.ixravel.base.BaseApplication

/**
 * Hide secret data by XOR-ing it with a salt.
 * NOTE: These methods are NOT unbreakable.
 * The obfuscation can still be undone if your app is
 * reverse engineered.
 */

/**
 * The objects whose string form is used to obfuscate our strings:
 * the `BaseApplication` class, the `String` class
 * and the `Int` class.
 */
private val salt = arrayOf(BaseApplication::class.java, String::class, Int::class)

/**
 * Obfuscates the text passed in and returns a ByteArray
 *
 * In order to generate the obfuscated data for your new key, add a
 * breakpoint where this function returns and evaluate the result, then
 * hard-code it into the app.
 */
internal fun obfuscate(string: String): ByteArray {
    val plainText = string.toByteArray()
    val saltBytes = salt.contentToString().toByteArray()
    val len = saltBytes.size
    val result = ByteArray(plainText.size)
    for (i in plainText.indices) {
        result[i] = (plainText[i].toInt() xor saltBytes[i % len].toInt()).toByte() // XOR with the repeating salt
    }
    val keyToPrint = result.contentToString() // readable form of the result for inspection at a breakpoint
    return result
}

/**
 * Reverses [obfuscate]: turns an obfuscated key back into its string,
 * for example for the values held in [Keychain].
 */
fun reveal(key: ByteArray): String {
    val cypherBytes = salt.contentToString().toByteArray()
    val len = cypherBytes.size
    val result = ByteArray(key.size)
    for (i in key.indices) {
        result[i] = (key[i].toInt() xor cypherBytes[i % len].toInt()).toByte()
    }
    return String(bytes = result)
}
