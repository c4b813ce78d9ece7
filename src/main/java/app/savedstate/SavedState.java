/*
 * Holds one boolean of view state on top of the parent's saved state. writeToParcel writes the
 * super state and then the flag as an int, and the parcel constructor reads them back in that same
 * order, so the two must stay in step.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new SavedState(parcel, classLoader);
        }

        @Override
        public SavedState createFromParcel(Parcel parcel) {
            // With no class loader given, null is handed to the parent constructor that reads the
            // super state.
            return new SavedState(parcel, null);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
    public boolean flag;

    public SavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Only 1 reads as true; writeToParcel emits only 1 or 0.
        flag = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        out.writeParcelable(getSuperState(), flags);
        out.writeInt(flag ? 1 : 0);
    }
}
