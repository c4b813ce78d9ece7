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
 * Callback keyed by caseId. Most cases only cast or act on the argument and return Unit; 18, 23,
 * 26 and 28 return a value.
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
            3 -> (arg as MainActivity).showProgress(false)
            4 -> (arg as NavigationActivity).setProgressVisible(false)
            5 -> (arg as MainActivity).updateCart(AppCache.getInstance().getCart())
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
            19 -> {
                // Each call below passes the current builder.c and stores the result back, so
                // every step builds on the one before.
                val scope = arg as j7.e_2
                val builder = scope.a
                builder.c = k7.x.a(builder.c, k7.u_2(), null, null, false, 30)
                val ballShape = k7.d_2()
                builder.c = k7.x.a(builder.c, null, ballShape, null, false, 27)
                builder.c = k7.x.a(builder.c, null, null, k7.l_2(), false, 23)
            }
            20 -> {
                val scope = arg as gm.d_2
                scope.e.f(rm.f_2.j, mm.b_2(2, null))
                val phase = sm.f_2.h
                // Both registrations go to the same phase, gm.a_2 first.
                val pipeline = scope.f
                pipeline.f(phase, gm.a_2(null))
                pipeline.f(phase, mm.b_2(3, null))
            }
            21 -> arg as jm.i_2
            // Intentionally empty; returns Unit.
            22 -> {
            }
            23 -> return formatEntry(arg as Pair<*, *>)
            24 -> arg as HttpURLConnection
            25 -> arg as HttpsURLConnection
            26 -> return (arg as nm.a_2).a.toString()
            27 -> {
                val builder = arg as ds.h_2
                builder.d = false
                builder.c = false
                builder.l = true
                builder.i = false
            }
            28 -> return formatEntry(arg as Pair<*, *>)
            else -> arg as xm.d_2
        }
        // Non-returning cases give Unit, not null.
        return Unit
    }

    companion object {
        @JvmField val ITEM_NAME       = CallbackFunction(18)
        @JvmField val SHAPES_CONFIG   = CallbackFunction(19)
        @JvmField val INSTALL_PLUGIN  = CallbackFunction(20)
        @JvmField val NOOP_CONFIG     = CallbackFunction(21)
        @JvmField val UI_ACTION       = CallbackFunction(22)
        @JvmField val FORMAT_ENTRY    = CallbackFunction(23)
        @JvmField val HTTP_CONFIG     = CallbackFunction(24)
        @JvmField val HTTPS_CONFIG    = CallbackFunction(25)
        @JvmField val RESPONSE_STRING = CallbackFunction(26)
        @JvmField val FORMAT_PARAM    = CallbackFunction(28)
        /**
         * 29 matches no branch, so this falls to else and only casts to xm.d_2.
         */
        @JvmField val ERROR_CONFIG    = CallbackFunction(29)
    }
}
