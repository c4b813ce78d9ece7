package app.order.callbacks

import android.content.IntentSender
import android.os.RemoteException
import androidx.fragment.app.b0_2
import app.api.ApiCallback
import app.api2.SoloApi
import app.data.AppHelper
import app.data.SecurePrefs
import com.bumptech.glide.f_2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import tasks.OnCompleteListener
import tasks.Task
import com.ixravel.order.views.MapSetupCallback
import com.ixravel.order.views.OrderTrackActivity
import com.ixravel.order.views.OrderTypeActivity

/**
 * One class serves several callback roles; the `type` value picks the branch, and `target` is cast
 * to the activity or view that branch expects, so a mismatched pair fails with a
 * ClassCastException.
 */
class OrderCallback (
    private val target: Any,
    private val type: Int
) : q9.a_2, OnCompleteListener<Any?>, ApiCallback {

    override fun c() {
        val activity = (target as MapSetupCallback).activity as OrderTrackActivity
        // The flag is cleared before the camera moves, so the zoom-out runs once per marker draw
        // and not on every call.
        if (activity.markersDrawn) {
            activity.markersDrawn = false
            // The camera only zooms out. When the current zoom is 12 or less, the camera is left
            // alone.
            if (activity.map.j().b > 12.0f) {
                val map = activity.map
                // Builds a zoom-to-12 camera update and moves the map camera through the maps binder
                val update: kc.c_2
                try {
                    val factory = z5.i_2.a
                    kotlin.jvm.internal.n_2.s(factory, "CameraUpdateFactory is not initialized")
                    val data = factory.z()
                    data.writeFloat(12.0f)
                    val reply = factory.y(4, data)
                    val wrapper = y8.b_2.B(reply.readStrongBinder())
                    // The reply parcel is recycled only after its binder has been read. Reading it
                    // afterwards would touch a pooled parcel.
                    reply.recycle()
                    update = kc.c_2(wrapper)
                } catch (e: RemoteException) {
                    // Remote failures are rethrown unchecked, so the caller is not left with a
                    // half-built camera update.
                    throw b0_2(e)
                }
                try {
                    val delegate: g9.a_2 = map.b as r9.i_2
                    val wrapper = update.b as y8.a_2
                    val data = delegate.z()
                    n9.a_2.b(data, wrapper)
                    delegate.B(4, data)
                } catch (e: RemoteException) {
                    throw b0_2(e)
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            1 -> try {
                // Rethrows the task's failure as ApiException. Location is requested only when the
                // task succeeded.
                task.getResult(ApiException::class.java)
                (target as OrderTrackActivity).requestLocation()
            } catch (e: ApiException) {
                e.printStackTrace()
                when (e.statusCode) {
                    // Status 6 is a resolvable failure: the exception's resolution is launched
                    // from the activity. Any other status is logged and dropped.
                    6 -> try {
                        (e as ResolvableApiException).a(target as OrderTrackActivity)
                    } catch (e2: IntentSender.SendIntentException) {
                        e2.printStackTrace()
                    }
                    else -> e.statusCode
                }
            }
            else -> try {
                task.getResult(ApiException::class.java)
                (target as OrderTypeActivity).checkLocationPermission()
            } catch (e: ApiException) {
                e.printStackTrace()
                when (e.statusCode) {
                    6 -> try {
                        (e as ResolvableApiException).a(target as OrderTypeActivity)
                    } catch (e2: IntentSender.SendIntentException) {
                        e2.printStackTrace()
                    }
                    else -> e.statusCode
                }
            }
        }
    }

    override fun onError(result: Any?) {
        z5.i_2.U(result)
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            1 -> {
                // Throws on a null result because of the non-null assertion.
                f_2.N(result!!.toString())
                // Registration needs both a signed-in customer and a non-empty device id.
                // Otherwise the step is skipped silently.
                if (SecurePrefs.getInstance().hasCustomer() &&
                    !SecurePrefs.getInstance().deviceId.isEmpty()) {
                    SoloApi.createBannerApi().registerDevice(
                        SecurePrefs.getInstance().deviceId,
                        AppHelper.getInstance().storedLanguageTag,
                        OrderCallback(this, 2)
                    )
                }
            }
            else -> {
                f_2.N(result!!.toString())
            }
        }
    }
}
