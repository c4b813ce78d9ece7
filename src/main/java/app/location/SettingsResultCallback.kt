/*
 * Completes a task with a value fixed at construction, the stored success flag, when the status
 * succeeds; otherwise it fails the task from that status.
 */
package app.location

import com.google.android.gms.common.api.internal.IStatusCallback
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

class SettingsResultCallback(success: Boolean?, val completionSource: TaskCompletionSource<Any?>)
    : IStatusCallback.Stub() {
    val success: Any? = success

    override fun onResult(status: Status) {
        TaskUtil.setResultOrApiException(status, success, completionSource)
    }
}
