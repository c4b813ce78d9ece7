package elvetro.callbacks

import app.data.AppCache
import app.ui.binding.MainToolbarBinding
import com.ixravel.elvetro.ElvetroFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import encoding.UrlEncoding

import java.util.Locale

class EditButtonBinder private constructor(val mode: Int, val enabled: Boolean, val target: Any) : (Any?) -> Unit {

    constructor(target: StringBuilder, enabled: Boolean) : this(2, enabled, target)

    constructor(enabled: Boolean, fragment: ElvetroFragment, mode: Int) : this(mode, enabled, fragment)

    override fun invoke(obj: Any?) {
        when (mode) {
            0 -> {
                handle(obj)
                return
            }
            1 -> {
                handle(obj)
                return
            }
            else -> {
                val value = (obj as Number).toByte()
                if (UrlEncoding.unreservedBytes.contains(value) || UrlEncoding.extraSafeBytes.contains(value)) {
                    (target as StringBuilder).append(value.toInt().toChar())
                } else if ((!enabled || value.toInt() != 32)) {
                    (target as StringBuilder).append(UrlEncoding.percentEncode(value))
                } else {
                    // a space becomes '+' when enabled
                    (target as StringBuilder).append('+')
                    return
                }
                return
            }
        }
    }

    fun handle(input: Any?) {
        val hasListener = enabled
        when (mode) {
            0 -> {
                val mainActivity = input as MainActivity
                if (hasListener) {
                    mainActivity.showActionButton(true)
                    val label = AppCache.getInstance().getTranslations("edit", "EDIT").uppercase(Locale.getDefault())
                    mainActivity.setActionButtonText(label)
                    val listener = ElvetroRetryListener(target as ElvetroFragment, 0)
                    (mainActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setOnClickListener(listener)
                    (mainActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setEnabled(true)
                } else {
                    mainActivity.showActionButton(false)
                    (mainActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setOnClickListener(null)
                    (mainActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setEnabled(false)
                }
                return
            }
            else -> {
                val navActivity = input as NavigationActivity
                if (hasListener) {
                    navActivity.showActionButton(true)
                    val label = AppCache.getInstance().getTranslations("edit", "EDIT").uppercase(Locale.getDefault())
                    navActivity.setActionButtonText(label)
                    val listener = ElvetroRetryListener(target as ElvetroFragment, 1)
                    (navActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setOnClickListener(listener)
                    (navActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setEnabled(true)
                } else {
                    navActivity.showActionButton(false)
                    (navActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setOnClickListener(null)
                    (navActivity.binding.toolbar as MainToolbarBinding)
                        .actionButton.setEnabled(false)
                }
                return
            }
        }
    }
}
