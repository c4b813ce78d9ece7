// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package formatting

import descriptors.FunctionNode

/** How reflection describes things in its messages. */
object Formatters {
    val describeNode: (FunctionNode) -> CharSequence = { node -> node.toString() }

    val describeEntry: (Map.Entry<*, *>) -> CharSequence = { entry -> "${entry.key}=${entry.value}" }
}
