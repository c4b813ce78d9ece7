// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package deserial

import proto.EntryProto
import proto.TypeProto
import protonames.NameTable

/** Loads the annotations of types and classes read from metadata. */
interface AnnotationLoader {
    fun forType(type: TypeProto, names: NameTable): List<Any?>

    fun forClass(container: Any?, entry: EntryProto): List<Any?>
}
