// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package serialdesc

/** Describes the serial form of a type. */
interface SerialShape
