/*
 * Completes a Location task from a status callback. Transaction 1 reads a Status and then a
 * Location, in that order, and insists no bytes remain. The status then decides between delivering
 * the location and failing the task. Other codes return false.
 */
package app.location

import android.location.Location
import android.os.Parcel
import binder.BaseStub
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource

class LocationStatusCallbackStub (val completionSource: TaskCompletionSource<Location>) : BaseStub("com.google.android.gms.location.internal.ILocationStatusCallback", 3) {
    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
    ): Boolean {
        return when (code) {
            1 -> {
                val status = ParcelHelper.readParcelable(data, Status.CREATOR) as Status
                val location = ParcelHelper.readParcelable(data, Location.CREATOR) as Location
                ParcelHelper.checkNoDataLeft(data)
                TaskUtil.setResultOrApiException(status, location, completionSource)
                true
            }
            else -> false
        }
    }
}
