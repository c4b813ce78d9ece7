// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lookup

import descriptors.ClassNode
import descriptors.ModuleNode
import fallbacks.MissingClasses

/** Finds a class by id in a module, else takes it from the missing classes. */
object ClassLookup {
    fun find(module: ModuleNode, classId: Any, missing: MissingClasses): ClassNode =
            module.classes[classId] ?: missing.getClass(classId)
}
