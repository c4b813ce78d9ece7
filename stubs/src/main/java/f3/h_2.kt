// Stand-in for a library-internal class that the first commit names but doesn't hold
// (a transport result whose k flag records that the transfer failed with an IOException); only the
// members the project's code calls.
package f3

class h_2 {
    @JvmField
    var k: Boolean = false
}
