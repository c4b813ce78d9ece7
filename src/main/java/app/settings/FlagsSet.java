// The first commit's name (app.settings.FlagsSet) of play-services-location's LocationSettingsStates (final there):
// holds the LocationSettingsStates built from its six flags; ParcelCreator kind 7 reads it.
package app.settings;

import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsStates;

import app.parcel.ParcelCreator;

public final class FlagsSet {
    /**
     * Instances come back from a parcel through ParcelCreator kind 7.
     */
    public static final Parcelable.Creator<FlagsSet> CREATOR = new ParcelCreator(7);

    public final LocationSettingsStates states;

    public FlagsSet(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable, boolean gpsPresent,
            boolean networkLocationPresent, boolean blePresent) {
        // Usable flags come first, then present flags, in LocationSettingsStates' own order.
        // Swapping two booleans still compiles but misreports.
        this.states = new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent,
                networkLocationPresent, blePresent);
    }
}
