/*
 * Returns the age of a location fix or whether the fix came from a mock provider, chosen by mode,
 * reading the mock flag through whichever API matches the SDK level.
 */
package app.http

import android.location.Location
import android.os.Build
import android.os.SystemClock

class LocationAgeProbe(val location: Location, val mode: Int) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            // age of the fix in milliseconds
            0 -> (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000
            else -> if (Build.VERSION.SDK_INT < 31) location.isFromMockProvider else location.isMock
        }
    }
}
