/*
 * Runs one of four actions chosen by kind, casting owner and data1 to data3 to whatever that
 * action needs, so a mismatched argument throws a ClassCastException. Kind 0 passes each entry of
 * a navigator state to its b method. Kind 1 loads a session, builds a ProtocolState and reports it
 * through one of two callbacks. Kind 2 and every other kind start SMS user consent, register a
 * receiver and show a code-entry dialog: kind 2 does this for an AuthFragment, and the other kinds
 * do it for a GuestFragment.
 */
package app.auth.navigation

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.k1_2
import app.auth3.AuthActivityResultHandler
import app.auth3.GuestFragmentResultHandler
import androidx.core.content.ContextCompat
import app.core.SmsReceiver
import app.locale.AppLocalesStore
import app.nav.ConsentCallbacks
import app.nav.ProtocolState
import app.nav.ProtocolVersion
import app.result.LoadError
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.ui.SnackbarHelper
import android.util.Log.VERBOSE
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.GuestFragment
import com.ixravel.base.BaseActivity
import com.ixravel.verification.views.CodeDialogFragment
import com.ixravel.verification.views.VerifyCodeDialogFragment
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 reads data1 and data3. Kind 1 reads owner as the store, data1 as the success callback,
 * data2 as the failure callback and data3 as the version. The other kinds read owner as the
 * fragment and data1 to data3 as customer id, email and password.
 */
public class AuthFragmentLambda(
    public val owner: Any,
    public val data1: Any,
    public val data2: Any,
    public val data3: Any,
    public val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    public override fun invoke() {
        when (kind) {
            0 -> {
                // Marks every transition in progress as complete once the fragment's view model is cleared.
                val state = data1 as k1_2
                var fragment = data3 as Fragment
                for (entry in state.f.value) {
                    // The check keeps the message string from being built unless verbose logging
                    // is enabled for this tag, and the fragment is read only for this message.
                    if (Log.isLoggable("FragmentNavigator", VERBOSE)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                    }
                    state.b(entry)
                }
            }
            1 -> {
                // mapCatching catches both a failed load and any exception thrown while building
                // the state, so the code below has a single failure path to handle.
                val result = (
                    (owner as AppLocalesStore).load().mapCatching { session ->
                        val version = data3 as ProtocolVersion
                        val client = session.client
                        ProtocolState(
                            client.forVersion(version).serialize(),
                            client.localConfig.value.id,
                            client.current().id,
                            client.remoteConfig.value.id
                        )
                    }
                )
                val resultHandler = data1 as (Any?) -> Any?
                val error = result.exceptionOrNull()
                // On failure, data2 receives LoadError and data1 is never called. The original
                // exception is then rethrown to the caller of invoke.
                if (error == null) {
                    resultHandler(result.getOrNull())
                } else {
                    (data2 as (Any?) -> Any?).invoke(LoadError)
                    throw error
                }
            }
            2 -> {
                val fragment = owner as AuthFragment
                val activity = fragment.activity
                // Nothing is registered or shown if the fragment has no activity, if the activity
                // is finishing or destroyed, or if the fragment is not both added and visible.
                if (activity != null) {
                    val customerId = data1 as String
                    val email = data2 as String
                    val password = data3 as String
                    if ((!activity.isFinishing && !activity.isDestroyed && fragment.isAdded && fragment.isVisible)) {
                        fragment.dismissDialogs()
                        // A fresh receiver replaces the field on each call. Its target is set
                        // before registration, so it is already in place when broadcasts can
                        // arrive.
                        fragment.smsReceiver = SmsReceiver()
                        fragment.smsReceiver!!.target = AuthActivityResultHandler(fragment, 1)
                        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                        // Only senders holding SmsRetriever.SEND_PERMISSION can reach the
                        // receiver, and the null handler means it runs on the main thread.
                        activity.registerReceiver(fragment.smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
                        // A null sender number lets the consent prompt match a message from any
                        // sender. If the request fails, the empty failure listener ignores it.
                        val smsRetriever = SmsRetriever.getClient(activity).startSmsUserConsent(null)
                        smsRetriever.addOnSuccessListener(ConsentCallbacks.authConsent)
                        smsRetriever.addOnFailureListener { }
                        val verifyCodeArgs = Bundle()
                        verifyCodeArgs.putBoolean("guest", false)
                        verifyCodeArgs.putBoolean("order_history", false)
                        verifyCodeArgs.putBoolean("cart", false)
                        verifyCodeArgs.putBoolean("order_type", false)
                        verifyCodeArgs.putBoolean("favorite_home", false)
                        verifyCodeArgs.putBoolean("favorite_menu_item", false)
                        verifyCodeArgs.putString("customer_id", customerId)
                        verifyCodeArgs.putString("email", email)
                        verifyCodeArgs.putString("password", password)
                        verifyCodeArgs.putString("phone_number", "")
                        fragment.verifyCodeDialog = VerifyCodeDialogFragment()
                        fragment.verifyCodeDialog!!.arguments = verifyCodeArgs
                        // The dialog is created and kept in the field even when it is not shown.
                        // Showing it after state has been saved would make the fragment manager
                        // throw an IllegalStateException.
                        if ((fragment.isAdded && !fragment.isStateSaved)) {
                            fragment.verifyCodeDialog?.show(fragment.childFragmentManager, "VerifyCodeDialogFragment")
                        }
                        // A non-empty presenter error message is shown as a snackbar, whether or
                        // not the dialog was shown.
                        if (fragment.authPresenter.errorMessage.length > 0) {
                            val registrationMethod = fragment.authPresenter.errorMessage
                            val from = fragment.requireContext()
                            SnackbarHelper.show(from, registrationMethod)
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 runs this branch. Unlike kind 2, it skips the
                // finishing, destroyed and visibility checks, shows no snackbar, and requires the
                // activity to be a BaseActivity.
                val guestFragment = owner as GuestFragment
                val activity = guestFragment.activity
                if (activity != null) {
                    val customerId = data1 as String
                    val email = data2 as String
                    val password = data3 as String
                    (activity as BaseActivity).dismissDialogs()
                    if (null != guestFragment.codeDialog) {
                        // dismissAllowingStateLoss closes the previous dialog without throwing,
                        // even if state was already saved.
                        guestFragment.codeDialog!!.dismissAllowingStateLoss()
                    }
                    guestFragment.networkReceiver = SmsReceiver()
                    guestFragment.networkReceiver!!.target = GuestFragmentResultHandler(guestFragment, 1)
                    val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    activity.registerReceiver(guestFragment.networkReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
                    val smsRetriever = SmsRetriever.getClient(activity).startSmsUserConsent(null)
                    smsRetriever.addOnSuccessListener(ConsentCallbacks.guestConsent)
                    smsRetriever.addOnFailureListener { }
                    val verifyBundle = Bundle()
                    verifyBundle.putBoolean("guest", false)
                    verifyBundle.putBoolean("order_history", false)
                    verifyBundle.putBoolean("cart", false)
                    verifyBundle.putBoolean("order_type", false)
                    verifyBundle.putBoolean("favorite_home", false)
                    verifyBundle.putBoolean("favorite_menu_item", false)
                    verifyBundle.putString("customer_id", customerId)
                    verifyBundle.putString("email", email)
                    verifyBundle.putString("password", password)
                    verifyBundle.putString("phone_number", "")
                    guestFragment.codeDialog = CodeDialogFragment()
                    guestFragment.codeDialog!!.arguments = verifyBundle
                    if ((guestFragment.isAdded && !guestFragment.isStateSaved)) {
                        guestFragment.codeDialog?.show(guestFragment.childFragmentManager, "CodeDialogFragment")
                    }
                }
            }
        }
    }
}
