// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptors

import names.SimpleName

/** A class: its name and what contains it (a package fragment or another class). */
interface ClassSymbol {
    val name: SimpleName
    val container: Any
}
