// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK merged into ModifierItemDao); only the members the project's code calls.
package t6

/** Signal versions; ModifierItemDao.resolve tries fewer entries for V_1..V_2. */
enum class c_2 { V_1, V_2 }
