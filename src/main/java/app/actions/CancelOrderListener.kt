package app.actions

import android.content.Context
import android.view.View

/**
 * Receives the taps of [CancelOrderDialogFragment]'s buttons: "Yes, cancel" and "Back".
 */
interface CancelOrderListener {
    /**
     * Both receive the dialog's context and the tapped button view.
     */
    fun cancelOrder(context: Context, view: View)

    fun goBack(context: Context, view: View)
}
