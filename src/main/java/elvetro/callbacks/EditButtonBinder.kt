/*
 * Holds three callbacks in one class, chosen by mode. Modes 0 and 1 show or hide the toolbar edit
 * button on a MainActivity or NavigationActivity. Mode 2 appends one byte to a StringBuilder in
 * URL-encoded form. The enabled flag means "show the button" in modes 0 and 1 and "encode a space
 * as plus" in mode 2. The target is the fragment for the button modes and the builder for mode 2,
 * and the two public constructors fix those pairings.
 */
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

    /**
     * In handle, mode 0 expects a MainActivity and any other value a NavigationActivity; a mode of
     * 2 here would send invoke to the encoding branch and fail its casts.
     */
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
                // Only the low eight bits of the number are kept. Bytes in either safe set are
                // appended as their character, a space with enabled set becomes '+', and every
                // other byte, including a space when not enabled, goes through percentEncode.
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

    /**
     * Showing the button sets its text to the translated "edit" string, defaulting to EDIT and
     * upper-cased in the default locale, and attaches an ElvetroRetryListener on the target
     * fragment whose mode matches this binder's, 0 for mode 0 and 1 otherwise.
     */
    fun handle(input: Any?) {
        val hasListener = enabled
        when (mode) {
            0 -> {
                val mainActivity = input as MainActivity
                if (hasListener) {
                    mainActivity.showActionButton(true)
                    val label = AppCache.getInstance().translateOrDefault("edit", "EDIT").uppercase(Locale.getDefault())
                    mainActivity.setActionButtonText(label)
                    val listener = ElvetroRetryListener(target as ElvetroFragment, 0)
                    (mainActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setOnClickListener(listener)
                    (mainActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setEnabled(true)
                } else {
                    // Hiding also clears the click listener and disables the button, so no
                    // listener from an earlier show stays attached.
                    mainActivity.showActionButton(false)
                    (mainActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setOnClickListener(null)
                    (mainActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setEnabled(false)
                }
                return
            }
            else -> {
                val navActivity = input as NavigationActivity
                if (hasListener) {
                    navActivity.setActionVisible(true)
                    val label = AppCache.getInstance().translateOrDefault("edit", "EDIT").uppercase(Locale.getDefault())
                    (navActivity.binding.toolbarBinding as MainToolbarBinding).actionButton.setText(label)
                    val listener = ElvetroRetryListener(target as ElvetroFragment, 1)
                    (navActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setOnClickListener(listener)
                    (navActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setEnabled(true)
                } else {
                    navActivity.setActionVisible(false)
                    (navActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setOnClickListener(null)
                    (navActivity.binding.toolbarBinding as MainToolbarBinding)
                        .actionButton.setEnabled(false)
                }
                return
            }
        }
    }
}
