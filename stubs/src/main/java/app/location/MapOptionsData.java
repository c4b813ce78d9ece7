// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, a client-identity parcel); only the members the project's code calls.
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import app.parcel.ParcelCreator;

public final class MapOptionsData implements Parcelable {
    public static final Parcelable.Creator<MapOptionsData> CREATOR = new ParcelCreator(4);

    public final int id;
    public final int subId;
    public final String name;
    public final String label;
    public final String tag;
    public final int kind;
    public final List features;
    public final MapOptionsData parent;

    public MapOptionsData(int id, int subId, String name, String label, String tag, int kind, List features, MapOptionsData parent) {
        this.id = id;
        this.subId = subId;
        this.name = name;
        this.label = label;
        this.tag = tag;
        this.kind = kind;
        this.features = features;
        this.parent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the ids that case 4 of ParcelCreator reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, id);
        SafeParcelWriter.writeInt(parcel, 2, subId);
        SafeParcelWriter.writeString(parcel, 3, name, false);
        SafeParcelWriter.writeString(parcel, 4, label, false);
        SafeParcelWriter.writeInt(parcel, 5, kind);
        SafeParcelWriter.writeString(parcel, 6, tag, false);
        SafeParcelWriter.writeParcelable(parcel, 7, parent, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 8, features, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
