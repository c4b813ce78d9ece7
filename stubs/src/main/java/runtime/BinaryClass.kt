// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package runtime

import classheader.HeaderKind
import names.ClassIdentifier

/** A compiled Kotlin class file: its id and header. */
class BinaryClass(private val classId: ClassIdentifier, val header: Header) {
    class Header(val kind: HeaderKind)

    fun classId(): ClassIdentifier = classId
}
