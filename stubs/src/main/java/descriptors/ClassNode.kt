// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptors

import typesystem.SimpleNode

/** A class. */
interface ClassNode {
    fun defaultType(): SimpleNode
}
