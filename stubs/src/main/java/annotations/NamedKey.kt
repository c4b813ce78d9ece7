// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations

import names.SimpleName

/** An annotation parameter, keyed by its name. */
interface NamedKey {
    val name: SimpleName
}
