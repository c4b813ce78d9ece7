// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package builtins

import descriptors.ModuleNode
import fallbacks.TaggedInitializer
import storage.StorageNode

/** Customizes the built-ins for [module]; [initializer] sets the built-ins up. */
class SettingsNode(val module: ModuleNode, val storage: StorageNode, val initializer: TaggedInitializer) {

    class Settings(val module: ModuleNode)

    fun settings(): Settings = Settings(module)
}
