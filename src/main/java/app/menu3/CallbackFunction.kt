package app.menu3

import android.view.View
import app.data.AppCache
import app.data.AppHelper
import app.main.OrderPresenter
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * Callback keyed by caseId. Most cases only cast or act on the argument and return Unit; 18, 23
 * and 28 return a value. Cases 19-21, 26, 27 and 29 configured library internals (Lottie shapes,
 * ktor plugins and builders); nothing makes them, so they are dropped.
 */
class CallbackFunction(val caseId: Int) : (Any?) -> Any? {

    // "key: value\n" for case 23, otherwise "key=value" or the key alone when there is no value
    fun formatEntry(pair: Pair<*, *>): String? =
        if (caseId == 23) {
            "${pair.first as String?}: ${pair.second as String?}\n"
        } else {
            // A null key or value in the 23 format prints as the text "null"; here only a null
            // value drops the "=".
            val key = pair.first as String?
            val value = pair.second
            if (value != null) "$key=$value" else key
        }

    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            // Cast only: a wrong argument type throws, and nothing else happens.
            0 -> arg as MainActivity
            1 -> {
                val activity = arg as MainActivity
                activity.refreshState()
                (activity.mainPresenter as OrderPresenter).refresh()
            }
            2 -> (arg as MainActivity).isBusy = false
            // Hides the loading dialog, as NavigationActivity.setProgressVisible(false) does.
            3 -> (arg as MainActivity).dismissDialogs()
            4 -> (arg as NavigationActivity).setProgressVisible(false)
            5 -> (arg as MainActivity).setCartCount(AppCache.getInstance().getCartItemCount())
            6 -> (arg as NavigationActivity).updateCart(AppCache.getInstance().cartMenuItems as List<MenuItem>)
            7 -> (arg as BaseActivity).dismissDialogs()
            8 -> (arg as BaseActivity).showLoadingDialog()
            // hides the toolbar back button
            9 -> (arg as NavigationActivity).binding.toolbarBinding.backButton.visibility = View.GONE
            // Same effect as case 8.
            10, 11 -> (arg as BaseActivity).showLoadingDialog()
            12, 13, 14, 15, 16, 17 -> (arg as BaseActivity).dismissDialogs()
            // The name is resolved in the stored language tag.
            18 -> return (arg as MenuItem).getName(AppHelper.getInstance().getStoredLanguageTag())
            // Intentionally empty; returns Unit.
            22 -> {
            }
            23 -> return formatEntry(arg as Pair<*, *>)
            24 -> arg as HttpURLConnection
            25 -> arg as HttpsURLConnection
            28 -> return formatEntry(arg as Pair<*, *>)
        }
        // Non-returning cases give Unit, not null.
        return Unit
    }

    companion object {
        @JvmField val ITEM_NAME       = CallbackFunction(18)
        @JvmField val UI_ACTION       = CallbackFunction(22)
        @JvmField val FORMAT_ENTRY    = CallbackFunction(23)
        @JvmField val HTTP_CONFIG     = CallbackFunction(24)
        @JvmField val HTTPS_CONFIG    = CallbackFunction(25)
        @JvmField val FORMAT_PARAM    = CallbackFunction(28)
    }
}
