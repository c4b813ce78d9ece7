package binder

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Base of the callback binders the location code hands to Google Play services: it registers the
 * interface descriptor, checks it on each incoming call and passes the call to [onTransact] with
 * three arguments. The callers also pass a kind number, which this base does not use.
 */
abstract class BaseStub(private val descriptor: String, @Suppress("UNUSED_PARAMETER") kind: Int) : Binder(), IInterface {
    init {
        // Registers this object for the descriptor, so a caller in the same process gets it back
        // directly, without parceling.
        attachInterface(this, descriptor)
    }

    /**
     * The stub is its own binder.
     */
    override fun asBinder(): IBinder = this

    /** Handles one call; false when the code is not one this stub knows. */
    abstract fun onTransact(code: Int, data: Parcel, reply: Parcel?): Boolean

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes above the user range (LAST_CALL_TRANSACTION) are the system's: ping, dump and so on.
        if (code > 0xFFFFFF) {
            // System codes the base class does not handle still reach the subclass, without a
            // descriptor check.
            if (super.onTransact(code, data, reply, flags)) {
                return true
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // descriptor.
            data.enforceInterface(descriptor)
        }
        return onTransact(code, data, reply)
    }
}
