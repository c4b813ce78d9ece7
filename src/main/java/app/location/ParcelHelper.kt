package app.location

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel framing used by the location binder callbacks: each parcelable is preceded by a presence
 * int (0 = null), and a reply must be read to its end.
 */
object ParcelHelper {
    @JvmStatic
    fun readParcelable(data: Parcel, creator: Parcelable.Creator<*>): Any? =
        if (data.readInt() == 0) null else creator.createFromParcel(data)

    @JvmStatic
    fun writeParcelable(data: Parcel, value: Parcelable?) {
        if (value == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            // Flags 0 means no special write flags.
            value.writeToParcel(data, 0)
        }
    }

    @JvmStatic
    fun checkNoDataLeft(data: Parcel) {
        // Bytes after the read position. Any left over means the reply held more than was read.
        val left = data.dataAvail()
        if (left > 0) {
            throw BadParcelableException("Parcel data not fully consumed, unread size: $left")
        }
    }
}
