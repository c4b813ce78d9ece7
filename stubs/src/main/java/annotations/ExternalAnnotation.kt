// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations

import targets.AnnotationModel

/** An annotation that may come from outside the source. */
interface ExternalAnnotation : AnnotationModel {
    fun isExternal(): Boolean
}
