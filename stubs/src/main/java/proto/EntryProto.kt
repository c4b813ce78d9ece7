// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package proto

/** An enum entry in metadata. */
interface EntryProto
