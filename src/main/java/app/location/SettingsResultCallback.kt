package app.location

import apiinternal.StatusListener
import com.google.android.gms.common.api.Status
import kotlin.jvm.internal.n_2
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

class SettingsResultCallback(success: Boolean?, val completionSource: CompletionSource)
    : StatusListener() {
    val success: Any? = success

    override fun onResult(status: Status) {
        // The boxed success flag becomes the task result for a successful status.
        n_2.L(status, success, completionSource)
    }
}
