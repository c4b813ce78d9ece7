/*
 * Shows a full-screen dialog asking whether to switch stores and clear the cart, and reports the
 * answer to its host. onAttach picks the host as the OnDialogAction listener. onCreateView checks
 * the layout and builds the binding, onStart sizes and styles the window, and onViewCreated fills
 * in translated texts and wires the YES and NO buttons. Each button closes the dialog and then
 * calls onYes or onBack on that listener. onDestroy drops both the binding and the listener.
 */
package com.ixravel.country

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.data.AppCache
import app.ui.DialogHostFragment
import app.ui.binding.SingleRootBinding
import com.google.android.material.button.MaterialButton
import com.shawarmahouse.androidapp.R
import androidx.viewbinding.ViewBindings

class ConfirmConceptSelectionDialog : DialogHostFragment() {

    /**
     * Set only in onCreateView, after every required view is found, and cleared in onDestroy; the
     * binding getter throws while it is null.
     */
    private var _binding: SingleRootBinding? = null
    /**
     * Filled in onAttach from the host activity or the parent fragment. It stays null if neither
     * implements OnDialogAction, and then any button press throws through the getter below.
     */
    private var _onDialogAction: OnDialogAction? = null
    private val binding: SingleRootBinding
        get() = _binding ?: throw Error("binding should not be null")
    private val onDialogAction: OnDialogAction
        get() = _onDialogAction ?: throw Error("onDialogAction should not be null")

    interface OnDialogAction {
        fun onYes()
        fun onBack()

    }

    companion object {
        fun newInstance(): ConfirmConceptSelectionDialog {
            return ConfirmConceptSelectionDialog()
        }

        /** YES and NO as ConfirmConceptClickListener runs them: close, then tell the host. */
        @JvmStatic
        fun onConfirmClick(dialog: ConfirmConceptSelectionDialog, view: View) {
            dialog.dismiss()
            dialog.onDialogAction.onYes()
        }

        @JvmStatic
        fun onCancelClick(dialog: ConfirmConceptSelectionDialog, view: View) {
            dialog.dismiss()
            dialog.onDialogAction.onBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_confirm_concept_selection, container, false)
        // Every view the dialog relies on must be present in the layout
        var missingId = R.id.main_layout
        if (ViewBindings.findChildViewById<View>(view, R.id.main_layout) != null) {
            missingId = org.koin.android.R.id.message
            if (ViewBindings.findChildViewById<View>(view, org.koin.android.R.id.message) != null) {
                missingId = R.id.no
                if (ViewBindings.findChildViewById<View>(view, R.id.no) != null) {
                    missingId = R.id.yes
                    if (ViewBindings.findChildViewById<View>(view, R.id.yes) != null) {
                        // The layout root must be a ConstraintLayout, or this cast fails.
                        _binding = SingleRootBinding(view as ConstraintLayout)
                        return binding.rootLayout
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is chosen when both it and the parent fragment implement the interface.
        _onDialogAction = when {
            context is OnDialogAction -> context
            parentFragment is OnDialogAction -> parentFragment as OnDialogAction
            else -> null
        }
    }

    override fun onDestroy() {
        _binding = null
        _onDialogAction = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dialog = dialog
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Both window and dialog must exist here, since the double-bang casts throw otherwise;
            // full width and height with a transparent background leave only the layout's own
            // views painting the screen.
            val window: Window = dialog!!.window!!
            window.setLayout(width, height)
            window.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            val a = TypedValue()

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(a.data)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val noBtn = view.findViewById<MaterialButton>(R.id.no)!!
        val yesBtn = view.findViewById<MaterialButton>(R.id.yes)!!
        val messageView = view.findViewById<TextView>(org.koin.android.R.id.message)!!

        // Each text is looked up in AppCache by key, with the English string passed in as the
        // fallback.
        messageView.text =
            AppCache.getInstance().translateOrDefault(
                "multi_country_switch_message",
                "Your current items in the cart will be removed. Do you want to proceed switching to another store?"
            )

        noBtn.text = AppCache.getInstance().translateOrDefault("no_caps", "NO")
        yesBtn.text =
            AppCache.getInstance().translateOrDefault("yes_caps", "YES")

        yesBtn.setOnClickListener {
            // Closing comes first; the listener call after it throws if onAttach found no host.
            dismiss()
            onDialogAction.onYes()
        }

        noBtn.setOnClickListener {
            dismiss()
            onDialogAction.onBack()
        }

    }
}
