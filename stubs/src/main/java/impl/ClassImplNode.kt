// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package impl

import descriptors.ClassNode
import descriptors.ContainerNode
import descriptors.KindOption
import descriptors.ModalityOption
import naming.SimpleName
import storage.StorageNode
import typesystem.SimpleNode

/** A class made in code (not read from a class file). */
class ClassImplNode(
        val container: ContainerNode,
        val name: SimpleName,
        val modality: ModalityOption,
        val kind: KindOption,
        val supertypes: Collection<*>,
        val storage: StorageNode
) : ClassNode {
    var scope: Any? = null
    var constructors: Set<*> = emptySet<Any>()
    var primaryConstructor: Any? = null

    fun initialize(scope: Any?, constructors: Set<*>, primaryConstructor: Any?) {
        this.scope = scope
        this.constructors = constructors
        this.primaryConstructor = primaryConstructor
    }

    override fun defaultType(): SimpleNode = SimpleNode(this, emptyList())

    override fun toString(): String = name.toString()
}
