// Stand-in for a library-internal class that the first commit names but doesn't hold (the FragmentNavigator observer of
// an entry's fragment view, newer than the build's navigation 2.3.0; kind 3 is the one called); only what is called.
package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import app.auth.navigation.state

class EntryLifecycleObserver(
    val kind: Int,
    val navigator: FragmentNavigator,
    val entry: NavBackStackEntry
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Once the entry's fragment view is destroyed, the entry's transition is complete.
        if (event == Lifecycle.Event.ON_DESTROY) {
            navigator.state.b(entry)
        }
    }
}
