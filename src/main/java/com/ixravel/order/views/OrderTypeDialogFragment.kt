/*
 * Shows a non-cancelable dialog that lists each order type from the cached application attributes
 * as a tappable card. onCreateView inflates the layout under a theme picked from the cached main
 * color, checks that the required children exist and stores them in a binding. onViewCreated then
 * sets the title and adds one item per order type, and onStart sizes the dialog window. The
 * binding lives from onCreateView until onDestroy, and bind throws if it is read outside that
 * span.
 */
package com.ixravel.order.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.shawarmahouse.androidapp.R
import com.ixravel.solosdk.api.models.objects.OrderType

import app.actions.DialogClickListener
import app.ui.binding.SwitchableBinding
import app.data.AppCache
import app.ui.DialogHostFragment
import androidx.viewbinding.ViewBindings

class OrderTypeDialogFragment : DialogHostFragment() {
    var binding: SwitchableBinding? = null
        private set
    /**
     * Non-null accessor for the binding; reading it before onCreateView sets the binding or after
     * onDestroy clears it throws an Error.
     */
    private val bind get() = binding ?: throw Error("binding should not be null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme style is looked up by name from the main color without its hash, so a color of
        // #FF0000 selects the style T_FF0000; getIdentifier returns 0 when no such style exists.
        val colorsCache = AppCache.getInstance().colorMain.replace("#", "")
        val contextThemeWrapper =
            ContextThemeWrapper(activity, requireContext().resources.getIdentifier("T_$colorsCache", "style", requireContext().packageName))
        // Inflating through the cloned inflater makes the layout's theme attributes resolve
        // against that style rather than the fragment's own theme.
        val local = inflater.cloneInContext(contextThemeWrapper)
        val view = local.inflate(R.layout.fragment_dialog_order_type, container, false)
        // Required children of the layout; the id of the first missing one is reported
        var missingId = R.id.content
        val content = ViewBindings.findChildViewById(view, R.id.content) as LinearLayout?
        if (content != null) {
            missingId = R.id.tv_title
            val title = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
            if (title != null) {
                // Later code uses extraView as the title TextView and linearView as the container
                // the order-type items are added to.
                binding = SwitchableBinding(view as ConstraintLayout, content, title, 0)
                // Without a dialog window the view is returned before the window setup below runs,
                // so isCancelable is not set to false in that case either.
                val window = dialog?.window ?: return bind.asConstraintLayout()
                isCancelable = false
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Fullscreen plus stable layout lets the content draw behind the status bar, which
                // is made transparent next.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.statusBarColor = Color.TRANSPARENT
                return bind.asConstraintLayout()
            }
        }
        // Reached only when one of the lookups above returned null; missingId then holds the id of
        // the child that was checked last.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (bind.extraView as TextView).text = AppCache.getInstance().translateOrDefault("select_order_type", "SELECT ORDER TYPE")
        AppCache.getInstance().application.attributes.orderTypes.forEach { orderType ->
            val context = activity ?: return@forEach
            // attachToRoot is false, so the item gets the container's layout params but is added
            // to it only after its icon and label are set.
            val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_item_order_type, bind.linearView as LinearLayout, false)
            val card = itemView.findViewById<MaterialCardView>(R.id.card)
            val constraint = itemView.findViewById<ConstraintLayout>(R.id.container)!!
            // The order type is stored as the container's tag, and that same container is passed
            // to the click listener along with the card and this fragment.
            constraint.tag = orderType
            constraint.setOnClickListener(DialogClickListener(4, card, this@OrderTypeDialogFragment, constraint))

            val icon = itemView.findViewById<ImageView>(R.id.icon)!!
            val label = itemView.findViewById<TextView>(R.id.label)!!
            // Color.parseColor throws IllegalArgumentException if the cached main color string
            // cannot be parsed.
            icon.setColorFilter(Color.parseColor(AppCache.getInstance().colorMain))
            // Order types not listed here still get an item with the tinted icon, but their image
            // and label stay as the layout defines them.
            when (orderType) {
                OrderType.ELVETRO -> {
                    icon.setImageResource(R.drawable.ic_order_type_elvetro)
                    label.text =
                        AppCache.getInstance().translateOrDefault("elvetro_pickup_caps", "ELVETRO")
                }
                OrderType.DELIVERY -> {
                    icon.setImageResource(R.drawable.ic_order_type_delivery)
                    label.text = AppCache.getInstance().translate("delivery")
                }
                OrderType.PICKUP -> {
                    icon.setImageResource(R.drawable.ic_order_type_pickup)
                    label.text = AppCache.getInstance().translate("pickup")
                }
                OrderType.DINE_IN -> {
                    icon.setImageResource(R.drawable.ic_order_type_dinein)
                    label.text = AppCache.getInstance().translateOrDefault("dine_in_tab_label", "Dine In")
                }
                else -> {}
            }
            (bind.linearView as LinearLayout).addView(itemView)
        }
    }

    override fun onDestroy() {
        // Drops the view references; any later access through bind throws.
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // Width fills the screen, height wraps the content, and the keyboard pans the window
        // instead of resizing it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
