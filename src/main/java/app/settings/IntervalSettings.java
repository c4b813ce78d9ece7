// The first commit's name (app.settings.IntervalSettings) of play-services-location's network-location status zzbo
// (final, package-private constructor): holds the zzbo built through LocationParcels; ParcelCreator kind 8 reads it.
package app.settings;

import android.os.Parcelable;

import com.google.android.gms.location.LocationParcels;
import com.google.android.gms.location.zzbo;

import app.parcel.ParcelCreator;

public final class IntervalSettings {
    /**
     * Instances come back from a parcel through ParcelCreator kind 8.
     */
    public static final Parcelable.Creator<IntervalSettings> CREATOR = new ParcelCreator(8);

    public final zzbo status;

    public IntervalSettings(int cellStatus, int wifiStatus, long elapsedRealtimeNanos, long systemTimeMillis) {
        // Built through LocationParcels because zzbo's constructor is package-private; the four
        // values are passed on in this order.
        this.status = LocationParcels.newNetworkLocationStatus(cellStatus, wifiStatus, elapsedRealtimeNanos, systemTimeMillis);
    }
}
