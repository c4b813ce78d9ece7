// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package nullability

import annotations.TypeValue

/** A type (or null for a star projection) with its qualifiers and, for an argument, its type parameter. */
class QualifierContext(val type: Any?, val qualifiers: TypeValue?, val typeParameter: Any?)
