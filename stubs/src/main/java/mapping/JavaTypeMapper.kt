// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package mapping

import descriptors.ClassDescriptor
import qualifiers.QualifierType

object JavaTypeMapper {
    @JvmStatic
    fun mapClass(descriptor: ClassDescriptor): QualifierType? = QualifierType(descriptor)
}
