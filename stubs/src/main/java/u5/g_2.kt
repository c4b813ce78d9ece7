// Stand-in for a library-internal class that the first commit names but doesn't hold
// (the Play services features a payment API call needs); only the members the project's code calls.
package u5

import com.google.android.gms.common.Feature

object g_2 {
    /** The features the call requires: none beyond the API itself. */
    @JvmField
    val d: Array<Feature> = emptyArray()
}
