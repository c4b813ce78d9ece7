package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.g3_2;

import state.ParcelableState;

public final class SavedState extends ParcelableState {

    public static final Parcelable.Creator<SavedState> CREATOR = new g3_2(10);
    public boolean flag;

    /**
     * Field order must mirror writeToParcel: superState first, then the flag int.
     */
    public SavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Only exactly 1 counts as true; any other int reads as false.
        flag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeParcelable(superState, flags);
        // Written as 1 or 0 because Parcel reads back an int, not a boolean.
        out.writeInt(flag ? 1 : 0);
    }
}
