// The first commit's name (app.settings.StatusWithData) of play-services-location's LocationSettingsResult (final
// there): holds the LocationSettingsResult of a status and the settings' states.
package app.settings;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class StatusWithData {
    public final LocationSettingsResult result;

    public StatusWithData(Status status, FlagsSet flagsSet) {
        // A null flagsSet gives a result whose settings states are null rather than failing.
        this.result = new LocationSettingsResult(status, flagsSet == null ? null : flagsSet.states);
    }
}
