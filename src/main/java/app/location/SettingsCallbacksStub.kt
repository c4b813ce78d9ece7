/*
 * Binder callback that LocationCallbackNotifier.accept passes to the service for a settings check.
 * Transaction 1 unparcels a LocationSettingsResult and requires the parcel to be fully read. It
 * then completes the task with a LocationSettingsResponse wrapping that result, or with an API
 * exception when the status fails.
 */
package app.location

import android.os.Parcel
import binder.BaseStub
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.tasks.TaskCompletionSource

class SettingsCallbacksStub(val completionSource: TaskCompletionSource<LocationSettingsResponse>) : BaseStub("com.google.android.gms.location.internal.ISettingsCallbacks", 3) {
    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
    ): Boolean {
        return when (code) {
            1 -> {
                val result =
                    ParcelHelper.readParcelable(data, LocationSettingsResult.CREATOR) as LocationSettingsResult
                ParcelHelper.checkNoDataLeft(data)
                TaskUtil.setResultOrApiException(result.status, LocationSettingsResponse(result), completionSource)
                true
            }
            else -> false
        }
    }
}
