// Stand-in for a library-internal class that the first commit names but doesn't hold (Jetpack Compose / Navigation); only the members the project's code calls.
package lambdas

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

/** On dispose hands [state] to [handler]. */
class StateDisposeResult(val kind: Int, val state: State<*>, val handler: EffectHandler) : DisposableEffectResult {
    override fun dispose() {
        handler.onDispose(state)
    }
}
