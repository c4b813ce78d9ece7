// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package builtins

import names.QualifiedName

object KnownNames {
    /** java.lang.annotation.Target */
    @JvmField
    val targetAnnotation = QualifiedName(listOf("java", "lang", "annotation", "Target"))
}
