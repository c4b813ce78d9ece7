// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflectapi

import kotlin.reflect.KVariance

/** A type argument: its variance and type, or the star projection (both null). */
class ArgumentProjection(val variance: KVariance?, val type: Any?) {
    companion object {
        @JvmField
        val STAR = ArgumentProjection(null, null)
    }
}
