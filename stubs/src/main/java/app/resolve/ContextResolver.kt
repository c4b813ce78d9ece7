// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into app.core.ValueHolder); only the members the project's code calls.
package app.resolve

/** Runs an action and keeps its value or its failure. */
object ContextResolver {
    @JvmStatic
    fun resolve(action: () -> Any?): Result<Any?> = runCatching { action() }
}
