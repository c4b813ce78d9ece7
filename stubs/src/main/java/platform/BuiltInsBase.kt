// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package platform

import descriptors.ClassNode
import descriptors.ModuleNode
import typesystem.SimpleNode

/** The built-in classes, kept in their own module. */
open class BuiltInsBase {
    private val module by lazy { ModuleNode(this) }

    fun builtInsModule(): ModuleNode = module

    fun builtInClassByFqName(fqName: String): ClassNode =
            module.classes[fqName] ?: throw IllegalStateException("Built-in class $fqName is not found")

    /** The type every class type is a subtype of (kotlin.Any). */
    fun rootType(): SimpleNode = builtInClassByFqName("kotlin.Any").defaultType()
}
