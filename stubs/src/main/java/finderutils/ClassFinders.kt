// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package finderutils

import names.ClassIdentifier
import runtime.BinaryClass
import runtime.BinaryClassFinder

object ClassFinders {
    @JvmStatic
    fun findKotlinClass(finder: Any, classId: ClassIdentifier, metadataVersion: Any?): BinaryClass? =
        (finder as BinaryClassFinder).findByClassId(classId, metadataVersion)?.binaryClass
}
