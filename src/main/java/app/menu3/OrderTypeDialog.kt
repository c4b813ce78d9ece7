/*
 * Shows a full-screen, non-cancellable dialog for choosing how to order, offering only the pickup
 * and delivery entries that the cached store lists. onCreateView inflates and binds the layout.
 * onStart stretches the window over the screen with a transparent, blurred background.
 * onViewCreated fills the title and the two option containers from AppCache. Each container gets
 * an OrderTypeClickListener holding this dialog, the store's menu entry and a slot index, and the
 * constructor's listener is exposed to it as callback.
 */
package app.menu3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.data.AppCache
import app.ui.DialogHostFragment
import app.ui.binding.SelectOrderTypeBinding
import com.shawarmahouse.androidapp.R
import java.util.Locale

class OrderTypeDialog(val selectionListener: (Any?) -> Unit) : DialogHostFragment() {

    /** Used when the system re-creates the dialog; the choice then reaches no receiver. */
    constructor() : this({})

    /**
     * Assigned in onCreateView; onViewCreated reads it, which works because the fragment lifecycle
     * calls onCreateView first.
     */
    lateinit var binding: SelectOrderTypeBinding

    /** The choice's receiver, under the name OrderTypeClickListener calls it by. */
    @JvmField
    val callback: (Any?) -> Unit = selectionListener


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_dialog_select_order_type, container, false)
        binding = SelectOrderTypeBinding.bind(view)
        // Back presses and outside taps do not dismiss the dialog.
        this.isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            // MATCH_PARENT on both axes lets the dialog cover the whole screen, and the
            // transparent background leaves only the inflated layout's own drawing visible.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.getWindow()!!.setLayout(width, height)
            dialog.getWindow()!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.getWindow()!!.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
            val typedValue: TypedValue = TypedValue()
            dialog.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.getWindow()!!.setStatusBarColor(typedValue.data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The translation is lower-cased and then its first character is upper-cased, so the
        // fallback "Select Order Type" shows as "Select order type".
        binding.title.text = AppCache.getInstance().translateOrDefault(
            "select_order_type",
            "Select Order Type"
        ).lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }


        val orderTypeMenus = AppCache.getInstance().store.attributes.orderTypeMenus
        // Only entries typed "pickup" or "deliver" change the view; any other type is skipped. If
        // a type repeats, the later entry overwrites the label, icon and click listener of its
        // container.
        if (orderTypeMenus.isNotEmpty()) {
            for (menus in orderTypeMenus) {
                if (menus.type == "pickup") {
                    binding.firstContainer.visibility = View.VISIBLE
                    binding.firstLabel.text = menus.type?.let { labelForOrderType(it) }
                    binding.firstImage.setImageDrawable(
                        menus.type?.let {
                            ContextCompat.getDrawable(
                                requireContext(),
                                iconForOrderType(it)
                            )
                        }
                    )
                    // The pickup container uses slot index 0, and the delivery container below
                    // uses 1.
                    binding.firstContainer.setOnClickListener(
                        OrderTypeClickListener(
                            this,
                            menus,
                            0
                        )
                    )

                }
                if (menus.type == "deliver") {
                    binding.secondContainer.visibility = View.VISIBLE
                    binding.secondLabel.text = labelForOrderType(menus.type)
                    binding.secondImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            iconForOrderType(menus.type)
                        )
                    )
                    binding.secondContainer.setOnClickListener(OrderTypeClickListener(this, menus, 1))
                }

            }
        }
    }


    /**
     * Both helpers take the same type strings (pickup, deliver and dinein) and send anything else
     * to the elvetro branch. For example, "deliver" with a translation of "Delivery" yields the
     * label "DELIVERY" and the icon ic_delivery_v2.
     */
    companion object {
        /**
         * Any unrecognised type, elvetro included, gets the elvetro label. The result is
         * upper-cased even when the translation is not.
         */
        @JvmStatic
        fun labelForOrderType(type: String): String =
            when (type) {
                "pickup" ->
                    AppCache.getInstance()
                        .translateOrDefault("store_pickup", "STORE PICKUP")
                "deliver" ->
                    AppCache.getInstance()
                        .translateOrDefault("delivery", "DELIVERY")
                "dinein" ->
                    AppCache.getInstance()
                        .translateOrDefault("dine_in", "DINE IN")
                else ->
                    AppCache.getInstance()
                        .translateOrDefault("elvetro_pickup", "ELVETRO")
            }.uppercase(Locale.ROOT)

        /**
         * Unrecognised types fall back to the elvetro icon, matching labelForOrderType.
         */
        @JvmStatic
        fun iconForOrderType(type: String): Int =
            when (type) {
                "pickup" -> R.drawable.ic_pickup_menu
                "deliver" -> R.drawable.ic_delivery_v2
                "dinein" -> R.drawable.ic_dinein
                else -> R.drawable.ic_elvetro
            }
    }
}
