package app.loyalty

import app.actions.DispatchRunnable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.ixravel.loyalty.LoyaltyQrActivity
import app.data.ContextHolder
import data.QrCodeDrawables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the QR drawable in the background, then hands it to the activity on the main thread.
suspend fun loadQrImage(mInstance: LoyaltyQrActivity, loyaltyNumber: String) {
    val toCodec = ContextHolder(mInstance)
    // The drawable is built on Dispatchers.Default, and the activity is touched only through the
    // main looper.
    val resurrect = withContext(Dispatchers.Default) {
        QrCodeDrawables.cotransformForWebp(loyaltyNumber, toCodec)
    }
    // The cast throws if the codec result is not a Drawable.
    Handler(Looper.getMainLooper()).post(DispatchRunnable(4, mInstance, resurrect as Drawable))
}
