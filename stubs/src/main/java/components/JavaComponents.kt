// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package components

import descriptors.ClassSymbol
import javaload.ClassLookupRequest
import names.ClassIdentifier
import reflectjava.RuntimeJavaClass
import runtime.BinaryClass

/** The parts a Java class resolution is built from. */
class JavaComponents(
    val classFinder: ClassFinder,
    val syntheticParts: Any,
    val sourceFactory: Any,
    val binaryClassFinder: Any,
    val descriptorResolver: DescriptorResolver
) {
    fun interface ClassFinder {
        fun findClass(request: ClassLookupRequest): RuntimeJavaClass?
    }

    interface DescriptorResolver {
        fun readClassData(binaryClass: BinaryClass): Any?

        fun deserializationComponents(): Deserialization
    }

    class Deserialization(val classDeserializer: ClassDeserializer)

    fun interface ClassDeserializer {
        fun deserializeClass(classId: ClassIdentifier, classData: Any): ClassSymbol?
    }
}
