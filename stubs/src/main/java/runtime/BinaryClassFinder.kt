// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package runtime

import names.ClassIdentifier
import reflectjava.RuntimeJavaClass

/** Finds compiled Kotlin class files. */
interface BinaryClassFinder {
    fun findByJavaClass(javaClass: RuntimeJavaClass, metadataVersion: Any?): Found?

    fun findByClassId(classId: ClassIdentifier, metadataVersion: Any?): Found?

    class Found(val binaryClass: BinaryClass)
}
