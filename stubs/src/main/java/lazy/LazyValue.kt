// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lazy

import memo.LockBasedStorage
import memo.MemoizedValue

/** Computes its value once, under the storage's lock. */
class LazyValue(storage: LockBasedStorage, compute: () -> Any?) : MemoizedValue {
    override val value: Any? by lazy(storage.lock) { compute() }
}
