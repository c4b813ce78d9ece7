/*
 * Receives fused-location callbacks through binder and turns them into task completions. Code 1
 * unparcels a FusedLocationResult, requires the parcel to be fully read, and lets the result's
 * status decide between a value and an API exception. Code 2 forwards a cancel. Both paths cast
 * this to SignInClickListener, so a subclass that is not one fails with ClassCastException.
 */
package app.location

import android.os.Parcel
import binder.BaseStub
import com.google.android.gms.common.api.internal.TaskUtil
import locationapi.CallbackOwner

abstract class FusedLocationProviderCallbackStub : BaseStub("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3), FusedLocationProviderCallback {

    // Code 1 delivers a result, code 2 cancels; everything else is not handled here.
    final override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
    ): Boolean {
        return when (code) {
            1 -> {
                val result = ParcelHelper.readParcelable(data, FusedLocationResult.CREATOR) as FusedLocationResult
                ParcelHelper.checkNoDataLeft(data)
                val listener = this as SignInClickListener
                when (listener.kind) {
                    // Kind 0 completes with target as the value; any other kind completes with
                    // null.
                    0 -> TaskUtil.setResultOrApiException(result.status, listener.target, listener.completionSource)
                    else -> TaskUtil.setResultOrApiException(result.status, null, listener.completionSource)
                }
                true
            }
            2 -> {
                val listener = this as SignInClickListener
                when (listener.kind) {
                    // Kind 0 ignores the cancel; other kinds require target to be a CallbackOwner.
                    0 -> {
                    }
                    else -> {
                        (listener.target as CallbackOwner).onCancel()
                    }
                }
                true
            }
            else -> false
        }
    }
}
