// The first commit's name (parcelcreators.IndexedCreator) of app.parcel.ParcelCreator, Play services' shared
// Parcelable.Creator whose kind number picks the type it reads (LocationRequestInternal's CREATOR is kind 2).
package parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class IndexedCreator<T> implements Parcelable.Creator<T> {
    private final ParcelCreator creator;

    public IndexedCreator(int kind) {
        // One ParcelCreator per kind; the kind picks the type read, so it must match T.
        this.creator = new ParcelCreator(kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // Unchecked cast: a kind of another type fails only where the result is used as T.
        return (T) creator.createFromParcel(parcel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) creator.newArray(size);
    }
}
