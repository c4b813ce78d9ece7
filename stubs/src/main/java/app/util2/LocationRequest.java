// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, renamed: the last-location request); only the members the project's code calls.
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A request for the last known location, written as a safe parcel. */
public final class LocationRequest implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final String moduleId;
    public final Parcelable impersonation;

    public LocationRequest(long maxUpdateAgeMillis, int granularity, boolean bypass, String moduleId, Parcelable impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.moduleId = moduleId;
        this.impersonation = impersonation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(dest, 2, granularity);
        SafeParcelWriter.writeBoolean(dest, 3, bypass);
        SafeParcelWriter.writeString(dest, 4, moduleId, false);
        SafeParcelWriter.writeParcelable(dest, 5, impersonation, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
