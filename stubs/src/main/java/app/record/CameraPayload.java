// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-measurement, the user-attribute parcel); only the members the project's code calls.
package app.record;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class CameraPayload implements Parcelable {
    public static final Parcelable.Creator<CameraPayload> CREATOR = new ParcelCreator(22);

    public final int code;
    public final String version;
    public final long timestamp;
    public final Long expiresAt;
    public final Float progress;
    public final String tag;
    public final String note;
    public final Double amount;

    public CameraPayload(int code, String version, long timestamp, Long expiresAt, Float progress, String tag, String note, Double amount) {
        this.code = code;
        this.version = version;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.progress = progress;
        this.tag = tag;
        this.note = note;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeDataToParcel(this, parcel);
    }
}
