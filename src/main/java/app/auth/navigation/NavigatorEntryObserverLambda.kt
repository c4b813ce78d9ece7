/*
 * Receives a possibly null LifecycleOwner. If the owner is non-null and no pair in navigator.g has
 * the fragment's tag as its first value, an observer made by navigator.i for the entry is added to
 * the fragment's view lifecycle. The observer is added only once that lifecycle has reached at
 * least CREATED.
 */
package app.auth.navigation

import androidx.fragment.app.f0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.q_2
import kotlin.jvm.internal.Lambda

public class NavigatorEntryObserverLambda(
    public val navigator: FragmentNavigator,
    public val fragment: f0_2,
    public val entry: q_2
) : Lambda<Any?>(1), (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        val owner = p1 as LifecycleOwner?
        val navigator = navigator
        // Fragments whose tag is already listed by the navigator get no observer.
        val found = navigator.g.any { it.first == fragment.tag }
        if ((owner != null) && (!found)) {
            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                val observer = navigator.i.invoke(entry) as LifecycleObserver
                lifecycle.addObserver(observer)
            }
        }
        // Unit is returned in every case, whether or not an observer was added.
        return Unit
    }
}
