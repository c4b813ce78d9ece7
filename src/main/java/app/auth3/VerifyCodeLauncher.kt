/*
 * Opens the verification code dialog from an auth screen (index 0) or a guest screen (any other
 * index), passing the guest flag and the customer, email, password and phone values as dialog
 * arguments. Both paths act only while the host activity is alive and the fragment is added and
 * visible. Each path starts listening for an incoming SMS, puts a new instance in the fragment's
 * verifyCodeDialog, shows it, then shows any presenter error in a snackbar. The guest path also
 * manages its own SMS receiver and any existing code dialog.
 */
package app.auth3

import android.content.IntentFilter
import android.os.Bundle
import app.core.SmsReceiver
import app.ui.KeyboardFragment
import app.ui.SnackbarHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.GuestFragment
import com.ixravel.base.BaseActivity
import com.ixravel.verification.views.VerifyCodeDialogFragment

class VerifyCodeLauncher(
    private val fragment: KeyboardFragment,
    private val isGuest: Boolean,
    private val customerId: String?,
    private val email: String?,
    private val password: String?,
    private val phoneNumber: String?,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        if (index == 0){

            (fragment as AuthFragment).apply {
                val hostActivity = activity
                // If the activity is finishing or destroyed, or the fragment is not added or not
                // visible, nothing happens at all.
                if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed
                    && isAdded && isVisible
                ) {
                    dismissDialogs()
                    // SMS listening starts before the dialog is shown.
                    startSmsRetriever()
                    val bundle = Bundle()
                    bundle.putBoolean("guest", isGuest)
                    // The screen-origin flags are all false here; only guest comes from the
                    // caller.
                    bundle.putBoolean("order_history", false)
                    bundle.putBoolean("cart", false)
                    bundle.putBoolean("order_type", false)
                    bundle.putBoolean("favorite_home", false)
                    bundle.putBoolean("favorite_menu_item", false)
                    bundle.putString("customer_id", customerId)
                    bundle.putString("email", email)
                    bundle.putString("password", password)
                    bundle.putString("phone_number", phoneNumber)
                    // Each call creates a new dialog instance and stores it on the fragment before
                    // showing it in the child fragment manager.
                    fragment.verifyCodeDialog = VerifyCodeDialogFragment()
                    verifyCodeDialog?.arguments = bundle
                    verifyCodeDialog?.show(fragment.childFragmentManager, "VerifyCodeDialogFragment")
                    // The snackbar shows only when the presenter's error message is non-empty.
                    if (authPresenter.errorMessage.isNotEmpty()) {
                        val registrationMethod = authPresenter.errorMessage
                        SnackbarHelper.show(requireContext(), registrationMethod!!)
                    }
                }
            }
        } else {
            (fragment as GuestFragment).apply {
                val hostActivity = activity
                if (hostActivity != null) {
                    (hostActivity as BaseActivity).dismissDialogs()
                    if (!hostActivity.isFinishing && !hostActivity.isDestroyed
                        && isAdded && isVisible
                    ) {
                        // A new SMS receiver is set up only when no code dialog is currently
                        // showing; if one is showing, it is dismissed instead and no receiver is
                        // registered.
                        if (codeDialog?.dialog == null
                            || !codeDialog?.dialog?.isShowing!!
                        ) {
                            networkReceiver = SmsReceiver()
                            networkReceiver?.target = GuestFragmentResultHandler(this, 0)
                            // Requiring SmsRetriever.SEND_PERMISSION limits the broadcasts this
                            // receiver accepts to senders holding that permission.
                            hostActivity.registerReceiver(
                                networkReceiver,
                                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                                SmsRetriever.SEND_PERMISSION,
                                null
                            )
                            // A null sender means consent is requested for a message from any
                            // sender.
                            val task = SmsRetriever.getClient(hostActivity).startSmsUserConsent(null)
                            task.addOnSuccessListener {
                            }
                            task.addOnFailureListener {
                            }
                        } else {
                            codeDialog?.dismiss()
                        }
                        val bundle = Bundle()
                        bundle.putBoolean("guest", isGuest)
                        bundle.putBoolean("order_history", false)
                        bundle.putBoolean("cart", false)
                        bundle.putBoolean("order_type", false)
                        bundle.putBoolean("favorite_home", false)
                        bundle.putBoolean("favorite_menu_item", false)
                        bundle.putString("customer_id", customerId)
                        bundle.putString("email", email)
                        bundle.putString("password", password)
                        bundle.putString("phone_number", phoneNumber)
                        fragment.verifyCodeDialog = VerifyCodeDialogFragment()
                        verifyCodeDialog?.arguments = bundle
                        verifyCodeDialog?.show(fragment.childFragmentManager, "VerifyCodeDialogFragment")
                        if (authPresenter.errorMessage.isNotEmpty()) {
                            val registrationMethod = authPresenter.errorMessage
                            SnackbarHelper.show(requireContext(), registrationMethod!!)
                        }
                    }
                }
            }
        }
    }
}
