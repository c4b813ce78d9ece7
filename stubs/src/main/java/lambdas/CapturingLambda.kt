// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lambdas

import proto.EnumEntryProto

/** Gives the annotations of the captured enum entry ([second]). */
class CapturingLambda(val kind: Int, val first: Any?, val second: Any?) : () -> List<Any?> {
    override fun invoke(): List<Any?> = (second as EnumEntryProto).annotations
}
