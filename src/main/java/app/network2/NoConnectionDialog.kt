/*
 * Shows a borderless banner at the top of the screen that says whether the network is available or
 * lost. onCreateView inflates the dialog layout and wraps its root and four required children in a
 * LanguageSelectorBinding, throwing at once if any child is missing. onStart then reshapes the
 * window that is already showing, and onViewCreated picks the background, text and icon from the
 * "isConnected" argument. The binding is shared by these callbacks and is cleared in onDestroy,
 * after which the binding getter throws.
 */
package app.network2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.data.AppCache
import app.ui.binding.LanguageSelectorBinding
import com.google.android.material.card.MaterialCardView
import com.shawarmahouse.androidapp.R

class NoConnectionDialog : DialogFragment() {

    private var _binding: LanguageSelectorBinding? = null
    /**
     * Non-null view of _binding; it throws Error before onCreateView has set it and after
     * onDestroy has cleared it.
     */
    private val binding get() = _binding ?: throw Error("binding should not be null")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before any content is attached; this removes the
        // dialog's title bar.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val dialogView = inflater.inflate(R.layout.dialog_network_connectivity, container, false)

        // Resolve each required child view; the first missing one is reported by its resource name.
        var missingId = R.id.card
        val card = ViewBindings.findChildViewById<View>(dialogView, R.id.card) as MaterialCardView?
        if (card != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException;
            // the same root is passed in two argument positions of the binding below.
            val rootLayout = dialogView as ConstraintLayout
            missingId = org.koin.android.R.id.content
            val content = ViewBindings.findChildViewById<View>(dialogView, org.koin.android.R.id.content) as ConstraintLayout?
            if (content != null) {
                missingId = R.id.imageView
                val imageView = ViewBindings.findChildViewById<View>(dialogView, R.id.imageView) as ImageView?
                if (imageView != null) {
                    missingId = org.koin.android.R.id.title
                    val title = ViewBindings.findChildViewById<View>(dialogView, org.koin.android.R.id.title) as TextView?
                    if (title != null) {
                        _binding = LanguageSelectorBinding(rootLayout, card, rootLayout, content, imageView, title)
                        return binding.asConstraintLayout()
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds the ID that failed: if the
        // card exists but the image view does not, the message names the image view's resource.
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Once cleared, any later binding access throws instead of reaching views of a destroyed
        // dialog.
        _binding = null
        super.onDestroy()
    }

    override fun onStart() {
        // super.onStart shows the dialog, so the settings below apply to the window that is on
        // screen.
        super.onStart()

        // Skipped when the fragment has no dialog; inside, each window!! throws if the dialog has
        // no window.
        dialog?.apply {
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // TOP's bits already contain CENTER_VERTICAL's, so OR-ing with CENTER keeps the banner
            // at the top and only adds horizontal centering.
            window!!.setGravity(Gravity.TOP or Gravity.CENTER)

            val layoutParams = window!!.attributes
            // These are pixel offsets from the gravity position: y pushes the banner down from the
            // top edge and x shifts it sideways from the centre.
            layoutParams.x = 300
            layoutParams.y = 100
            // Writing attributes back is what makes the window take the changed offsets.
            window!!.attributes = layoutParams

            // The transparent background removes the default dialog frame, so only the layout's
            // own drawables show.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // The window takes no key focus, so key input stays with the activity behind it, and
            // clearing DIM_BEHIND leaves that activity undimmed.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            val typedValue = TypedValue()
            // statusBarColor takes effect only while this flag is set.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or a missing key counts as disconnected, because getBoolean
        // defaults to false and null is not equal to true; both branches set the same three views,
        // with the English text as the fallback translation.
        if(arguments?.getBoolean("isConnected") == true) {

            (binding.englishOption as ConstraintLayout).setBackgroundResource(R.drawable.network_connectivity_available)

            (binding.languageGroup as TextView).text =
                AppCache.getInstance().translateOrDefault("connection_restored", "Connection Restored")

            (binding.frenchOption as ImageView).setImageDrawable(view.context.getDrawable(R.drawable.ic_connected))
        } else {
            (binding.englishOption as ConstraintLayout).setBackgroundResource(R.drawable.network_connectivity_unavailable)

            (binding.languageGroup as TextView).text =
                AppCache.getInstance().translateOrDefault("no_network_connection", "No network connection")

            (binding.frenchOption as ImageView).setImageDrawable(view.context.getDrawable(R.drawable.ic_no_connection))
        }
    }
}
