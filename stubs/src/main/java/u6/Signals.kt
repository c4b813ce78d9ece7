// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK merged into ModifierItemDao); only the members the project's code calls.
package u6

import app.database.dao.ModifierItemDao

/** The fallback signal. */
class a_2(value: String) : m6.a_2(value)

/** The first signal. */
class c_2(value: String) : m6.a_2(value)

/** The third signal. */
class d_2(value: String) : m6.a_2(value)

/**
 * Creates entry [kind] of [owner] on first use: 0 the fallback, 1 the first, 2 the third signal. Nothing is
 * collected here, so each value is empty.
 */
class b_2(val owner: ModifierItemDao, val kind: Int) : () -> m6.a_2 {
    override fun invoke(): m6.a_2 = when (kind) {
        0 -> a_2("")
        1 -> c_2("")
        else -> d_2("")
    }
}
