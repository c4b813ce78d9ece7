// Written for this build: androidx.activity's enableEdgeToEdge (activity 1.8+) is not on the
// classpath (activity is pinned at 1.2.4 with core 1.6); this does the same with core 1.6 calls.
package androidx.activity

import android.graphics.Color
import androidx.core.view.WindowCompat

/** Lets the window draw behind transparent status and navigation bars. */
fun ComponentActivity.enableEdgeToEdge() {
    // Content then lays out under the bars, so views must apply the system insets themselves.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
