// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package attributes

/** The attributes a type is resolved with, in four slots. */
class ResolutionAttributes(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) {
    companion object {
        /** A copy with the given slots; a set mask bit i keeps the source's slot i instead (Kotlin's default-argument mask). */
        @JvmStatic
        fun copy(source: ResolutionAttributes, first: Any?, second: Any?, third: Any?, fourth: Any?, mask: Int): ResolutionAttributes =
            ResolutionAttributes(
                if (mask and 1 != 0) source.first else first,
                if (mask and 2 != 0) source.second else second,
                if (mask and 4 != 0) source.third else third,
                if (mask and 8 != 0) source.fourth else fourth
            )
    }
}
