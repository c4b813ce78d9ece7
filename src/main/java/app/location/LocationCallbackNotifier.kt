/*
 * One class serves two roles picked by how it is used. As a notifier, type decides what a
 * LocationListenerWrapper gets told about target. Type 2 feeds every location of a LocationResult
 * to the wrapper's sink. Type 1 deactivates a LocationUpdateEntry's registration and unregisters
 * its listener. Other types only check the cast. As a RemoteCall, accept sends target as a
 * settings request and completes the task through SettingsCallbacksStub.
 */
package app.location

import android.os.Parcel
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.TaskCompletionSource
import locationupdates.LocationListenerWrapper

class LocationCallbackNotifier : ListenerHolder.Notifier<Any>, RemoteCall<Any, Any> {
    val type : Int
    val target: Any

    /**
     * Both constructors store the same two fields; this one only narrows target to a parcelable.
     */
    constructor(
        target: AbstractSafeParcelable,
        type: Int) {
        this.type = type
        this.target = target
    }

    constructor(
        target: Any,
        type: Int) {
        this.type = type
        this.target = target
    }

    override fun notifyListener(result: Any) {
        when (type) {
            2 -> {
                result as LocationListenerWrapper
                for (location in (target as LocationResult).locations) {
                    println(location.toString())
                    result.owner.sink.onLocation(location)
                }
            }
            1 -> {
                result as LocationListenerWrapper
                val registration = (target as LocationUpdateEntry).registration
                var token: ListenerHolder.ListenerKey<*>? = null
                // The flag is cleared and the key read under one lock on the registration; the
                // unregister call runs after the lock is released.
                synchronized(registration) {
                    registration.active = false
                    token = (registration.handle as ListenerHolder<*>).listenerKey
                }
                // With no key there is nothing to pass, so unregistering is skipped.
                if (token != null) {
                    (registration.client as GoogleApi<*>).doUnregisterEventListener(token!!, 2441)
                }
            }
            else -> {
                // Only the cast runs, which throws if result is not a wrapper.
                result as LocationListenerWrapper
            }
        }
    }

    override fun onNotifyListenerFailed() {
    }

    override fun accept(client: Any, source: Any) {
        val request = target as LocationSettingsRequest?
        client as BaseGmsClient<*>
        @Suppress("UNCHECKED_CAST")
        source as TaskCompletionSource<LocationSettingsResponse>
        // A null target fails here, before any parcel is built.
        Preconditions.checkArgument(request != null, "locationSettingsRequest can't be null")
        val service = client.getService() as LocationService
        val callbacks = SettingsCallbacksStub(source)
        // The parcel carries the request, then the callback binder that will complete source, then
        // a null string, and goes out as transaction 63.
        val parcel: Parcel = service.z()
        ParcelHelper.writeParcelable(parcel, request)
        parcel.writeStrongBinder(callbacks)
        parcel.writeString(null)
        service.B(63, parcel)
    }
}
