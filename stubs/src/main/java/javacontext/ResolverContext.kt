// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javacontext

import memo.LockBasedStorage

/** The components and storage a resolution works with. */
class ResolverContext(val components: Any, private val storage: LockBasedStorage) {
    fun storage(): LockBasedStorage = storage
}
