// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflection

import descriptors.ContainerNode

/** A reflected function: where it is declared and its JVM signature. */
class FunctionImplNode(val container: ContainerNode, val signature: String)
