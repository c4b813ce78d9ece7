// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptors

import platform.BuiltInsBase

/** A module: its built-ins and the classes found in it by id. */
class ModuleNode(private val builtIns: BuiltInsBase) {
    val classes = HashMap<Any, ClassNode>()

    fun builtIns(): BuiltInsBase = builtIns
}
