// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package fallbacks

import descriptors.ClassNode
import descriptors.ModuleNode
import storage.StorageNode
import typesystem.SimpleNode

/** Classes that could not be found in [module]: each id gets one placeholder class. */
class MissingClasses(val storage: StorageNode, val module: ModuleNode) {

    class MissingClass(val classId: Any) : ClassNode {
        override fun defaultType(): SimpleNode = SimpleNode(this, emptyList())
    }

    private val classes = HashMap<Any, ClassNode>()

    fun getClass(classId: Any): ClassNode = classes.getOrPut(classId) { MissingClass(classId) }
}
