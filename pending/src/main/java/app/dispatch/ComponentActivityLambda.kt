package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

/**
 * Activity-bound factory whose result depends on [kind]: 0 creates the view-model factory,
 * 1 reports the activity as fully drawn, 2 creates the fully-drawn notifier, 3 creates the
 * back dispatcher and any other value returns the view-model store.
 */
public class ComponentActivityLambda(public val activity: ComponentActivity, public val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each call builds a new object, so callers must keep the result if they need the same
     * instance again.
     */
    public override fun invoke(): Any? {
        return when (kind) {
            0 -> SavedStateViewModelFactory(activity.application, activity, activity.intent?.extras)
            1 -> run {
                activity.reportFullyDrawn()
            }
            2 -> run {
                // The notifier gets a kind-1 lambda, so its callback reports fully drawn through
                // the activity's executor.
                FullyDrawnNotifier(activity.reportFullyDrawnExecutor, ComponentActivityLambda(activity, 1))
            }
            3 -> run {
                val dispatcher = BackDispatcher(UserSession(activity, 1))
                if (Build.VERSION.SDK_INT >= 33) {
                    // The back invoker observer has to be registered on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        val handler = Handler(Looper.getMainLooper())
                        // Registration is posted, so off the main thread the dispatcher is
                        // returned before its observer is added.
                        handler.post(LocaleManagerBridge(0, activity, dispatcher))
                    } else {
                        ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
                    }
                }
                dispatcher
            }
            else -> activity.viewModelStore
        }
    }
}
