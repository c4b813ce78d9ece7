/*
 * Presents a full-screen dialog for choosing how many loyalty points to redeem. When a Loyalty is
 * supplied, the header label combines the stored point balance with the balance amount and a
 * translated currency. All other texts come from AppCache translations with English fallbacks.
 * Clicks and edits to the points field go to separate listener objects that receive this fragment,
 * and updateApplyButton makes the apply button start disabled and gray.
 */
package app.loyalty

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import clicks.SwitchClickListener
import com.shawarmahouse.androidapp.R
import com.ixravel.solosdk.api.models.objects.Loyalty
import androidx.core.content.ContextCompat
import app.data.AppCache
import app.data.SecurePrefs
import app.ui.binding.LoyaltyQrBinding
import app.ui.DialogHostFragment
import app.util.PriceFormatter
import java.util.Locale

/**
 * loyalty is null when the no-argument constructor is used, and then onViewCreated leaves the
 * loyalty label untouched.
 */
class RedeemLoyaltyDialogFragment(@JvmField val loyalty: Loyalty?) : DialogHostFragment() {

    /** Used when the system re-creates the dialog. */
    constructor() : this(null)

    private var _binding: LoyaltyQrBinding? = null
    // This property is only valid between onCreateView and onDestroy.
    val binding get() = _binding ?: throw Error("binding should not be null")
    var onAction: LoyaltyDialogListener? = null
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var pendingRunnable: Runnable? = null

    /**
     * Set here and cleared in onDestroy. It stays null when neither the context nor the activity
     * implements LoyaltyDialogListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAction = if (context is LoyaltyDialogListener) {
            context
        } else if (activity is LoyaltyDialogListener) {
            activity as LoyaltyDialogListener
        } else {
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_redeem_loyalty, container, false)
        _binding = LoyaltyQrBinding.bind(view)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        onAction = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.setLayout(width, height)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val typedValue = TypedValue()
            dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog!!.window!!.statusBarColor = typedValue.data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        if (loyalty != null) {
            val label: String
            val amount: String
            // Whole-number balances skip decimal formatting. For example, 25.0 truncates to 25,
            // which converts back to 25.0, so the amount is "25" in Latin digits. 12.5 truncates
            // to 12, fails the comparison, and goes through formatPrice instead. The two branches
            // also use different translation keys.
            if ((loyalty.attributes.currentBalanceAmount.toInt().toDouble() == loyalty.attributes.currentBalanceAmount)) {
                // (x) is filled from the loyalty saved in SecurePrefs, not from the loyalty passed
                // to this dialog.
                label = AppCache.getInstance().translateOrDefault("points_conversion_label", "(x) Points ((y))")
                        .replace("(x)", SecurePrefs.getInstance().getLoyalty().attributes.currentBalance.toString())
                amount = PriceFormatter.toLatinDigits(loyalty.attributes.currentBalanceAmount.toInt().toString())
            } else {
                label = AppCache.getInstance().translateOrDefault("points_sar_label", "(x) Points ((y))")
                        .replace("(x)", SecurePrefs.getInstance().getLoyalty().attributes.currentBalance.toString())
                amount = PriceFormatter.formatPrice(loyalty.attributes.currentBalanceAmount)
            }
            // The translation key is the concept's currency code in lower case, so a code of "SAR"
            // looks up "sar". The translated text is then upper-cased.
            val currency = AppCache.getInstance().translate(AppCache.getInstance().concept.currencyCode.lowercase(Locale.getDefault())).uppercase(Locale.ROOT)
            // With the default template, a stored balance of 100 and an amount of "25", the label
            // reads "100 Points (25 SAR)" when the currency translates to SAR.
            binding.loyaltyLabel.text = label.replace("(y)", "$amount $currency")
        }

        binding.btnUseAll.setOnClickListener(BalanceDialogClickListener(this,0))
        binding.btnCancel.setOnClickListener(BalanceDialogClickListener(this,1))
        // This runs before the apply listener is attached, so the apply button is disabled from
        // the start.
        updateApplyButton()
        binding.btnApply.setOnClickListener(SwitchClickListener(6, binding, this))
        binding.pointsInSar.addTextChangedListener(DebouncedSearchWatcher(this))

        binding.btnCancel.text = AppCache.getInstance().translateOrDefault("cancel","CANCEL").uppercase(Locale.ROOT)
        binding.btnUseAll.text =  AppCache.getInstance().translateOrDefault("use_all","USE ALL".uppercase(Locale.ROOT))
        binding.btnApply.text =  AppCache.getInstance().translateOrDefault("apply","APPLY").uppercase(Locale.ROOT)
        // Only a translation that contains (X) gets the currency. The English fallback has no
        // placeholder, so it is shown unchanged.
        binding.howMuchLabel.text = AppCache.getInstance().translateOrDefault("redeem_amount_in", "HOW MANY POINTS WOULD YOU LIKE TO REDEEM?").replace("(X)",AppCache.getInstance().translate(AppCache.getInstance().concept.currencyCode.lowercase(Locale.getDefault())).uppercase(Locale.ROOT))
        binding.availableLabel.text = AppCache.getInstance().translateOrDefault("available_loyalty_points","Available Loyalty Points")
        binding.pointsInSar.hint = AppCache.getInstance().translateOrDefault("enter_points_amount_here","Enter points amount here")
    }

    /**
     * Reads binding, so call it only while the view exists. Without a context the gray tint is
     * skipped, but the button is still disabled.
     */
    fun updateApplyButton() {
        binding.btnApply.isEnabled = false
        context?.let {
            binding.btnApply.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.gray_light))
        }
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val ft = fragmentManager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }
    }

    companion object {
        // Compose's stability marker for this class, read by app.transport.DispatchRunnable into an
        // unused local.
        const val defaultFlag = 0
    }
}
