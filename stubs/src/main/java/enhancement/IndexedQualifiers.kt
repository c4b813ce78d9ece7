// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package enhancement

import app.enhancement.TypeQualifiers

/** Qualifiers recorded for particular type positions. */
class IndexedQualifiers(val byIndex: Map<Int, TypeQualifiers>?)
