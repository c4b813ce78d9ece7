// Stand-in for a library-internal class that the first commit names but doesn't hold
// (ktor's URL percent-encoding of one byte); only the members the project's code calls.
package um

object b_2 {
    /** The byte as "%" and two upper-case hex digits, e.g. 44 gives "%2C". */
    @JvmStatic
    fun a(b: Byte): String {
        val code = b.toInt() and 0xff
        return "%" + "0123456789ABCDEF"[code shr 4] + "0123456789ABCDEF"[code and 0x0f]
    }
}
