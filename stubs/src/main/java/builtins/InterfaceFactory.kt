// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package builtins

import descriptors.ModuleNode
import naming.SimpleName

/** Makes one built-in interface class in [module]; the container comes from [containerFactory]. */
class InterfaceFactory(val module: ModuleNode, val containerFactory: (ModuleNode) -> Any?) {
    companion object {
        /** The interface's name and class id; set by whoever sets the factory up (nothing in the project does). */
        lateinit var className: SimpleName
        lateinit var classId: Any
    }
}
