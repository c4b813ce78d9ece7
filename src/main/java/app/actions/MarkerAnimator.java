/*
 * Animates the driver marker from one point to another. Each run turns elapsed uptime into a
 * fraction, passes it through the interpolator, interpolates along the sphere between from and to,
 * and moves the marker the fragment returns. The progress and interpolated fields keep the latest
 * frame's values. Reposting stops once progress reaches 1, so the last run places the marker at or
 * past the end.
 */
package app.actions;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;


import animation.LatLngInterpolator;
import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.history.views.OrderFragment;

/**
 * Simple {@link Runnable} class which moves the order marker along the great-circle
 * path between two positions over three seconds, reposting itself on the
 * {@link Handler} every 16 ms until the animation is complete.
 */
public final class MarkerAnimator implements Runnable {
    public float interpolated;
    public float progress;
    /**
     * Must come from SystemClock.uptimeMillis, the clock that run measures against.
     */
    public final long startTime;
    public final Interpolator interpolator;
    public final OrderFragment fragment;
    public final LatLngInterpolator map;
    public final LatLng from;
    public final LatLng to;
    public final Handler handler;

    public MarkerAnimator(
        long startTime,
        LinearInterpolator interpolator,
        OrderFragment fragment,
        LatLngInterpolator map,
        LatLng from,
        LatLng to,
        Handler handler
    ) {
        this.startTime = startTime;
        this.interpolator = interpolator;
        this.fragment = fragment;
        this.map = map;
        this.from = from;
        this.to = to;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Progress is elapsed milliseconds over 3000, so 1500 ms after the start gives 0.5.
        float elapsed = this.progress = (float) (SystemClock.uptimeMillis() - this.startTime) / (float) 3000;
        this.interpolated = this.interpolator.getInterpolation(elapsed);
        // The marker is fetched from the fragment on every frame rather than stored.
        Marker marker = this.fragment.getDriverMarker();

        float fraction = this.interpolated;
        LatLng position = this.from;
        // Spherical interpolation between the start and end positions
        double fromLat = Math.toRadians(position.latitude);
        double fromLng = Math.toRadians(position.longitude);
        double toLat = Math.toRadians(this.to.latitude);
        double toLng = Math.toRadians(this.to.longitude);
        double cosFromLat = Math.cos(fromLat);
        double cosToLat = Math.cos(toLat);
        double latHaversine = Math.pow(Math.sin((fromLat - toLat) / 2.0), 2.0);
        double cosProduct = Math.cos(toLat) * Math.cos(fromLat);
        // Central angle from the haversine formula: 2·asin(sqrt(sin²(Δlat/2) +
        // cos(lat1)·cos(lat2)·sin²(Δlng/2))).
        double angle = Math.asin(Math.sqrt(Math.pow(Math.sin((fromLng - toLng) / 2.0), 2.0) * cosProduct + latHaversine)) * 2.0;
        double sinAngle = Math.sin(angle);
        // When sin of the angle is below 1e-6, the points nearly coincide or are nearly antipodal
        // and the weights would divide by almost zero, so the marker stays at from.
        if (!(sinAngle < 1e-06)) {
            // At fraction 0 the weights are 1 and 0, giving from; at fraction 1 they are 0 and 1,
            // giving to.
            double fromWeight = Math.sin((1.0F - fraction) * angle) / sinAngle;
            double toWeight = Math.sin(fraction * angle) / sinAngle;
            double fromScaled = cosFromLat * fromWeight;
            double toScaled = cosToLat * toWeight;
            double x = Math.cos(toLng) * toScaled + Math.cos(fromLng) * fromScaled;
            double y = Math.sin(toLng) * toScaled + Math.sin(fromLng) * fromScaled;
            double z = Math.sin(toLat) * toWeight + Math.sin(fromLat) * fromWeight;
            // The weighted sum of the two unit vectors is turned back into latitude and longitude
            // with atan2.
            double lat = Math.atan2(z, Math.sqrt(y * y + x * x));
            double lng = Math.atan2(y, x);
            position = new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        // Move the marker to the interpolated position; a remote failure is rethrown unchecked.
        marker.setPosition(position);

        if (progress < 1f) {
            this.handler.postDelayed(this, 16L);
        }
    }
}
