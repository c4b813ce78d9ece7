/*
 * One function object whose integer id, fixed at construction, picks the work every call does:
 * printing a byte as two hex digits, turning a stack frame into text, returning a comma, accepting
 * only a null or Void argument, acting on an activity, or adding a factory to a Koin module.
 * invoke(Any?) casts its argument to the type that id expects and branches. Activity ids go on to
 * handleActivity and module ids go on to invoke(Module). The cast depends on id, so passing the
 * wrong argument type throws ClassCastException.
 */
package app.nav

import android.app.Activity
import android.content.Intent
import com.ixravel.auth.views.AuthActivity
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.menu.MenuViewModel
import app.support.DefinitionLambda
import java.util.Locale
import kotlin.jvm.internal.Lambda
import translation.TranslationHelper
import app.data.AppCache
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import app.api.SessionPrefs

/**
 * Lambda<Any?>(1) declares an arity of one, which matches the single parameter of invoke.
 */
class ActionLambda(@JvmField val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument s is never read, and every id gets ",", including ids outside 4 to 6.
     */
    fun separator(s: String): CharSequence {
        return when (id) {
            4 -> ","
            5 -> ","
            6 -> ","
            else -> ","
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // The number is narrowed to a byte first, so 255 wraps to -1 and %02x prints ff, while
            // 10 prints 0a.
            1 -> "%02x".format((p1 as Number).toByte())
            3 -> (p1 as StackTraceElement).toString()
            // Ids 4 to 7 cast the argument to String, call separator, drop its result and return a
            // comma. A null or non-String argument throws.
            4 -> {
                separator(p1 as String)
                ","
            }
            5 -> {
                separator(p1 as String)
                ","
            }
            6 -> {
                separator(p1 as String)
                ","
            }
            7 -> {
                separator(p1 as String)
                ","
            }
            8 -> {
                handleActivity(p1)
                Unit
            }
            // Ids 9, 10, 12 and 13 only check that the argument is null or Void, then return Unit.
            9 -> {
                p1 as Void?
                Unit
            }
            10 -> {
                p1 as Void?
                Unit
            }
            11 -> {
                handleActivity(p1)
                Unit
            }
            12 -> {
                p1 as Void?
                Unit
            }
            13 -> {
                p1 as Void?
                Unit
            }
            // Every id from 14 to 27 passes to handleActivity and returns Unit.
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                handleActivity(p1)
                Unit
            }
            28 -> {
                invoke(p1 as Module)
                Unit
            }
            else -> {
                invoke(p1 as Module)
                Unit
            }
        }
    }

    /**
     * Casts target to the activity class its id expects and acts on it. Ids not listed, 27
     * included, fall to the else branch and need a NavigationActivity.
     */
    fun handleActivity(target: Any?) {
        when (id) {
            8 -> {
                val activity: Activity = target as AuthActivity
                // -1 equals Activity.RESULT_OK, so whoever started this activity for a result gets
                // success before it closes.
                activity.setResult(-1, Intent())
                activity.finish()
            }
            11 -> (target as AuthActivity).finish()
            14 -> (target as BaseActivity).dismissDialogs()
            // Ids 15 and 16 read the language from SessionPrefs at call time, not when the
            // instance is built.
            15 -> (target as MainActivity).applyLanguage(SessionPrefs.getInstance().language)
            16 -> (target as NavigationActivity).applyLanguage(SessionPrefs.getInstance().language)
            17 -> (target as BaseActivity).showLoadingDialog()
            18 -> (target as BaseActivity).showLoadingDialog()
            19 -> (target as BaseActivity).showLoadingDialog()
            20 -> (target as BaseActivity).dismissDialogs()
            21 -> (target as BaseActivity).showLoadingDialog()
            22 -> (target as BaseActivity).showLoadingDialog()
            23 -> (target as BaseActivity).showLoadingDialog()
            // Ids 24 and 25 show the upper-cased choose-car title with the cached edit label. Id
            // 26 and the else branch show the edit-cars title with an upper-cased done label.
            24 -> {
                val activity = target as MainActivity
                val title = TranslationHelper.translate(
                    "choose_car", "CHOOSE CAR",
                    "getInstance().getTransla\u2026CHOOSE_CAR, \"CHOOSE CAR\")"
                )
                activity.setHeaderTitle(title.uppercase(Locale.getDefault()))
                // Unlike the title, the edit label is set without a case change.
                val action = AppCache.getInstance().translateOrDefault("edit_caps", "EDIT")
                activity.setHeaderAction(action)
            }
            25 -> {
                val activity = target as NavigationActivity
                val title = TranslationHelper.translate(
                    "choose_car", "CHOOSE CAR",
                    "getInstance().getTransla\u2026CHOOSE_CAR, \"CHOOSE CAR\")"
                )
                activity.setHeaderTitle(title.uppercase(Locale.getDefault()))
                val action = AppCache.getInstance().translateOrDefault("edit_caps", "EDIT")
                activity.setHeaderAction(action)
            }
            26 -> {
                val activity = target as MainActivity
                val title = TranslationHelper.translate(
                    "edit_cars", "EDIT CARS",
                    "getInstance().getTransla\u2026t.EDIT_CARS, \"EDIT CARS\")"
                )
                activity.setHeaderTitle(title.uppercase(Locale.getDefault()))
                val action = AppCache.getInstance().translateOrDefault("done_caps", "DONE")
                activity.setHeaderAction(action.uppercase(Locale.getDefault()))
            }
            else -> {
                val activity = target as NavigationActivity
                val title = TranslationHelper.translate(
                    "edit_cars", "EDIT CARS",
                    "getInstance().getTransla\u2026t.EDIT_CARS, \"EDIT CARS\")"
                )
                activity.setHeaderTitle(title.uppercase(Locale.getDefault()))
                val action = AppCache.getInstance().translateOrDefault("done_caps", "DONE")
                activity.setHeaderAction(action.uppercase(Locale.getDefault()))
            }
        }
    }

    /**
     * Id 28 leaves the module unchanged. Any other id registers a MenuViewModel factory, so each
     * request for it builds a new instance.
     */
    fun invoke(module: Module) {
        when (id) {
            28 -> return
            else -> {
                @Suppress("UNCHECKED_CAST")
                module.factory(definition = DefinitionLambda.MENU_VIEW_MODEL as Definition<MenuViewModel>)
            }
        }
    }

    /**
     * Shared instances, one per id. Ids 8, 11 and 14 to 27 have no entry here and must be built
     * with the constructor. Ids 0 and 2 read a library's internal entry and name check; nothing
     * makes them, so they are dropped.
     */
    companion object {
        @JvmField
        val HEX_BYTE = ActionLambda(1)

        @JvmField
        val STACK_FRAME_TEXT = ActionLambda(3)

        /**
         * The four comma instances differ only by id, and each returns "," for a String argument.
         */
        @JvmField
        val COMMA_SEPARATOR = ActionLambda(4)

        @JvmField
        val COMMA_SEPARATOR_SECOND = ActionLambda(5)

        @JvmField
        val COMMA_SEPARATOR_THIRD = ActionLambda(6)

        @JvmField
        val COMMA_SEPARATOR_FOURTH = ActionLambda(7)

        /**
         * The four ignore instances behave alike. Each returns Unit for a null argument.
         */
        @JvmField
        val IGNORE_RESULT = ActionLambda(9)

        @JvmField
        val IGNORE_RESULT_SECOND = ActionLambda(10)

        @JvmField
        val IGNORE_RESULT_THIRD = ActionLambda(12)

        @JvmField
        val IGNORE_RESULT_FOURTH = ActionLambda(13)

        /**
         * EMPTY_MODULE adds nothing to a module, while MENU_MODULE adds the MenuViewModel factory.
         */
        @JvmField
        val EMPTY_MODULE = ActionLambda(28)

        @JvmField
        val MENU_MODULE = ActionLambda(29)
    }
}
