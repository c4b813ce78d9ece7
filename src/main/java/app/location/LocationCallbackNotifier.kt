package app.location

import android.os.Parcel
import apiinternal.ImageLoaderCallback
import apiinternal.ListenerHandle
import apiinternal.ListenerToken
import apiinternal.RemoteCall
import clientapi.ApiClient
import com.google.android.gms.location.LocationResult
import kotlin.jvm.internal.n_2
import locationapi.SettingsRequest
import locationupdates.LocationListenerWrapper
import safeparcel.BaseSafeParcelable
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

/**
 * The type value picks which cast target gets, so it must agree with the constructor argument.
 */
class LocationCallbackNotifier : ImageLoaderCallback, RemoteCall {
    val type : Int
    val target: Any

    constructor(
        target: BaseSafeParcelable,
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

    override fun notifyResult(result: Any) {
        when (type) {
            2 -> {
                result as LocationListenerWrapper
                // Every location in the result goes to the sink, in order.
                for (location in (target as LocationResult).a) {
                    println(location.toString())
                    result.owner.sink.onLocation(location)
                }
            }
            1 -> {
                result as LocationListenerWrapper
                val registration = (target as LocationUpdateEntry).registration
                var token: ListenerToken? = null
                // Deactivation and token capture happen together under the registration lock;
                // unregistering waits until the lock is released.
                synchronized(registration) {
                    registration.active = false
                    token = (registration.handle as ListenerHandle).token
                }
                // A null handle token means nothing is unregistered.
                if (token != null) {
                    (registration.client as FusedLocationClient).unregister(token, 2441)
                }
            }
            else -> {
                result as LocationListenerWrapper
            }
        }
    }

    override fun execute(client: ApiClient?, source: Any?) {
        val request = target as SettingsRequest?
        client as LocationClientImpl
        source as CompletionSource
        // A null request fails here, before any parcel is obtained or the remote call is made.
        n_2.j(request != null, "locationSettingsRequest can't be null")
        val service = client.getRemoteService() as LocationServiceProxy
        val callbacks = SettingsCallbacksStub(source)
        val parcel: Parcel = service.obtainData()
        // The request, the callback binder and a null string are written in the order that remote
        // code 63 reads them.
        ParcelHelper.writeParcelable(parcel, request)
        parcel.writeStrongBinder(callbacks)
        parcel.writeString(null)
        service.transact(63, parcel)
    }
}
