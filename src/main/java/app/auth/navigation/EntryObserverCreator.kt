/*
 * Turns a single argument, cast to q_2, into an EntryLifecycleObserver built with mode 3 and this
 * navigator.
 */
package app.auth.navigation

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.q_2
import app.dispatch.EntryLifecycleObserver
import kotlin.jvm.internal.Lambda

public class EntryObserverCreator(public val navigator: FragmentNavigator) : Lambda<Any?>(1), (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        return EntryLifecycleObserver(3, navigator, p1 as q_2)
    }
}
