// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package failures

/** Reflection could not resolve what it was asked for. */
class ReflectionFailure(message: String) : Error(message)
