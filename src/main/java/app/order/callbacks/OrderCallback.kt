/*
 * One callback class serves three roles, with type choosing the behaviour and target cast to
 * whatever that role needs. As a camera-idle listener, it pulls the order-tracking map back to
 * zoom 12 once after markers are drawn. As a task listener, it continues the location flow on
 * success, or starts a resolution for status code 6. As an API callback, a type 1 success chains a
 * language update that reports to a new type 2 OrderCallback, which only logs.
 */
package app.order.callbacks

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import app.api.ApiCallback
import app.api2.SoloApi
import app.data.AppHelper
import app.data.SecurePrefs
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.ErrorLogger

class OrderCallback (
    private val target: Any,
    private val type: Int
) : GoogleMap.OnCameraIdleListener, OnCompleteListener<Any?>, ApiCallback {

    override fun onCameraIdle() {
        // The camera-idle role expects target to be a MapSetupHost whose activity is an
        // OrderTrackScreen.
        val activity = (target as MapSetupHost).activity as OrderTrackScreen
        if (activity.markersDrawn) {
            // The flag is cleared first, so the zoom clamp runs once per drawing of markers and
            // not on every later camera idle. A zoom of 15 drops to 12, while a zoom of 10 is left
            // alone.
            activity.markersDrawn = false
            if (activity.map.cameraPosition.zoom > 12.0f) {
                val map = activity.map
                // Builds a zoom-to-12 camera update and moves the map camera
                map.moveCamera(CameraUpdateFactory.zoomTo(12.0f))
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (type) {
            1 -> try {
                // getResult rethrows a failed task as ApiException, so reaching the next line
                // means the task succeeded.
                task.getResult(ApiException::class.java)
                (target as OrderTrackScreen).requestLocation()
            } catch (e: ApiException) {
                e.printStackTrace()
                when (e.statusCode) {
                    // Only status 6 is cast to ResolvableApiException. Its resolution starts with
                    // request code 1, which the activity's result handling must match.
                    6 -> try {
                        (e as ResolvableApiException).startResolutionForResult(target as Activity, 1)
                    } catch (e2: IntentSender.SendIntentException) {
                        e2.printStackTrace()
                    }
                    else -> e.statusCode
                }
            }
            else -> try {
                // Any type other than 1 treats target as an OrderTypeScreen and moves on to the
                // permission check.
                task.getResult(ApiException::class.java)
                (target as OrderTypeScreen).checkLocationPermission()
            } catch (e: ApiException) {
                e.printStackTrace()
                when (e.statusCode) {
                    6 -> try {
                        (e as ResolvableApiException).startResolutionForResult(target as Activity, 1)
                    } catch (e2: IntentSender.SendIntentException) {
                        e2.printStackTrace()
                    }
                    else -> e.statusCode
                }
            }
        }
    }

    override fun onError(result: Any?) {
        ErrorLogger.log(result)
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            1 -> {
                Log.d("OrderCallback", result!!.toString())
                // The language update is sent only when a customer is stored and the device id is
                // non-empty.
                if (SecurePrefs.getInstance().hasCustomer() &&
                    !SecurePrefs.getInstance().deviceId.isEmpty()) {
                    // The nested callback gets type 2, so its success only logs and never chains a
                    // further update.
                    SoloApi.createBannerApi().updateLanguage(
                        SecurePrefs.getInstance().deviceId,
                        AppHelper.getInstance().getStoredLanguageTag(),
                        OrderCallback(this, 2)
                    )
                }
            }
            else -> {
                Log.d("OrderCallback", result!!.toString())
            }
        }
    }
}
