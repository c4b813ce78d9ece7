/*
 * Shows a confirmation dialog for cancelling an order, with translated texts, and passes the
 * user's choice to a listener. The listener is looked up when the fragment attaches and cleared in
 * onDestroy. The window is styled in onStart, once the dialog exists, and the buttons are wired in
 * onViewCreated. Both clicks reach the listener only if onAttach found one.
 */
package app.actions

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
import androidx.fragment.app.DialogFragment
import app.data.AppCache
import com.shawarmahouse.androidapp.R
import com.shawarmahouse.androidapp.databinding.DialogCancelOrderBinding

class CancelOrderDialogFragment : DialogFragment() {
    /**
     * Set in onAttach. It stays null when neither the host context nor the parent fragment
     * implements CancelOrderListener, and then both buttons do nothing.
     */
    var listener: CancelOrderListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If both the context and the parent fragment implement the interface, the context wins.
        listener = when {
            context is CancelOrderListener -> context
            parentFragment is CancelOrderListener -> parentFragment as CancelOrderListener
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This must run before the content is attached. dialog is null when the fragment is
        // embedded instead of shown as a dialog, and then the call is skipped.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return DialogCancelOrderBinding.inflate(inflater, container, false).root
    }

    override fun onDestroy() {
        // Clears the reference to the host so it is not held past destruction.
        listener = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The width fills the screen and the height wraps the content. The transparent
            // background leaves only the layout's own background visible.
            it.window!!.setLayout(
               ConstraintLayout.LayoutParams.MATCH_PARENT,
               ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            var typedValue = TypedValue()
            it.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var btn_cancel = view.findViewById<TextView>(R.id.btn_cancel)!!
        var btn_back = view.findViewById<TextView>(R.id.btn_back)!!
        var label_header = view.findViewById<TextView>(R.id.title)!!
        var label_desc = view.findViewById<TextView>(R.id.label_desc)!!

        // When translateOrDefault has no entry for a key, the English default is shown.
        label_header.text = AppCache.getInstance().translateOrDefault("cancel_order", "CANCEL ORDER")
        label_desc.text = AppCache.getInstance().translateOrDefault("are_you_sure_you_want_to_cancel", "Are you sure you want to cancel this order? This can't be undone.")
        btn_back.text = AppCache.getInstance().translateOrDefault("back", "Back")
        btn_cancel.text = AppCache.getInstance().translateOrDefault("yes_cancel", "Yes, cancel")

        // requireContext and requireView are read at click time, when the view is known to exist.
        btn_cancel.setOnClickListener { listener?.cancelOrder(requireContext(), requireView()) }
        btn_back.setOnClickListener { listener?.goBack(requireContext(), requireView()) }


    }
}
