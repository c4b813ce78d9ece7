// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javaresolve

import annotations.AnnotationSet

/** Merges the default qualifiers a declaration's annotations add into the enclosing defaults. */
class QualifierResolver {
    fun combine(defaults: QualifierDefaults?, annotations: AnnotationSet): QualifierDefaults =
            QualifierDefaults(defaults, annotations)
}
