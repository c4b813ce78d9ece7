// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflection

import descriptors.FunctionNode
import descriptors.PropertyDescriptor

/** Maps a function to its JVM signature. */
object SignatureMapping {
    class Mapped(private val signature: String) {
        fun asString(): String = signature
    }

    fun map(function: FunctionNode): Mapped = Mapped(function.jvmSignature)

    fun mapProperty(property: PropertyDescriptor): Mapped = Mapped(property.jvmSignature)
}
