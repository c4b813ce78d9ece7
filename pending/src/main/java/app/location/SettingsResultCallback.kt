package app.location

import apiinternal.StatusListener
import com.google.android.gms.common.api.Status
import kotlin.jvm.internal.n_2
import tasks.CompletionSource

class SettingsResultCallback(success: Boolean?, val completionSource: CompletionSource)
    : StatusListener() {
    val success: Any? = success

    override fun onResult(status: Status) {
        // The boxed success flag becomes the task result for a successful status.
        n_2.L(status, success, completionSource)
    }
}
