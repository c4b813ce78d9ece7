// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javaresolve

import annotations.AnnotationSet

/** Default type qualifiers: those from [annotations] over the enclosing [parent] defaults. */
class QualifierDefaults(val parent: QualifierDefaults?, val annotations: AnnotationSet?)
