/*
 * Uses a Ref.ObjectRef as a mutable slot shared with the caller. Cases 0 to 3, 9 and else write
 * the activity's selectedNavId into it; cases 4, 6, 7 and 8 read a value the caller must have set
 * before invoking, or the String and CharSequence casts fail.
 */
package app.cart

import android.widget.Toast
import app.data.AppCache
import app.util.PriceFormatter
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import kotlin.jvm.internal.Ref
import java.util.Locale

class ToolbarActionHandler(val result: Ref.ObjectRef<Any?>, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (caseIndex) {
            // Cases 0, 2 and 9 behave alike for MainActivity; 1, 3 and else do the same for
            // NavigationActivity.
            0 -> result.element = (p1 as MainActivity).selectedNavId
            1 -> result.element = (p1 as NavigationActivity).selectedNavId
            2 -> result.element = (p1 as MainActivity).selectedNavId
            3 -> result.element = (p1 as NavigationActivity).selectedNavId
            4 -> {
                val activity = p1 as MainActivity
                val orderTitle = AppCache.getInstance().translateOrDefault("order_caps", "ORDER (x)")
                // The (x) placeholder is replaced with result.element after
                // PriceFormatter.toLatinDigits, so with the fallback template a converted value of
                // 3 gives ORDER 3.
                activity.setSubtitleText(orderTitle.replace("(x)", PriceFormatter.toLatinDigits(result.element as String)))
            }
            5 -> {
                // the parameter type of this variant is never instantiated, so every call fails
                if (p1 != null) throw ClassCastException()
                throw NullPointerException("serverType")
            }
            6 -> {
                // Dialogs are dismissed before going back, then a short toast shows the text held
                // in result.element.
                val activity = p1 as BaseActivity
                activity.dismissDialogs()
                activity.onBackPressed()
                Toast.makeText(activity, result.element as CharSequence?, Toast.LENGTH_SHORT).show()
            }
            // The subtitle is uppercased with the default locale.
            7 -> {
                (p1 as MainActivity).setSubtitleText((result.element as String).uppercase(Locale.getDefault()))
            }
            8 -> {
                (p1 as NavigationActivity).setSubtitleText((result.element as String).uppercase(Locale.getDefault()))
            }
            9 -> result.element = (p1 as MainActivity).selectedNavId
            else -> result.element = (p1 as NavigationActivity).selectedNavId
        }
    }
}
