// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javaload

import names.ClassIdentifier
import reflectjava.RuntimeJavaClass

/** Which class to find, with its Java class when already known. */
data class ClassLookupRequest(val classId: ClassIdentifier, val classModel: RuntimeJavaClass?, val flags: Int)
