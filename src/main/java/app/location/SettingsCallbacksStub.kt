package app.location

import android.os.Parcel
import binder.BaseStub
import kotlin.jvm.internal.n_2
import locationapi.SettingsResult
import settingsresponse.SettingsResponse
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

class SettingsCallbacksStub(val completionSource: CompletionSource) : BaseStub("com.google.android.gms.location.internal.ISettingsCallbacks", 3) {
    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
    ): Boolean {
        return when (code) {
            1 -> {
                val result =
                    ParcelHelper.readParcelable(data, SettingsResult.CREATOR) as SettingsResult
                ParcelHelper.checkNoDataLeft(data)
                // The whole SettingsResult is wrapped as the task value, and its own status
                // decides how the task completes.
                n_2.L(result.status, SettingsResponse(result), completionSource)
                true
            }
            else -> false
        }
    }
}
