// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package hashing

import java.security.MessageDigest

class Hasher {
    companion object {
        /** Hex SHA-256 of the text's UTF-8 bytes. */
        @JvmStatic
        fun hash(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
