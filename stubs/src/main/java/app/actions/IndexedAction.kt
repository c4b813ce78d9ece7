// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into app.core.ValueHolder); only the members the project's code calls.
package app.actions

import android.content.Context

/** One branch (index) of a merged lambda over a context; the branches' bodies are not held, so invoking fails. */
class IndexedAction(@JvmField val context: Context, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("branch $index is not held")
}
