// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package builtins

import impl.ClassImplNode
import storage.StorageNode

/** The member scope of an interface class made by [InterfaceFactory]. */
class InterfaceScope(val storage: StorageNode, val classNode: ClassImplNode)
