// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package deserial

/** The context declarations are read from metadata in: components and name table. */
class LoaderContext(val components: Any?, val nameTable: Any?)
