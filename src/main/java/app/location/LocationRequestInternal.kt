/*
 * Rebuilds a LocationRequest on construction, applying the extra options through a RequestBuilder,
 * and keeps only the built request. Equality, hashing, text and parcelling all defer to that
 * request. Two instances made from different inputs therefore compare equal when their built
 * requests do. The parcel holds the request alone, as field 1.
 */
package app.location

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import clientapi.CallerIdentity
import com.google.android.gms.location.LocationRequest
import kotlin.jvm.internal.n_2
import locationapi.RequestBuilder
import parcelcreators.IndexedCreator
import safeparcel.BaseSafeParcelable
import worksource.WorkSourceUtil

/** An internal parcelable representation of a [LocationRequest]. */
class LocationRequestInternal(
    request: LocationRequest?,
    clients: ArrayList<CallerIdentity>?,
    coarse: Boolean,
    unthrottled: Boolean,
    tag: String?,
    bypass: Boolean,
    waitForAccurateLocation: Boolean,
    fallbackTag: String?,
    maxUpdateAgeMillis: Long
) :
    BaseSafeParcelable() {

    /** Returns the [LocationRequest] contained by this internal parcelable.  */
    val locationRequest: LocationRequest

    init {
        val builder = RequestBuilder(request)
        if (clients != null) {
            // Null clients leave the request's own work source. An empty list clears it. Otherwise
            // every client's uid and package name go into a new WorkSource.
            builder.workSource = if (clients.isEmpty()) null else {
                val workSource = WorkSource()
                for (client in clients) {
                    WorkSourceUtil.add(workSource, client.uid, client.packageName)
                }
                workSource
            }
        }
        if (coarse) {
            builder.granularity = 1
        }

        if (unthrottled) {
            builder.throttleBehavior = 2
        }
        if (tag != null) {
            // Tags are applied only below API 30; from 30 on, both are dropped. fallbackTag counts
            // only when tag is null.
            if (Build.VERSION.SDK_INT < 30) {
                builder.attributionTag = tag
            }
        } else if (fallbackTag != null) {
			if (Build.VERSION.SDK_INT < 30) {
				builder.attributionTag = fallbackTag
			}
        }
        if (bypass) {
            builder.bypass = true
        }
        if (waitForAccurateLocation) {
            builder.waitForAccurateLocation = true
        }
        if (maxUpdateAgeMillis != Long.MAX_VALUE) {
            // Long.MAX_VALUE means leave the age unset. The condition given to the check holds for
            // 0 and above and for -1, but is false for, say, -5.
            n_2.j(!(maxUpdateAgeMillis != -1L && maxUpdateAgeMillis < 0), "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE")
            builder.maxUpdateAgeMillis = (maxUpdateAgeMillis)
        }
        locationRequest = builder.build()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is LocationRequestInternal) {
            com.google.crypto.tink.internal.w.c(locationRequest, other.locationRequest)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return locationRequest.hashCode()
    }

    override fun toString(): String {
        return locationRequest.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value F returns is handed back to H once field 1 is written, enclosing the request.
        val start = com.bumptech.glide.c_2.F(20293, dest)
        com.bumptech.glide.c_2.A(dest, 1, locationRequest, flags)
        com.bumptech.glide.c_2.H(start, dest)
    }

    companion object CREATOR : Parcelable.Creator<LocationRequestInternal> by IndexedCreator(2)
}
