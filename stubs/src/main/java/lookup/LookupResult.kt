// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package lookup

/** The outcome of looking a class up. */
interface LookupResult
