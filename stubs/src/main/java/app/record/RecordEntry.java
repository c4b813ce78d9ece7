// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-measurement, the event parcel); only the members the project's code calls.
package app.record;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class RecordEntry implements Parcelable {
    public static final Parcelable.Creator<RecordEntry> CREATOR = new ParcelCreator(21);

    public final String name;
    public final BundleHolder bundle;
    public final String label;
    public final long timestamp;

    public RecordEntry(String name, BundleHolder bundle, String label, long timestamp) {
        this.name = name;
        this.bundle = bundle;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeRecordToParcel(this, parcel, flags);
    }
}
