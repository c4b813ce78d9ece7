/*
 * Shows a screen offering extra menu items, with a running total and one button that either skips
 * or adds and continues. onCreate builds an UpsellPresenter around the fragment and reads the
 * navigation args. onViewCreated runs setup through the presenter's view, then either requests
 * upsell items from the menu API or reuses the items the presenter already holds. The button label
 * follows skipMode, which comes from the presenter's isAllZero check.
 */
package com.ixravel.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.favorites.MultiItemAdapter
import com.ixravel.solosdk.api.models.objects.MenuItem
import api.MenuApi
import app.api.ApiHeaders
import app.api2.SoloApi
import app.data.AppCache
import app.data.MenuUtils
import app.ui.KeyboardFragment
import app.ui.binding.UpsellBinding
import app.upsell.ActionUpsellToMenuItem
import app.upsell.UpsellBaseView
import app.upsell.UpsellFragmentArgs
import app.upsell.UpsellLoadCallback
import app.upsell.UpsellView
import app.util.PriceFormatter
import analytics.AnalyticsParams
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment
import java.util.Locale
import java.util.HashMap

class UpsellFragment : KeyboardFragment(), UpsellView {
    var hasArgs = false
    var itemId: String? = null
    var categoryId: String? = null
    val args: UpsellFragmentArgs by navArgs()
    private lateinit var binding: UpsellBinding

    lateinit var upsellPresenter: UpsellBaseView
    /**
     * Starts true. showMenuItems resets it from isAllZero, and hideLoadingDialog forces it back to
     * true.
     */
    var skipMode: Boolean = true

    override fun showMenuItems(upsells: ArrayList<MenuItem>) {
        // This cast throws ClassCastException if setPresenter installed a different UpsellBaseView
        // type.
        skipMode = (upsellPresenter as UpsellPresenter).isAllZero()
        binding.placeOrder.text = (if (skipMode) AppCache.getInstance().translateOrDefault("skip_this", "SKIP THIS") else AppCache.getInstance().translateOrDefault("add_and_continue", "ADD AND CONTINUE")).uppercase(Locale.getDefault())
        dismissDialogs()
        if (upsells.isNotEmpty()) {
            // The adapter is built from the presenter rather than from the upsells argument.
            binding.upsellList.adapter = MultiItemAdapter(upsellPresenter, 2)
        } else {
            // With nothing to offer, the button is clicked in code so the screen moves on. This
            // only works once setupViews has attached the listener.
            binding.placeOrder.performClick()
        }
    }

    override fun updateTotal(total: Double) {
        binding.totalPrice.text = PriceFormatter.formatPrice(total)
    }

    /**
     * The presenter is created here rather than with the view, so its items survive view
     * recreation and onViewCreated can reuse them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        upsellPresenter = UpsellPresenter(this)
        hasArgs = args.isScheduled
        // itemId and categoryId stay null unless args.isScheduled is true.
        if (hasArgs) {
            itemId = args.goodSelectedDate
            categoryId = args.goodDaySelected
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_upsell, container, false)
        binding = UpsellBinding.bind(rootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppCache.getInstance().setUpsell2(false)
        val upsellPresenter = this.upsellPresenter as UpsellPresenter
        upsellPresenter.view.setupViews()
        upsellPresenter.view.setupFonts()
        upsellPresenter.view.setupTranslations()
        // Empty presenter items trigger a network load. Otherwise the held items are shown again
        // and the total is recomputed.
        if (upsellPresenter.items.size == 0) {
            try {
                // A failed cast to BaseActivity is caught and printed, so the request still goes
                // out without a loading dialog.
                if(activity != null) (activity as BaseActivity).showLoadingDialog()
            }catch (e : Exception){
                e.printStackTrace()
            }
            val menuId = MenuUtils.getOrderTypeMenuId()
            val soloApi = SoloApi.getSharedInstance()
            // The call is asynchronous, and UpsellLoadCallback receives the presenter and 0 to
            // handle the result.
            soloApi.enqueue((soloApi.service as MenuApi).getUpsellItems(ApiHeaders.instance.getJsonHeaders() as Map<String, String>, menuId), UpsellLoadCallback(upsellPresenter, 0))
        } else {
            val items = upsellPresenter.items
            showMenuItems(items)
            upsellPresenter.updateTotalPrice()
        }
    }

    /**
     * This replaces the presenter made in onCreate, but onViewCreated and showMenuItems still cast
     * it to UpsellPresenter.
     */
    override fun setPresenter(presenter: Any?) {
        upsellPresenter = presenter as UpsellBaseView
    }

    override fun setCartExpiry() {
    }

    override fun setupViews() {
        val activity = activity
        // Setup is skipped, including the click listener and layout manager, when the fragment is
        // not attached.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && isAdded) {
            // The comparison ignores case, so "INCLUSIVE" also shows the VAT note, and any other
            // vatType hides it.
            if (AppCache.getInstance().concept.vatType.equals("inclusive", ignoreCase = true)) {
                binding.totalVatLabel.visibility = View.VISIBLE
            } else {
                binding.totalVatLabel.visibility = View.GONE
            }
        } else {
            return
        }
        // The listener does nothing unless the presenter is an UpsellPresenter.
        binding.placeOrder.setOnClickListener { v: View? ->
            if (upsellPresenter is UpsellPresenter) {
                // kind 15: skip goes on to payment, otherwise the upsell is submitted (its hideLoadingDialog clicks again in skip mode)
                clicks.SwitchClickListener(15, this, activity).onClick(v)
            }
        }
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.upsellList.layoutManager = layoutManager
    }

    override fun setupFonts() {
    }

    override fun setupTranslations() {
        binding.totalLabel.text = AppCache.getInstance().translateOrDefault("total_label", "Total:")
        binding.totalVatLabel.text = AppCache.getInstance().translateOrDefault("total_inclusive_vat", "(Total is inclusive of VAT)")
        // Starts with the skip wording, and showMenuItems rewrites it once items are shown.
        binding.placeOrder.text = AppCache.getInstance().translateOrDefault("skip_this", "SKIP THIS").uppercase(Locale.getDefault())
        binding.upsellTitle.text = AppCache.getInstance().translateOrDefault("would_you_like_to_add_these", "Would you like to add these?").uppercase(Locale.getDefault())
        binding.upsellSubTitle.text = AppCache.getInstance().translateOrDefault("tap_on_a_mennu_item_if_you_want_to_add_it_to_your_cart", "Tap on a menu item if you want to add it to your cart").uppercase(Locale.getDefault())
    }

    override fun showUpsellItem(upsell: MenuItem) {
        val navController = NavHostFragment.findNavController(this)
        // Opens the tapped item through NavigationHelper, passing -1, the category id as text, the
        // item id and two false flags.
        NavigationHelper.navigate(navController, ActionUpsellToMenuItem(-1, upsell.attributes.categoryId.toString(), upsell.id, false, false));
    }

    /**
     * Forcing skipMode before the click means the button's listener sees skip mode.
     */
    override fun hideLoadingDialog() {
        skipMode = true
        binding.placeOrder.performClick()
    }

    override fun showMenuLoadFailed() {
    }

    /**
     * Logs to Firebase only when addToCartParams is set. requireActivity throws if the fragment is
     * detached.
     */
    override fun loadUpsell() {
        if (AnalyticsParams.addToCartParams != null){
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("add_to_cart_event",AnalyticsParams.addToCartParams);
        }
    }

    /**
     * Analytics events passed here are discarded.
     */
    override fun logEvent(event: String?, params: HashMap<String, String>?, extra: String?, value: Double) {}
}
