// Stand-in for a library-internal class that the first commit names but doesn't hold (Jetpack Compose / Navigation); only the members the project's code calls.
package lambdas

import androidx.compose.runtime.DisposableEffectResult

/** Disposing does nothing. */
class NoOpDisposeResult : DisposableEffectResult {
    override fun dispose() {
    }
}
