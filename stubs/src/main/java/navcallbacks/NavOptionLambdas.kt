// Stand-in for a library-internal class that the first commit names but doesn't hold (Jetpack Compose / Navigation); only the members the project's code calls.
package navcallbacks

import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder

object NavOptionLambdas {
    /** Leaves the animation builder at its defaults. */
    @JvmField
    val animOptions: (AnimBuilder) -> Unit = {}

    /** Leaves the popUpTo builder at its defaults. */
    @JvmField
    val popUpToOptions: (PopUpToBuilder) -> Unit = {}

    /** The start destination of a graph; other destinations have none. */
    @JvmField
    val nextStartDestination: (NavDestination) -> NavDestination? = { (it as? NavGraph)?.findNode(it.startDestination) }
}
