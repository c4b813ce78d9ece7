// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package enumentries

import names.SimpleName
import proto.EnumEntryProto

/** Enum entries of a compiled class by name, and the entries' member names. */
class EnumEntryData(val entriesByName: Map<SimpleName, EnumEntryProto>, val memberNames: Lazy<*>)
