package encoding

/**
 * Percent-encoding of URL parameter bytes (EditButtonBinder's mode 2): letters and digits, and the
 * four marks "-", ".", "_", "~", stay as they are; every other byte is written as "%" and two
 * upper-case hex digits, e.g. a space as "%20".
 */
object UrlEncoding {
    @JvmField
    val unreservedBytes: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    @JvmField
    val extraSafeBytes: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    @JvmStatic
    fun percentEncode(value: Byte): String {
        // The mask turns negative bytes into 128..255, e.g. (byte) -1 gives 255 and "%FF".
        val code = value.toInt() and 0xff
        return "%" + "0123456789ABCDEF"[code shr 4] + "0123456789ABCDEF"[code and 0x0f]
    }
}
