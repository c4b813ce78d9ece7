/*
 * Runs the cart screen: the item list, the order-type and address header, promo code entry, the
 * campaign dialog, totals, order notes, a slide-up panel for scheduling the order by day and time,
 * and the customer's car details. A `CartPresenter` created in `onCreate` drives the screen
 * through the `CheckoutView` callbacks, many of which hand work to runnables run on the UI thread.
 * `onCreateView` builds the view bindings by hand, then `onViewCreated` runs the setup methods
 * through the presenter's view and calls `update`; `onResume` calls `update` again when
 * `CartRefreshFlags` report a change. Order type, store, address, campaign and coupon all live in
 * the `AppCache` singleton, while the `loading` and `ignoreUpdates` flags suppress navigation,
 * campaign reloads and dialogs for one round. Day and time chosen in the panel go into
 * `selectedDate`/`selectedTime`, are copied to the scheduled fields in `showMessage`, and
 * `updateScheduleLabel` renders them.
 */
package com.ixravel.cart.views

import translation.TranslationHelper
import adapters.CartItemsAdapter
import analytics.Analytics
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.api2.ResponseCallback
import app.api2.SoloApi
import app.api.ApiHeaders
import app.ui.KeyboardFragment
import app.cyritix.CyriTixDialog
import ui.binding.CartFragmentBinding
import campaigns.CampaignAction
import app.order2.MultiResponseHandler
import app.order2.CartPresenter
import app.order2.CheckoutView
import app.order2.CatalogCallback
import app.cart.ActionCartToOrder
import app.cart.ActionCartToOrderType
import app.cart.ActionCartToMenuItem
import app.cart.CartToAuthDirections
import app.cart.CartActionHandler
import app.cart.CartClickListener
import app.cart.CartFragmentArgs
import app.cart.PanelStateListener
import app.cart.CartUiRunnable
import cartviews.DatePickerListener
import app.cart.CartResultListener
import app.cart.ImageLoadListener
import app.cart.RemoveItemAnalytics
import app.cart.CartFragmentNotifier
import app.cart.CartNotesSaver
import app.cart.CartTouchListener
import app.cart.PromoDialogFragment2
import app.cart.CartFragmentHelper
import app.cart.CartTotalsUpdater
import utils.DeviceUtils
import com.airbnb.lottie.LottieAnimationView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.payment.views.OrderDialogFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.database.dao.MenuItemDao
import network.ApiClient as RetrofitClient
import app.dispatch2.DispatchRunnable
import app.ui.binding.FeedScreenBinding
import app.ui.binding.FormPanelBinding
import app.ui.binding.DatePickerScreenBinding
import dates.DateFormatter
import app.util4.formatTime
import de.hdodenhof.circleimageview.CircleImageView
import decorators.SelectedDayDecorator
import decorators.TodayDecorator
import decorators.UnavailableDaysDecorator
import app.auth3.EditorActionListener
import com.kochava.tracker.events.EventType
import com.kochava.tracker.events.Event
import ext.CommonExt
import formatters.CustomWeekDayFormatter
import app.util2.GsonProvider
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import app.favorites.ActivityAction
import app.navigation.safeNavigate
import app.navigation.FRAGMENT_RESULT_KEY
import androidx.fragment.app.setFragmentResultListener
import offers.OffersAction
import org.threeten.bp.LocalDate
import app.util.PriceFormatter
import api.CustomerApi
import api.ApplicationApi
import api.PaymentKeyApi
import state.CartRefreshFlags
import app.dispatch.DispatchTask
import app.data.AppCache
import data.CurrencyFormatter
import app.data.AppHelper
import app.data.SecurePrefs
import androidx.viewbinding.ViewBindings
import androidx.appcompat.app.AlertDialog

/**
 * Implements `OnDateSelectedListener` so the calendar calls `onDateSelected` on this fragment
 * directly, and `CheckoutView` so the presenter can call back into it.
 */
class CartFragment : KeyboardFragment(), CheckoutView,
    OnDateSelectedListener {

    /**
     * Two navigation arguments are read here: `fromPromotions`, which seeds `ignoreUpdates` and
     * `campaignChanged` in `onCreate`, and `branchPreselected`, which disables the order-type
     * panel in `setupViews`.
     */
    private val args: CartFragmentArgs by navArgs()

    /**
     * Assigned in `onCreateView`. Its `secondary` part is cast to `FeedScreenBinding` and its
     * `content` part to `DatePickerScreenBinding` throughout, so any callback that reaches it
     * before the view exists throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: CartFragmentBinding
    /**
     * Created in `onCreate` with this fragment as its view, and replaceable through
     * `setPresenter`. Several methods cast it to `CartPresenter` again before use.
     */
    lateinit var cartPresenter: CartPresenter
    @JvmField
    var couponDialog: PromoDialogFragment2? = null
    /**
     * Only read by `dismissDialogs2`, which closes its dialog if it is showing.
     */
    var scheduleDialog: CyriTixDialog? = null
    var alertDialog: AlertDialog? = null
    var cartAdapter: CartItemsAdapter? = null
    @JvmField
    var loading: Boolean = false
    @JvmField
    var ignoreUpdates: Boolean = false
    /**
     * While true, `setupDatePicker` resets the calendar selection to today. `updateScheduleLabel`
     * sets it to false after the first successful render, so later openings of the panel keep the
     * user's chosen day.
     */
    var useToday: Boolean = true
    /**
     * The schedule time string the presenter passes to `showMessage`.
     */
    var scheduleTime: String? = null
    /**
     * The calendar's current pick, stored as `LocalDate.toString()` text (ISO year-month-day). It
     * is set to today in `setupViews` and replaced in `onDateSelected`.
     */
    var selectedDate: String? = null
    /**
     * The time-picker value. `setupDatePicker` defaults it to the current moment only when it is
     * still null.
     */
    var selectedTime: Date? = null
    /**
     * The day confirmed in `showMessage`. `updateScheduleLabel` prefers it over `selectedDate`,
     * and `setupViews` rebuilds the label whenever it is set.
     */
    var scheduledDate: String? = null
    var scheduledTime: Date? = null
    /**
     * Passed to `fetchCampaignPreview` once by `update` and then cleared, so only the first
     * preview after arriving from promotions carries true.
     */
    var campaignChanged = false
    /**
     * The moment `setupDatePicker` last ran, used as the picker's default date.
     */
    var currentDate: Date? = null

    /**
     * Built in `setupViews` with the allowed-days count, so that decorator and the calendar's
     * maximum date come from the same clamped value.
     */
    var unavailableDatesDecorator: UnavailableDaysDecorator? = null
    /**
     * Created in `setupViews`. `onDateSelected` dereferences it with `!!`, so a calendar selection
     * before `setupViews` ran would throw.
     */
    var selectedDateDecorator: SelectedDayDecorator? = null

    @JvmField
    var total = 0.0

    @JvmField
    var pendingRefresh: Boolean = false

    /**
     * Closes a dialog only when its `Dialog` exists and is showing; a dialog fragment whose dialog
     * was never created is left alone. It is called before each navigation in `setCartBadge`,
     * `setUpsellVisible` and `showLoadingState`.
     */
    fun dismissDialogs2() {
        couponDialog?.dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        scheduleDialog?.dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Shows `OrderDialogFragment(true)`, then commits the picked day and time into the scheduled
     * fields, stores `scheduleTime`, and redraws the schedule label. Any exception is printed and
     * the remaining steps are skipped.
     */
    override fun showMessage(scheduleTime: String) {
        try {

            val ft = childFragmentManager
            // Showing a dialog on a destroyed `FragmentManager` throws `IllegalStateException`.
            // The guard skips only the dialog, and the schedule fields are still updated.
            if (!ft.isDestroyed) {
                OrderDialogFragment(true).show(ft, "OrderDialogFragment")
            }

            updateScheduleLabel()

            // `updateScheduleLabel` reads `scheduledDate ?: selectedDate`. After this copy, the
            // label keeps showing the confirmed day even if the calendar selection changes later.
            scheduledDate = selectedDate
            scheduledTime = selectedTime
            this.scheduleTime = scheduleTime
            updateScheduleLabel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes open dialogs and sets `ignoreUpdates` before navigating away. When the cart comes
     * back, the first `showCartItems` or `showPromotions` therefore skips the campaign reload or
     * the promotions dialog once.
     */
    override fun setCartBadge(count: Int) {
        dismissDialogs2()

        ignoreUpdates = true

        findNavController().safeNavigate(ActionCartToMenuItem(count, "", false, false))
    }

    /** Opens the order's details (action_cart_to_order with "order_id"), as MainActivity asks. */
    fun openOrderDetails(orderId: String) {
        findNavController().safeNavigate(ActionCartToOrder(orderId))
    }

    /**
     * Closes dialogs, clears `loading`, and registers a result listener before navigating, so a
     * result posted under `FRAGMENT_RESULT_KEY` by the next screen reaches `CartResultListener`.
     * Registering again under the same key replaces the earlier listener, such as the one
     * `showLoadingState` sets.
     */
    override fun setUpsellVisible(visible: Boolean) {
        dismissDialogs2()
        loading = false
        setFragmentResultListener(FRAGMENT_RESULT_KEY, CartResultListener(this, 1))
        val lastOrderId = AppCache.getStoreId()
        // When there is no store id, an empty string is passed so the navigation argument is
        // never null.
        val orderId = lastOrderId ?: ""
        findNavController().safeNavigate(ActionCartToOrderType(orderId, visible))
    }

    /**
     * Logs "place_order", then builds a checkout-start tracker event. The event carries the stored
     * customer's id when one exists, plus the cached cart items' names, their ids and the
     * concept's currency symbol. After sending the event, it runs `CartUiRunnable` on the UI
     * thread.
     */
    override fun showProgress() {
        Analytics.logEvent("place_order")
        val event = Event.buildWithEventType(EventType.CHECKOUT_START)
        val userId: String? = if (SecurePrefs.getInstance().hasCustomer()) {
            SecurePrefs.getInstance().getCustomer().getId()
        } else {
            null
        }
        if (userId != null) {
            synchronized(event) {
                event.setCustomStringValue("user_id", userId)
            }
        }
        // Keyed by item id, so several cart entries with the same id collapse into one entry where
        // the last name wins. Names and ids are read from the same map, so their positions match.
        // For example, items with ids 1, 1 and 2 give two names and `content_id` "1, 2" in the
        // map's iteration order, not cart order.
        val menuItems = HashMap<String, String>()
        // A null list is allowed and leaves the map empty. An empty map makes both joined strings
        // empty.
        val cartItems = AppCache.getInstance().cartMenuItems as ArrayList<MenuItem>?
        if (cartItems != null) {
            for (item in cartItems) {
                menuItems[item.id] = item.getName(AppHelper.getInstance().getStoredLanguageTag())
            }
        }
        // `joinToString` uses its default ", " separator.
        val names = menuItems.values.joinToString { it }
        synchronized(event) {
            event.setCustomStringValue("name", names)
        }
        val contentIds = menuItems.keys.joinToString { it }
        synchronized(event) {
            event.setCustomStringValue("content_id", contentIds)
        }
        val currencySymbol = AppCache.getInstance().concept.currencySymbol
        synchronized(event) {
            event.setCustomStringValue("currency", currencySymbol)
        }
        event.send()
        // `runOnUiThread` runs the runnable at once when already on the main thread and posts it
        // otherwise. When the fragment is detached, `activity` is null and nothing runs.
        activity?.runOnUiThread(CartUiRunnable(this, 3))
    }

    /**
     * Hides the discount rows and asks the presenter to drop the coupon; a failure there is
     * printed and does not stop the reset. It then empties and re-enables the promo field, hides
     * the applied-code text, and relabels the button to the "apply_code" translation.
     */
    override fun onPromoCleared() {
        (binding.secondary as FeedScreenBinding).metaText.visibility = View.GONE
        (binding.secondary as FeedScreenBinding).bottomDivider.visibility = View.GONE
        (binding.secondary as FeedScreenBinding).rightPanel.visibility = View.GONE
        (binding.secondary as FeedScreenBinding).progressFrame.visibility = View.GONE

        try {
            cartPresenter.removeCoupon()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (binding.secondary as FeedScreenBinding).bottomLayout.visibility = View.GONE
        (binding.secondary as FeedScreenBinding).searchField.setText("")
        (binding.secondary as FeedScreenBinding).searchField.visibility = View.VISIBLE
        (binding.secondary as FeedScreenBinding).emptyText.visibility = View.GONE
        (binding.secondary as FeedScreenBinding).emptyText.text = ""
        (binding.secondary as FeedScreenBinding).searchField.isEnabled = true

        TranslationHelper.setTranslatedText(
            "apply_code",
            "APPLY CODE",
            (binding.secondary as FeedScreenBinding).primaryButton
        )
    }

    /**
     * Clears `loading`, enables the confirm button only when the cart has items, and hands the
     * offers list to `OffersAction`. The action runs only when the host is a `BaseActivity`.
     */
    override fun showOffers(offers: ArrayList<String>?) {
        loading = false
        (binding.secondary as FeedScreenBinding).confirmButton.isEnabled = cartPresenter.getCartSize() > 0
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val baseActivity = fragmentActivity as? BaseActivity
            val action = OffersAction(offers, 1)
            if (baseActivity != null) {
                action.invoke(baseActivity)
            }
        }
    }

    /**
     * Runs the `DispatchRunnable` on the UI thread with the code and optional message. Nothing
     * happens while detached.
     */
    override fun applyPromoCode(promoCode: String, message: String?) {
        activity?.runOnUiThread(DispatchRunnable(12, this, promoCode, message))
    }

    /**
     * Bundles every total into one `CartTotalsUpdater` and runs it on the UI thread, so all price
     * fields update in a single pass. Nothing happens while detached.
     */
    override fun showTotals(
        isLoading: Boolean, total: Double, discountablePrice: Double,
        unDiscountablePrice: Double, charges: ArrayList<*>, tax: Double
    ) {
        activity?.runOnUiThread(
            CartTotalsUpdater(discountablePrice, unDiscountablePrice, this, total, isLoading, tax, charges)
        )
    }

    /**
     * Only redraws the adapter; the list argument is not passed on. `!!` throws if `setupViews`
     * has not created the adapter yet.
     */
    override fun updateCartItems(cartItems: ArrayList<MenuItem>?) {
        cartAdapter!!.notifyDataSetChanged()
    }

    /**
     * Only the footnote's visibility changes here. Its text comes from `setupTranslations`.
     */
    override fun showVatLabel(show: Boolean, vatText: SpannedString?) {
        (binding.secondary as FeedScreenBinding).footnoteText.visibility = if (show) View.VISIBLE else View.GONE

    }

    /**
     * Campaigns load only on a non-refresh call that does not follow `setCartBadge` or arrival
     * from promotions; either way the flag is cleared here. For example, `isRefresh` false with
     * `ignoreUpdates` true skips `loadCampaigns`, and the next such call loads them. Every call
     * redraws the list and requests an order preview, then swaps between the filled and the empty
     * layout.
     */
    override fun showCartItems(menuItems: ArrayList<MenuItem>, isRefresh: Boolean, isSilent: Boolean) {
        if (!isRefresh && !ignoreUpdates) {
            cartPresenter.loadCampaigns(false)
        }
        ignoreUpdates = false
        cartAdapter!!.notifyDataSetChanged()
        cartPresenter.fetchOrderPreview(null, false, false)
        (binding.secondary as FeedScreenBinding).confirmButton.isEnabled = menuItems.size > 0
        if (menuItems.isNotEmpty()) {
            (binding.secondary as FeedScreenBinding).headerCard.visibility = View.VISIBLE
            (binding.secondary as FeedScreenBinding).footerLayout.visibility = View.GONE
            setCheckoutVisibility(View.VISIBLE)
            // A cached campaign is applied only once an order type is chosen and a customer is
            // stored.
            if (AppCache.getInstance().orderType != OrderType.NONE && SecurePrefs.getInstance().hasCustomer()) {
                setCampaign(AppCache.getInstance().campaignPromo)
            }
            // Same rule as in `setupViews`: the notes label and card show only when the concept
            // enables cart notes.
            if (!AppCache.getInstance().concept.isCartNotesEnabled) {
                (binding.secondary as FeedScreenBinding).priceText.visibility = View.GONE
                (binding.secondary as FeedScreenBinding).footerCard.visibility = View.GONE
            } else {
                (binding.secondary as FeedScreenBinding).priceText.visibility = View.VISIBLE
                (binding.secondary as FeedScreenBinding).footerCard.visibility = View.VISIBLE
            }
        } else {
            (binding.secondary as FeedScreenBinding).bannerCard.visibility = View.GONE
            (binding.secondary as FeedScreenBinding).priceText.visibility = View.GONE
            (binding.secondary as FeedScreenBinding).footerCard.visibility = View.GONE
            (binding.secondary as FeedScreenBinding).progressFrame.visibility = View.GONE
            (binding.secondary as FeedScreenBinding).headerCard.visibility = View.GONE
            // In the empty layout, the table banner, notes, loader and header are hidden and the
            // empty footer is shown.
            val content = binding.secondary as FeedScreenBinding
            // The spacer copies the elvetro card's current visibility so the empty layout keeps
            // the same gap.
            content.topDivider.visibility = content.summaryCard.visibility
            (binding.secondary as FeedScreenBinding).footerLayout.visibility = View.VISIBLE
            setCheckoutVisibility(View.GONE)
        }
        // `navigateToMenu` checks `loading` again itself. Silent loads never navigate.
        if (!isSilent && !loading) {
            navigateToMenu()
        }
    }

    /**
     * Clears `loading`, re-enables confirm only when the cart has items, and shows the error in
     * the host's alert dialog with an empty title. Nothing is shown when the host is not a
     * `BaseActivity`.
     */
    override fun showWarning(error: String) {
        loading = false
        (binding.secondary as FeedScreenBinding).confirmButton.isEnabled = cartPresenter.getCartSize() > 0
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            CommonExt.ifNotNull(fragmentActivity as? BaseActivity) { it.showAlertDialog("", error) }
        }
    }

    /**
     * Only delivery and no-order-type are handled. For any other type, the header labels keep what
     * `update` or `onStoreLoaded` set.
     */
    override fun showAddressLine(address: String) {
        val viewContainer = (binding.secondary as FeedScreenBinding).dateText
        if (viewContainer != null) {
            val orderType = AppCache.getInstance().orderType
            if (orderType == OrderType.DELIVERY) {
                TranslationHelper.setTranslatedText("deliver_to", (binding.secondary as FeedScreenBinding).dateText)

                (binding.secondary as FeedScreenBinding).typeText.text = address
            } else if (orderType == OrderType.NONE) {
                TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                TranslationHelper.setTranslatedText("selected_address", (binding.secondary as FeedScreenBinding).typeText)
            }
        }
    }

    /**
     * Fills the header from the cached order store. Pickup and dine-in fall back to the "select
     * order type" prompt while no store is cached.
     */
    override fun onStoreLoaded(store: Store) {
        val viewGroup = (binding.secondary as FeedScreenBinding).dateText
        if (viewGroup != null) {
            val orderType = AppCache.getInstance().orderType

            // Every branch that does not return assigns both values, which the `textView.text =
            // text` line after the `when` relies on.
            val textView: TextView
            val text: String?

            when (orderType) {
                OrderType.PICKUP -> if (AppCache.getInstance().orderStore == null) {
                    TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                    textView = (binding.secondary as FeedScreenBinding).typeText
                    text = AppCache.getInstance().translate("selected_address")
                } else {
                    TranslationHelper.setTranslatedText("pickup_from_caps", (binding.secondary as FeedScreenBinding).dateText)
                    textView = (binding.secondary as FeedScreenBinding).typeText
                    text = AppCache.getInstance().orderStore.attributes.name
                }
                OrderType.NONE -> {
                    TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                    textView = (binding.secondary as FeedScreenBinding).typeText
                    text = AppCache.getInstance().translate("selected_address")
                }
                OrderType.DINE_IN -> {
                    if (AppCache.getInstance().orderStore == null) {
                        TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                        textView = (binding.secondary as FeedScreenBinding).typeText
                        text = AppCache.getInstance().translate("selected_address")
                    } else {
                        TranslationHelper.setTranslatedText("dine_in_at_caps", (binding.secondary as FeedScreenBinding).dateText)
                        textView = (binding.secondary as FeedScreenBinding).typeText
                        text = AppCache.getInstance().orderStore.attributes.name
                    }
                }
                else -> {
                    // Delivery, elvetro and any other type return here and leave the header labels
                    // as they were.
                    return
                }
            }

            textView.text = text
        }

    }

    /**
     * Writes the formatted fee and starts both loading animations while hiding the discount row.
     * `INVISIBLE` is used for the hint and extra text so they keep their layout space and nothing
     * shifts when they reappear.
     */
    override fun setDeliveryFee(amount: Double) {
        (binding.secondary as FeedScreenBinding).valueText.text = PriceFormatter.formatPrice(amount)
        (binding.secondary as FeedScreenBinding).bottomDivider.visibility = View.GONE
        (binding.secondary as FeedScreenBinding).metaText.visibility = View.GONE
        (binding.secondary as FeedScreenBinding).animationView.visibility = View.VISIBLE
        (binding.secondary as FeedScreenBinding).hintText.visibility = View.INVISIBLE
        (binding.secondary as FeedScreenBinding).extraText.visibility = View.INVISIBLE
        (binding.secondary as FeedScreenBinding).loadingAnimation.visibility = View.VISIBLE
    }

    /**
     * Formats the discount through `CurrencyFormatter` with the free-delivery flag, then shows the
     * discount row and its divider.
     */
    override fun showDiscount(price: Double, freeDelivery: Boolean) {
        (binding.secondary as FeedScreenBinding).metaText.text =
            CurrencyFormatter.formatPrice(price, true, freeDelivery)
        (binding.secondary as FeedScreenBinding).metaText.visibility = View.VISIBLE
        (binding.secondary as FeedScreenBinding).bottomDivider.visibility = View.VISIBLE
    }

    /**
     * Shows the translated "item removed" message and redraws the list. When `quantity` is
     * positive, it calls `performClick` on the confirm button, which re-runs the click listener
     * `setupViews` attached to that button.
     */
    override fun setPromotionQuantity(quantity: Int) {
        val message = AppCache
            .getInstance()
            .translateOrDefault("removed_item_cart_successfully", "Item removed from cart")
        showInfo(message)
        cartAdapter!!.notifyDataSetChanged()
        if (quantity > 0) {
            (binding.secondary as FeedScreenBinding).confirmButton.performClick()
        }
    }


    /**
     * Runs `DispatchTask` on the UI thread with the promotion item. Nothing happens while
     * detached.
     */
    override fun showPromotionItem(menuItem: MenuItem) {
        activity?.runOnUiThread(DispatchTask(28, menuItem, this))
    }

    /**
     * Runs `CartUiRunnable` on the UI thread; nothing happens while detached.
     */
    override fun showCheckout() {
        activity?.runOnUiThread(CartUiRunnable(this, 0))
    }

    /**
     * Unlike `showWarning` and `showOffers`, this enables confirm on the cart total being positive
     * rather than the item count. A cart whose total is 0.0 therefore stays disabled here even
     * when it holds items.
     */
    override fun resetPromo() {
        Analytics.logEvent("place_order")
        activity?.runOnUiThread(CartUiRunnable(this, 2))
        loading = false
        (binding.secondary as FeedScreenBinding).confirmButton.isEnabled = cartPresenter.getCartTotal() > 0.0

    }

    /**
     * Errors and info messages both go through `CartFragmentNotifier` on the UI thread, and only
     * the last argument differs between them.
     */
    override fun showError(error: String) {
        activity?.runOnUiThread(CartFragmentNotifier(this, error, 1))
    }

    override fun showInfo(message: String) {
        activity?.runOnUiThread(CartFragmentNotifier(this, message, 0))
    }

    /**
     * Runs `RemoveItemAnalytics` with the item and price, but only when the host is a
     * `BaseActivity`.
     */
    override fun updateItemPrice(item: MenuItem?, price: Double) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val baseActivity = fragmentActivity as? BaseActivity
            val action = RemoveItemAnalytics(item, price)
            if (baseActivity != null) {
                action.invoke(baseActivity)
            }
        }
    }

    /**
     * Runs `DispatchTask` on the UI thread with the campaign, which may be null. `showCartItems`
     * calls this with the cached campaign.
     */
    override fun setCampaign(currentCampaign: Campaign?) {
        activity?.runOnUiThread(DispatchTask(27, this, currentCampaign))
    }

    /**
     * Returns null while the fragment is detached.
     */
    override fun translate(key: String): String? {
        return activity?.let { CommonExt.translate(it, key) }
    }

    /**
     * Runs `CampaignAction` with the resource id, but only when the host is a `BaseActivity`.
     */
    override fun setStep(promoResId: Int) {
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val baseActivity = fragmentActivity as? BaseActivity
            val action = CampaignAction(this, promoResId, 1)
            if (baseActivity != null) {
                action.invoke(baseActivity)
            }
        }
    }

    /**
     * Any value other than -1 is passed as an adapter position. Because `setupViews` turns change
     * animations off, that single row redraws without a cross-fade.
     */
    override fun setItemCount(numberOfOffers: Int) {
        // -1 means the whole list changed
        if (numberOfOffers != -1) {
            cartAdapter!!.notifyItemChanged(numberOfOffers)
        } else {
            cartAdapter!!.notifyDataSetChanged()
        }


    }


    /**
     * Hides the row that `update` shows when a positive stored transaction amount exists.
     */
    override fun hideSummary() {
        (binding.secondary as FeedScreenBinding).actionRow.visibility = View.GONE
    }

    /**
     * When the dialog is already showing, its state is updated in place and no second dialog
     * opens. Otherwise a new non-cancelable dialog is built, unless `ignoreUpdates` is set, in
     * which case the flag is consumed and nothing is shown. Exceptions are printed.
     */
    override fun showPromotions(
        promoIndex: Int,
        digitalCoupons: List<Campaign>,
        hideButton: Boolean
    ) {
        try {
            val dialog = couponDialog
            if (dialog?.dialog != null && dialog.dialog!!.isShowing) {
                dialog.updateState(hideButton, false, promoIndex, digitalCoupons)
                return
            }
            if (!ignoreUpdates) {
                val listener = CartFragmentHelper(this)
                val promoDialog = PromoDialogFragment2()
                promoDialog.loading = hideButton
                promoDialog.promos = digitalCoupons
                promoDialog.presenter = listener
                promoDialog.selectedIndex = promoIndex
                // The new dialog is stored even when it is not shown. Its `dialog` stays null in
                // that case, so the next call builds a fresh one instead of updating it.
                couponDialog = promoDialog
                promoDialog.isCancelable = false
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    // only show the dialog while the cart tab is the selected navigation item
                    var selectedNavItemId: Int? = null
                    // The selected navigation id comes from whichever of the two host types the
                    // activity is. If the host is neither type, the id stays null and the dialog
                    // is never shown.
                    val mainActivity = activity
                    if (mainActivity != null) {
                        CommonExt.ifNotNull(mainActivity as? MainActivity) {
                            selectedNavItemId = it.selectedNavId
                        }
                    }
                    val navigationActivity = activity
                    if (navigationActivity != null) {
                        CommonExt.ifNotNull(navigationActivity as? NavigationActivity) {
                            selectedNavItemId = it.selectedNavId
                        }
                    }
                    val navItemId = selectedNavItemId
                    // Shows the dialog only while the cart tab is selected. For example, a
                    // selected id of another tab leaves `couponDialog` built but unshown.
                    if (navItemId != null && navItemId == R.id.nav_cart) {
                        couponDialog?.show(
                            fragmentActivity.supportFragmentManager,
                            PromoDialogFragment2::class.java.toString()
                        )
                    }
                }
            } else {
                ignoreUpdates = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Throws `ClassCastException` for anything other than a `CartPresenter`, and also for null.
     */
    override fun setPresenter(presenter: Any?) {
        cartPresenter = presenter as CartPresenter
    }

    override fun setCartExpiry() {
        // Default Empty Implementation
    }

    override fun logEvent(event: String, parameters: HashMap<String, String>, button: String?, value: Double) {
        // Default Empty Implementation
    }

    /**
     * The item-count header, the promo card and the item list always share one visibility.
     * `showCartItems` uses this to swap between the filled and the empty cart.
     */
    fun setCheckoutVisibility(visibility: Int) {
        (binding.secondary as FeedScreenBinding).badgeText.visibility = visibility
        (binding.secondary as FeedScreenBinding).promoCard.visibility = visibility
        (binding.secondary as FeedScreenBinding).itemList.visibility = visibility
    }

    /**
     * Only ever shows the promos layout, and only when the cart has items; it never hides it.
     */
    override fun showPromosButton() {
        if (cartPresenter.getCartSize() > 0) {
            (binding.secondary as FeedScreenBinding).contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Configures the schedule calendar and time picker, wires every click listener, creates the
     * item adapter, lets the host register itself, and prefills order notes. Each of the calendar
     * block and the adapter block has its own try/catch, so a failure in one still lets the
     * listener wiring run.
     */
    override fun setupViews() {
        try {
            activity?.let {
                // A configured value of 0 becomes 1. For example, a value of 7 allows today
                // through seven days ahead, and the unavailable-days decorator receives the same
                // 7.
                var n = AppCache.getInstance().concept.maxDaysAllowedInAdvanceOrder
                n = if (n == 0) 1 else n
                val materialCalendarView =
                    (binding.content as DatePickerScreenBinding).calendarView as MaterialCalendarView
                materialCalendarView.setOnDateChangedListener(this)
                materialCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL)
                val today = LocalDate.now()
                val maxDate = today.plusDays(n.toLong())
                val drawable = ContextCompat.getDrawable(it, R.drawable.background_unavailable_dates)
                unavailableDatesDecorator = UnavailableDaysDecorator(drawable, n)
                // The selected-day decorator reuses whatever drawable the stub image view
                // currently holds.
                val selectedDateDrawable = (binding.textView as ImageView).drawable

                selectedDateDecorator = SelectedDayDecorator(selectedDateDrawable)
                // This calendar's `CalendarDay.from` takes a zero-based month, hence `monthValue -
                // 1`. `onDateSelected` adds the 1 back.
                materialCalendarView.setSelectedDate(CalendarDay.from(today.year, today.monthValue - 1, today.dayOfMonth))
                // Keeps `selectedDate` matching the calendar's initial selection of today.
                selectedDate = today.toString()
                materialCalendarView.state().edit()
                    .setMinimumDate(CalendarDay.from(today.year, today.monthValue - 1, today.dayOfMonth))
                    .setMaximumDate(CalendarDay.from(maxDate.year, maxDate.monthValue - 1, maxDate.dayOfMonth))
                    .commit()
                materialCalendarView.setLeftArrowMask(ContextCompat.getDrawable(it, R.drawable.ic_calendar_arrow_left))
                materialCalendarView.setRightArrowMask(ContextCompat.getDrawable(it, R.drawable.ic_calendar_arrow_right))
                materialCalendarView.setDateTextAppearance(R.style.NewDateTextAppearance)
                materialCalendarView.setHeaderTextAppearance(R.style.HeaderTextAppearance)
                materialCalendarView.setWeekDayTextAppearance(R.style.WeekTextAppearance)
                materialCalendarView.setWeekDayFormatter(
                    CustomWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays_common))
                )
                materialCalendarView.addDecorators(
                    TodayDecorator(it),
                    unavailableDatesDecorator,
                    selectedDateDecorator
                )
                (binding.secondary as FeedScreenBinding).inputField.setOnTouchListener(CartTouchListener())
                // Runs inside `let`, so the time picker is configured only while the fragment is
                // attached.
                setupDatePicker()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (binding.secondary as FeedScreenBinding).iconImage.setOnClickListener(CartClickListener(this, 3))
        ((binding.content as DatePickerScreenBinding).footerView as AppCompatTextView)
            .setOnClickListener(CartClickListener(this, 4))

        (binding.secondary as FeedScreenBinding).shadowCard.setOnClickListener(CartClickListener(this, 5))


        (binding.statusView as SlidingUpPanelLayout).addPanelSlideListener(PanelStateListener(this))

        ((binding.content as DatePickerScreenBinding).confirmButton as MaterialButton)
            .setOnClickListener(CartClickListener(this, 6))
        (binding.secondary as FeedScreenBinding).label.setOnClickListener(CartClickListener(this, 7))



        (binding.secondary as FeedScreenBinding).leftPanel.isEnabled = !args.branchPreselected

        (binding.secondary as FeedScreenBinding).leftPanel.setOnClickListener(CartClickListener(this, 8))

        try {
            activity?.let {
                (binding.secondary as FeedScreenBinding).itemList.layoutManager = LinearLayoutManager(it)
                // `!!` and the cast assume a `SimpleItemAnimator`, such as the default one. If
                // either fails, the exception is caught below and the adapter is not attached.
                val itemAnimator = (binding.secondary as FeedScreenBinding).itemList.itemAnimator
                (itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations =
                    false // fixes blinking
                // The adapter is built with the presenter, so `cartPresenter` must already exist,
                // as `onCreate` ensures.
                val adapter = CartItemsAdapter(0, it, cartPresenter)
                cartAdapter = adapter
                (binding.secondary as FeedScreenBinding).itemList.adapter = adapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (binding.secondary as FeedScreenBinding).searchField.setOnEditorActionListener(EditorActionListener(this, 2))

        (binding.secondary as FeedScreenBinding).primaryButton.setOnClickListener(CartClickListener(this, 9))

        (binding.secondary as FeedScreenBinding).confirmButton.setOnClickListener(CartClickListener(this, 10))

        (binding.secondary as FeedScreenBinding).secondaryButton.setOnClickListener(CartClickListener(this, 0))

        // The fragment instance outlives its view on the back stack, so a day confirmed earlier is
        // shown again when the view is rebuilt.
        if (scheduledDate != null) {
            updateScheduleLabel()
        }

        (binding.secondary as FeedScreenBinding).contentLayout.setOnClickListener(CartClickListener(this, 1))
        // `CartActionHandler` runs with the host when it is a `MainActivity`, and with a different
        // handler id below when it is a `NavigationActivity`.
        val mainActivity = activity
        if (mainActivity != null) {
            val main = mainActivity as? MainActivity
            val callback = CartActionHandler(this, 4)
            if (main != null) {
                callback.invoke(main)
            }
        }
        val navigationActivity = activity
        if (navigationActivity != null) {
            val navigation = navigationActivity as? NavigationActivity
            val callback = CartActionHandler(this, 5)
            if (navigation != null) {
                callback.invoke(navigation)
            }
        }
        // Notes are filled in before the saver is attached, so writing the cached text does not
        // trigger a save of the same text.
        if (AppCache.getInstance().concept.isCartNotesEnabled) {
            (binding.secondary as FeedScreenBinding).inputField.setText(AppCache.getInstance().cartNotes)
            (binding.secondary as FeedScreenBinding).inputField.addTextChangedListener(CartNotesSaver())

            // When notes are enabled, the notes card shows only when the cached cart item count is
            // positive.
            if (AppCache.getInstance().cartItemCount > 0) {
                (binding.secondary as FeedScreenBinding).priceText.visibility = View.VISIBLE
                (binding.secondary as FeedScreenBinding).footerCard.visibility = View.VISIBLE
            } else {

                (binding.secondary as FeedScreenBinding).priceText.visibility = View.GONE
                (binding.secondary as FeedScreenBinding).footerCard.visibility = View.GONE
            }
        } else {
            (binding.secondary as FeedScreenBinding).priceText.visibility = View.GONE
            (binding.secondary as FeedScreenBinding).footerCard.visibility = View.GONE

        }

        (binding.secondary as FeedScreenBinding).statusText.setOnClickListener(CartClickListener(this, 2))



    }

    /**
     * Sets every static label from translations, using the given English text as the fallback.
     * Several labels are uppercased with the device locale. The "scheduler_order" key has no
     * fallback, so it uses whatever `translate` returns.
     */
    override fun setupTranslations() {

        (binding.secondary as FeedScreenBinding).label.text =
            AppCache.getInstance().translateOrDefault("change_vehicle", "CHANGE VEHICLE")
                .uppercase(Locale.getDefault())
        TranslationHelper.setTranslatedText(
            "your_order_will_be_delivered_to_this_car",
            "Your order will be delivered to this car:",
            (binding.secondary as FeedScreenBinding).detailText
        )
        ((binding.content as DatePickerScreenBinding).headerView as AppCompatTextView).text =
            AppCache.getInstance().translateOrDefault("pick_a_day", "PICK A DAY").uppercase(Locale.getDefault())
        ((binding.content as DatePickerScreenBinding).subtitleView as AppCompatTextView).text =
            AppCache.getInstance().translateOrDefault("pick_a_time", "PICK A TIME").uppercase(Locale.getDefault())
        TranslationHelper.setTranslatedText(
            "total_label",
            "Total:",
            (binding.secondary as FeedScreenBinding).notesText
        )
        TranslationHelper.setTranslatedText(
            "subtotal",
            "Subtotal",
            (binding.secondary as FeedScreenBinding).subtitleLabel
        )
        TranslationHelper.setTranslatedText(
            "promo_discount",
            "Promo Discount",
            (binding.secondary as FeedScreenBinding).actionText
        )
        TranslationHelper.setTranslatedText(
            "apply_code",
            "APPLY CODE",
            (binding.secondary as FeedScreenBinding).primaryButton
        )
        (binding.secondary as FeedScreenBinding).searchField.hint =
            AppCache.getInstance().translateOrDefault("enter_promo_code", "Enter Promo Code")
        TranslationHelper.setTranslatedText(
            "items_in_your_cart",
            "ITEMS IN YOUR CART",
            (binding.secondary as FeedScreenBinding).badgeText
        )
        TranslationHelper.setTranslatedText(
            "no_order_found",
            "No order found",
            (binding.secondary as FeedScreenBinding).secondaryText
        )
        (binding.secondary as FeedScreenBinding).captionText.text =
            (AppCache.getInstance()
                .translateOrDefault("you_can_check_out_our_discounted", "You can check out our discounted") + "\n"
                    + AppCache.getInstance()
                .translateOrDefault("items_by_pressing_on_the_button_below", "items by pressing on the button below"))
        TranslationHelper.setTranslatedText(
            "go_to_menu",
            "GO TO MENU",
            (binding.secondary as FeedScreenBinding).secondaryButton
        )
        TranslationHelper.setTranslatedText(
            "total_label",
            "Total:",
            (binding.secondary as FeedScreenBinding).notesText
        )
        TranslationHelper.setTranslatedText(
            "total_inclusive_vat",
            "(Total is inclusive of VAT)",
            (binding.secondary as FeedScreenBinding).footnoteText
        )
        TranslationHelper.setTranslatedText(
            "place_order_caps",
            "PLACE ORDER",
            (binding.secondary as FeedScreenBinding).confirmButton
        )
        ((binding.content as DatePickerScreenBinding).footerView as AppCompatTextView).text =
            AppCache.getInstance().translateOrDefault("cancel", "CANCEL").uppercase(Locale.getDefault())
        ((binding.content as DatePickerScreenBinding).bottomBinding as AppCompatTextView).text =
            AppCache.getInstance().translate("scheduler_order").uppercase(Locale.getDefault())
        ((binding.content as DatePickerScreenBinding).confirmButton as MaterialButton).text =
            AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM").uppercase(Locale.getDefault())
        TranslationHelper.setTranslatedText(
            "show_promos",
            "Show Promos",
            (binding.secondary as FeedScreenBinding).titleText
        )
        (binding.secondary as FeedScreenBinding).formPanel.inputField.hint =
            AppCache.getInstance().translateOrDefault("add_note", "Add note")
        TranslationHelper.setTranslatedText(
            "order_notes_caps",
            "ORDER NOTES",
            (binding.secondary as FeedScreenBinding).priceText
        )
        (binding.secondary as FeedScreenBinding).inputField.hint =
            AppCache.getInstance().translateOrDefault(
                "type_your_notes_here",
                "Type your notes here, we’ll try our best to follow it"
            )
        TranslationHelper.setTranslatedText(
            "table_number",
            "Table Number",
            (binding.secondary as FeedScreenBinding).tagText
        )
        TranslationHelper.setTranslatedText(
            "al_rajhi_mokafaa",
            "Al Rajhi Mokafa'a",
            (binding.secondary as FeedScreenBinding).timeText
        )
        TranslationHelper.setTranslatedText(
            "remove_caps",
            "Remove",
            (binding.secondary as FeedScreenBinding).statusText
        )
    }


    override fun setupFonts() {
    }

    /**
     * Calls `navigateToMenu` before clearing `loading`, so the menu navigation happens only when
     * `loading` was already false. It then registers the result listener, clears the cached
     * sign-in username, and opens the auth screen.
     */
    override fun showLoadingState() {
        dismissDialogs2()
        navigateToMenu()
        loading = false
        setFragmentResultListener(FRAGMENT_RESULT_KEY, CartResultListener(this, 2))
        // The stored sign-in username is cleared before the sign-in screen opens, as AuthActivity
        // does, so the form starts empty.
        AppCache.getInstance().setSigninUsername("")
        findNavController().safeNavigate(CartToAuthDirections(true, true, false, false, false, true)
        )

    }

    /**
     * Runs `ActivityAction` on the host only when `loading` is false and the host is a
     * `BaseActivity`.
     */
    override fun navigateToMenu() {
        if (!loading) {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                CommonExt.ifNotNull(fragmentActivity as? BaseActivity, ActivityAction(2))
            }
        }
    }

    /**
     * Inflates the layout and builds the binding objects by hand. Each required child is looked up
     * by id, and inflation fails with a `NullPointerException` naming any missing resource. The
     * children under `main` form `FeedScreenBinding`, the promo item's children form
     * `FormPanelBinding`, and the sliding panel's children form `DatePickerScreenBinding`;
     * `CartFragmentBinding` joins them together.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cart, container, false)
        val layout = view as ConstraintLayout

        // Looks up a required child view and fails the same way generated view binding code does.
        fun <T : View> requireChild(id: Int, parent: View): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        val main = requireChild<View>(R.id.main, view)
        val applyCode = requireChild<MaterialButton>(R.id.apply_code, main)
        // Lookups whose results are thrown away only check that the view is present, so a layout
        // missing it fails here rather than later.
        requireChild<View>(R.id.bottom_view, main)
        val campaignLabel = requireChild<AppCompatTextView>(R.id.campaign_label, main)
        val campaignLayout = requireChild<ConstraintLayout>(R.id.campaign_layout, main)
        val campaignName = requireChild<AppCompatTextView>(R.id.campaign_name, main)
        requireChild<ConstraintLayout>(R.id.car_color, main)
        val cartsList = requireChild<RecyclerView>(R.id.carts_list, main)
        requireChild<Guideline>(company.tap.gosellapi.R.id.center, main)
        val changeVehicle = requireChild<TextView>(R.id.change_vehicle, main)
        requireChild<ImageView>(R.id.clock_sched, main)
        val colorImageSelected = requireChild<CircleImageView>(R.id.color_image_selected, main)
        val containerDetails = requireChild<CardView>(R.id.container_details, main)
        requireChild<MaterialCardView>(R.id.container_order_type, main)
        val containerOrderTypeMain = requireChild<LinearLayout>(R.id.container_order_type_main, main)
        val couponLayout = requireChild<LinearLayout>(R.id.coupon_layout, main)
        val couponName = requireChild<AppCompatTextView>(R.id.coupon_name, main)
        val elvetroDesc = requireChild<TextView>(R.id.elvetro_desc, main)
        val elvetroLayout = requireChild<CardView>(R.id.elvetro_layout, main)
        val elvetroSpace = requireChild<View>(R.id.elvetro_space, main)
        val dashed = requireChild<View>(R.id.dashed, main)
        requireChild<AppCompatTextView>(R.id.delivery_label, main)
        requireChild<ConstraintLayout>(R.id.delivery_layout, main)
        requireChild<AppCompatTextView>(R.id.delivery_price, main)
        val discountLabel = requireChild<AppCompatTextView>(R.id.discount_label, main)
        val discountLayout = requireChild<ConstraintLayout>(R.id.discount_layout, main)
        val discountPrice = requireChild<AppCompatTextView>(R.id.discount_price, main)
        val dotLoader = requireChild<LottieAnimationView>(R.id.dot_loader, main)
        val empty = requireChild<LinearLayout>(R.id.empty, main)
        val emptyMessage = requireChild<AppCompatTextView>(R.id.empty_message, main)
        val emptyTitle = requireChild<AppCompatTextView>(R.id.empty_title, main)
        requireChild<CardView>(R.id.footer, main)
        val goToMenu = requireChild<MaterialButton>(R.id.go_to_menu, main)
        val iconCampaign = requireChild<FrameLayout>(R.id.icon_campaign, main)
        val itemsInYourCartLabel = requireChild<AppCompatTextView>(R.id.items_in_your_cart_label, main)
        val makerColor = requireChild<ConstraintLayout>(R.id.maker_color, main)
        val makerImage = requireChild<CircleImageView>(R.id.maker_image, main)
        val makerOtherText = requireChild<TextView>(R.id.maker_other_text, main)
        val mukafaaLabel = requireChild<TextView>(R.id.mukafaa_label, main)
        val mukafaaLayout = requireChild<LinearLayout>(R.id.mukafaa_layout, main)
        val mukafaaRemove = requireChild<TextView>(R.id.mukafaa_remove, main)
        val mukafaaSar = requireChild<TextView>(R.id.mukafaa_sar, main)
        val orderNotes = requireChild<EditText>(R.id.order_notes, main)
        val orderNotesCard = requireChild<CardView>(R.id.order_notes_card, main)
        val orderNotesLabel = requireChild<AppCompatTextView>(R.id.order_notes_label, main)
        val orderTypeLabel = requireChild<TextView>(R.id.order_type_label, main)
        val orderTypeLocation = requireChild<TextView>(R.id.order_type_location, main)
        val originalPrice = requireChild<AppCompatTextView>(R.id.original_price, main)
        val placeOrder = requireChild<MaterialButton>(R.id.place_order, main)
        val plateNumber = requireChild<TextView>(R.id.plate_number, main)
        val promoCode = requireChild<AppCompatEditText>(R.id.promo_code, main)
        val promoCodeText = requireChild<AppCompatTextView>(R.id.promo_code_text, main)
        val promoItemView = requireChild<View>(R.id.promo_item, main)
        // These ids are looked up under the promo item view only, so identical ids elsewhere in
        // the screen are not picked up.
        val containerPromotion = requireChild<ConstraintLayout>(R.id.container_promotion, promoItemView)
        val guideline2 = requireChild<Guideline>(R.id.guideline2, promoItemView)
        val imagePromotion = requireChild<AppCompatImageView>(R.id.image_promotion, promoItemView)
        val ingredientsPromotion = requireChild<AppCompatTextView>(R.id.ingredients_promotion, promoItemView)
        val minus = requireChild<FrameLayout>(R.id.minus, promoItemView)
        requireChild<ConstraintLayout>(R.id.modifier_items_ingredients_promotion, promoItemView)
        val modifierItemsPromotion = requireChild<AppCompatTextView>(R.id.modifier_items_promotion, promoItemView)
        val namePromotion = requireChild<AppCompatTextView>(R.id.name_promotion, promoItemView)
        val plus = requireChild<FrameLayout>(R.id.plus, promoItemView)
        val promotionDelete = requireChild<AppCompatImageButton>(R.id.promotion_delete, promoItemView)
        val promotionEdit = requireChild<FloatingActionButton>(R.id.promotion_edit, promoItemView)
        val promotionNotes = requireChild<EditText>(R.id.promotion_notes, promoItemView)
        val promotionNotesContainer = requireChild<LinearLayout>(R.id.promotion_notes_container, promoItemView)
        val promotionQuantity = requireChild<AppCompatTextView>(R.id.promotion_quantity, promoItemView)
        val quantityLayoutPromotion = requireChild<FrameLayout>(R.id.quantity_layout_promotion, promoItemView)
        val totalPricePromotion = requireChild<AppCompatTextView>(R.id.total_price_promotion, promoItemView)
        val promoItem = FormPanelBinding(
            promoItemView as CardView,
            containerPromotion, guideline2, imagePromotion, ingredientsPromotion,
            minus, modifierItemsPromotion, namePromotion, plus,
            promotionDelete, promotionEdit, promotionNotes, promotionNotesContainer,
            promotionQuantity, quantityLayoutPromotion, totalPricePromotion
        )
        val promoLayout = requireChild<CardView>(R.id.promo_layout, main)
        val promotionalItemLayout = requireChild<FrameLayout>(R.id.promotional_item_layout, main)
        val removeSched = requireChild<ImageView>(R.id.remove_sched, main)
        val rvServiceCharge = requireChild<RecyclerView>(R.id.rvServiceCharge, main)
        val schedTime = requireChild<AppCompatTextView>(R.id.sched_time, main)
        val subtotalLabel = requireChild<AppCompatTextView>(R.id.subtotal_label, main)
        requireChild<ConstraintLayout>(R.id.subtotal_layout, main)
        val subtotalPrice = requireChild<AppCompatTextView>(R.id.subtotal_price, main)
        val tableNumber = requireChild<AppCompatTextView>(R.id.table_number, main)
        val tableNumberContainer = requireChild<CardView>(R.id.table_number_container, main)
        val tableNumberLabel = requireChild<AppCompatTextView>(R.id.table_number_label, main)
        requireChild<ConstraintLayout>(R.id.table_number_layout, main)
        requireChild<View>(R.id.top_view, main)
        val totalLabel = requireChild<AppCompatTextView>(R.id.total_label, main)
        val totalLoader = requireChild<LottieAnimationView>(R.id.total_loader, main)
        val totalPrice = requireChild<AppCompatTextView>(R.id.total_price, main)
        val totalVatLabel = requireChild<AppCompatTextView>(R.id.total_vat_label, main)
        requireChild<AppCompatTextView>(R.id.vat_label, main)
        requireChild<ConstraintLayout>(R.id.vat_layout, main)
        requireChild<AppCompatTextView>(R.id.vat_price, main)
        requireChild<View>(R.id.view_underline, main)
        val withSchedLayout = requireChild<CardView>(R.id.with_sched_layout, main)
        val content = FeedScreenBinding(
            main as ConstraintLayout,
            applyCode, campaignLabel, campaignLayout, campaignName, cartsList,
            changeVehicle, colorImageSelected, containerDetails, containerOrderTypeMain, couponLayout,
            couponName, elvetroDesc, elvetroLayout, elvetroSpace, dashed,
            discountLabel, discountLayout, discountPrice, dotLoader,
            empty, emptyMessage, emptyTitle, goToMenu,
            iconCampaign, itemsInYourCartLabel, makerColor, makerImage,
            makerOtherText, mukafaaLabel, mukafaaLayout, mukafaaRemove, mukafaaSar,
            orderNotes, orderNotesCard, orderNotesLabel, orderTypeLabel, orderTypeLocation,
            originalPrice, placeOrder, plateNumber, promoCode, promoCodeText,
            promoItem, promoLayout, promotionalItemLayout, removeSched, rvServiceCharge,
            schedTime, subtotalLabel, subtotalPrice, tableNumber, tableNumberContainer,
            tableNumberLabel, totalLabel, totalLoader, totalPrice, totalVatLabel,
            withSchedLayout
        )
        val panel = requireChild<CardView>(R.id.panel, view)
        val paymentSlidingPanel = requireChild<View>(R.id.payment_sliding_panel, view)
        val bottomSlidingLayout = requireChild<LinearLayout>(R.id.bottom_sliding_layout, paymentSlidingPanel)
        val calendarCard = requireChild<CardView>(R.id.calendar_card, paymentSlidingPanel)
        val calendarView = requireChild<MaterialCalendarView>(R.id.calendarView, paymentSlidingPanel)
        val cancelButton =
            requireChild<AppCompatTextView>(company.tap.gosellapi.R.id.cancel_button, paymentSlidingPanel)
        val confirmButton =
            requireChild<MaterialButton>(company.tap.gosellapi.R.id.confirm_button, paymentSlidingPanel)
        requireChild<CardView>(R.id.date_card, paymentSlidingPanel)
        val datePicker = requireChild<SingleDateAndTimePicker>(R.id.date_picker, paymentSlidingPanel)
        val drag = requireChild<FrameLayout>(R.id.drag, paymentSlidingPanel)
        // The sliding panel's root is itself the scroll view, and it is passed as both the binding
        // root and its scroll field.
        val scrollView = paymentSlidingPanel as NestedScrollView
        val pickADayLabel = requireChild<AppCompatTextView>(R.id.pick_a_day_label, paymentSlidingPanel)
        val pickATimeLabel = requireChild<AppCompatTextView>(R.id.pick_a_time_label, paymentSlidingPanel)
        val slidingTitle = requireChild<AppCompatTextView>(R.id.sliding_title, paymentSlidingPanel)
        val schedulePanel = DatePickerScreenBinding(
            scrollView, bottomSlidingLayout, calendarCard,
            calendarView, cancelButton, confirmButton, datePicker,
            drag, scrollView, pickADayLabel, pickATimeLabel,
            slidingTitle
        )
        val slidingPanel = requireChild<SlidingUpPanelLayout>(R.id.sliding_panel, view)
        val stubImage = requireChild<ImageView>(R.id.stubImage, view)
        binding = CartFragmentBinding(layout, layout, content, panel, schedulePanel, slidingPanel, stubImage, 2)

        // Returns the root `ConstraintLayout`, which is also the binding's container that
        // `onViewCreated` gives a background.
        return binding.root
    }

    /**
     * Seeds the one-shot flags from the navigation argument before anything else reads them. The
     * presenter is created here, so it exists before `onCreateView` and `onViewCreated` use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ignoreUpdates = args.fromPromotions
        campaignChanged = args.fromPromotions
        cartPresenter = CartPresenter(this)

    }

    /**
     * Lets the host refresh itself, requests an order preview when a positive stored transaction
     * amount exists, and syncs the table banner. Confirm is only ever enabled here, never
     * disabled. When a refresh flag is set, both flags are cleared and `update` runs again.
     */
    override fun onResume() {
        super.onResume()

        val mainActivity = activity
        if (mainActivity != null) {
            val main = mainActivity as? MainActivity
            val action = ActivityAction(0)
            if (main != null) {
                action.invoke(main)
            }
        }
        val navigationActivity = activity
        if (navigationActivity != null) {
            val navigation = navigationActivity as? NavigationActivity
            val action = ActivityAction(1)
            if (navigation != null) {
                action.invoke(navigation)
            }
        }

        var mukafaaAmount =
            AppCache.getInstance().prefs.getFloat("MukafaaTransactionAmount", 0f)
                .toDouble()

        // A negative stored amount counts as zero, so no preview is fetched for it.
        if (mukafaaAmount < 0) {
            mukafaaAmount = 0.0
        }
        if (mukafaaAmount > 0.0) {
            cartPresenter.fetchOrderPreview(
                null,
                false,
                false
            )
        }
        // The banner shows the table number only for dine-in orders that have a non-empty number.
        if (AppCache.getInstance().orderType == OrderType.DINE_IN
            && AppCache.getInstance().dineInTableNumber.isNotEmpty()
        ) {
            (binding.secondary as FeedScreenBinding).bannerCard.visibility = View.VISIBLE
            (binding.secondary as FeedScreenBinding).unitText.text = AppCache.getInstance().dineInTableNumber
        } else {
            (binding.secondary as FeedScreenBinding).bannerCard.visibility = View.GONE
        }
        if (cartPresenter.getCartSize() > 0) {
            (binding.secondary as FeedScreenBinding).confirmButton.isEnabled = true
        }
        if (CartRefreshFlags.itemsChanged || CartRefreshFlags.orderTypeChanged) {
            // Both flags are cleared before `update` runs, so a flag raised during that update is
            // seen on the next resume.
            CartRefreshFlags.itemsChanged = false
            CartRefreshFlags.orderTypeChanged = false
            update()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentActivity = activity
        if (fragmentActivity != null) {
            val baseActivity = fragmentActivity as? BaseActivity
            val action = ActivityAction(3)
            if (baseActivity != null) {
                action.invoke(baseActivity)
            }
        }

        (binding.container as ConstraintLayout).setBackgroundResource(R.color.page_background_color)

        // Assumes the presenter is CartPresenter. Setup calls go through its view, which is
        // this fragment.
        val cartView = (cartPresenter as CartPresenter).view
        // `setupViews` has to run before `update` so the adapter and listeners exist. Translations
        // are applied after the views are set up.
        cartView.setupViews()
        cartView.setupFonts()
        cartView.setupTranslations()
        val presenter = cartPresenter as CartPresenter
        // The category list is requested only for a stored customer, and its response goes to the
        // presenter through `CatalogCallback`.
        if (SecurePrefs.getInstance().hasCustomer()) {
            SoloApi.createProductApi().getCategoryList(
                SecurePrefs.getInstance().getCustomer().getId(),
                CatalogCallback(presenter, 1)
            )
        }

        // The first full refresh of header, totals, coupon and campaign happens once the views are
        // ready.
        update()
    }

    /**
     * Whether the day was selected or deselected, the tapped day becomes the selection. For
     * example, a `CalendarDay` with month 2 becomes a `LocalDate` in month 3, and its ISO text
     * goes into `selectedDate`. Calling `invalidateDecorators` redraws the new highlight.
     */
    override fun onDateSelected(
        materialCalendarView: MaterialCalendarView,
        calendarDay: CalendarDay, selected: Boolean
    ) {
        val decorator = selectedDateDecorator!!
        val day = LocalDate.of(calendarDay.year, calendarDay.month + 1, calendarDay.day)
        decorator.selectedDay = calendarDay
        selectedDate = day.toString()
        ((binding.content as DatePickerScreenBinding).calendarView as MaterialCalendarView).invalidateDecorators()

    }

    /**
     * Rebuilds the header for the current order type and shows or hides the stored transaction
     * amount row. It then refreshes the list and either reloads the cart or only re-enables
     * confirm. It also requests the payment key and application list, refreshes the coupon,
     * previews the campaign or the order, and syncs the table banner.
     */
    override fun update() {
        super.update()

        val content = binding.secondary as FeedScreenBinding
        if (content.dateText != null) {
            // Elvetro details are hidden first and shown again only by showCustomerCar when a
            // store is set, so switching order type clears them.
            content.summaryCard.visibility = View.GONE

            when (AppCache.getInstance().orderType) {
                // Pickup and dine-in both load store details and show the store's name, falling
                // back to the "select order type" prompt while no store is cached.
                OrderType.PICKUP -> {
                    cartPresenter.loadStoreDetails()
                    (binding.secondary as FeedScreenBinding).dateText.text =
                        AppCache.getInstance().translate("pickup_from_caps")
                    if (AppCache.getInstance().orderStore == null) {
                        TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                        (binding.secondary as FeedScreenBinding).typeText.text = AppCache.getInstance()
                            .translateOrDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type")
                    } else {
                        (binding.secondary as FeedScreenBinding).typeText.text =
                            AppCache.getInstance().orderStore.attributes.name
                    }
                }
                OrderType.DINE_IN -> {
                    cartPresenter.loadStoreDetails()
                    (binding.secondary as FeedScreenBinding).dateText.text =
                        AppCache.getInstance().translate("dine_in_at_caps")
                    if (AppCache.getInstance().orderStore == null) {
                        TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                        (binding.secondary as FeedScreenBinding).typeText.text = AppCache.getInstance()
                            .translateOrDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type")
                    } else {
                        (binding.secondary as FeedScreenBinding).typeText.text =
                            AppCache.getInstance().orderStore.attributes.name
                    }
                }
                OrderType.DELIVERY -> {
                    val presenter = cartPresenter as CartPresenter
                    val address = AppCache.getInstance().orderAddress
                    // The saved address is fetched again from the server only for a stored
                    // customer with a cached address. Otherwise the cached delivery text is shown
                    // through the presenter's view.
                    if (SecurePrefs.getInstance().hasCustomer() && address != null) {
                        val api = SoloApi.createProductApi()
                        val userId = SecurePrefs.getInstance().getCustomer().getId()
                        val id = address.id
                        val callback = MultiResponseHandler(presenter, address, 3)
                        api.enqueue(
                            (api.service as CustomerApi).getCustomerAddress(ApiHeaders.instance.getAuthHeaders() as HashMap<String, String>, userId, id),
                            callback
                        )
                    } else if (AppCache.getInstance().orderDeliveryAddress != null) {
                        val addressText = AppCache.getInstance().orderDeliveryAddress
                        presenter.view.showAddressLine(addressText)
                    }
                    (binding.secondary as FeedScreenBinding).dateText.text =
                        AppCache.getInstance().translate("deliver_to")
                    // The label tries three sources in order: the cached address's first line,
                    // then the cached delivery text, then the "pick an order type" prompt.
                    if (AppCache.getInstance().orderAddress != null) {
                        (binding.secondary as FeedScreenBinding).typeText.text =
                            AppCache.getInstance().orderAddress.attributes.line1
                    } else if (AppCache.getInstance().orderDeliveryAddress != null) {
                        (binding.secondary as FeedScreenBinding).typeText.text =
                            AppCache.getInstance().orderDeliveryAddress
                    } else {
                        TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                        (binding.secondary as FeedScreenBinding).typeText.text = AppCache.getInstance()
                            .translateOrDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type")
                    }
                }
                // Car details are shown only when a store is cached. With no store, the summary
                // card stays hidden from the start of `update`.
                OrderType.ELVETRO -> {
                    cartPresenter.loadStoreDetails()
                    (binding.secondary as FeedScreenBinding).dateText.text =
                        AppCache.getInstance().translateOrDefault("elvetro_pickup_from_caps", "ELVETRO PICKUP FROM")
                            .uppercase(Locale.getDefault())
                    if (AppCache.getInstance().orderStore != null) {
                        (binding.secondary as FeedScreenBinding).typeText.text =
                            AppCache.getInstance().orderStore.attributes.name
                        showCustomerCar()
                    } else {
                        TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                        (binding.secondary as FeedScreenBinding).typeText.text = AppCache.getInstance()
                            .translateOrDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type")
                    }
                }
                else -> {
                    TranslationHelper.setTranslatedText("select_order_type", (binding.secondary as FeedScreenBinding).dateText)
                    (binding.secondary as FeedScreenBinding).typeText.text = AppCache.getInstance()
                        .translateOrDefault("please_tap_here_to_pick_an_order_type", "Please tap here to pick an order type")
                }
            }
        }

        if ((binding.secondary as FeedScreenBinding).actionRow != null) {
            var mukafaaAmount =
                AppCache.getInstance().prefs.getFloat("MukafaaTransactionAmount", 0f).toDouble()
            if (mukafaaAmount < 0.0) {
                mukafaaAmount = 0.0
            }
            // A positive amount is formatted and given a leading minus unless the text is "0" or
            // already has a minus. For example, formatted text "5.50" is shown as "-5.50".
            if (mukafaaAmount > 0.0) {
                var amountText = PriceFormatter.formatPrice(mukafaaAmount).toString()
                if ("0" != amountText && !amountText.contains("-")) {
                    amountText = "-$amountText"
                }
                (binding.secondary as FeedScreenBinding).countText.text = amountText
                (binding.secondary as FeedScreenBinding).actionRow.visibility = View.VISIBLE
            } else {
                (binding.secondary as FeedScreenBinding).actionRow.visibility = View.GONE
            }
        }

        // The safe call allows `update` to run even when no adapter was created.
        cartAdapter?.notifyDataSetChanged()

        // While `ignoreUpdates` is set, the cart is not reloaded and only the confirm button is
        // synced to the item count.
        if (!ignoreUpdates) {
            cartPresenter.refreshCart()
        } else {
            (binding.secondary as FeedScreenBinding).confirmButton.isEnabled = cartPresenter.getCartSize() > 0
        }


        val paymentPresenter = cartPresenter as CartPresenter
        if (SecurePrefs.getInstance().hasCustomer()) {

            // Read only when a customer is stored, and without a null check, so the application
            // must be cached by then.
            val paymentGateway =
                AppCache.getInstance().application.attributes.paymentGateway

            // The public key is requested only for the two gateway names compared here, ignoring
            // case. Its response reaches the presenter through `CatalogCallback` wrapped in
            // `ResponseCallback`.
            if (paymentGateway.equals("checkout", ignoreCase = true)
                || paymentGateway.equals("foodics-online", ignoreCase = true)
            ) {
                val paymentKeyApi = RetrofitClient.retrofit.create(PaymentKeyApi::class.java)
                val callback = CatalogCallback(paymentPresenter, 4)
                paymentKeyApi.getPaymentPublicKey(paymentGateway, ApiHeaders.instance.getAuthHeaders() as HashMap<String, String>)
                    .enqueue(ResponseCallback(callback, 0))
            }

        }

        val applicationsPresenter = cartPresenter as CartPresenter
        val applicationApi = RetrofitClient.retrofit.create(ApplicationApi::class.java)
        val applicationsCallback = CatalogCallback(applicationsPresenter, 5)
        // The application list is requested on every `update`, with or without a stored customer.
        applicationApi.getApplications(ApiHeaders.instance.getAuthHeaders() as HashMap<String, String>).enqueue(ResponseCallback(applicationsCallback, 0))
        cartPresenter.refreshCoupon()

        // With a cached campaign, its preview is fetched and `campaignChanged` is consumed.
        // Without one, an order preview is requested only while `ignoreUpdates` is set, because in
        // that case `refreshCart` was skipped above.
        if (AppCache.getInstance()
                .campaignPromo != null
        ) {
            cartPresenter.fetchCampaignPreview(
                campaignChanged,
                AppCache.getInstance().campaignPromo
            )
            campaignChanged = false
        } else if (ignoreUpdates) {
            cartPresenter.fetchOrderPreview(
                null,
                false,
                false
            )
        }

        // Uses the same dine-in and table-number rule as `onResume`. The early return only skips
        // hiding the banner.
        if ((binding.secondary as FeedScreenBinding).bannerCard != null) {
            if (AppCache.getInstance().orderType == OrderType.DINE_IN
                && AppCache.getInstance().dineInTableNumber.isNotEmpty()
            ) {
                (binding.secondary as FeedScreenBinding).bannerCard.visibility = View.VISIBLE
                (binding.secondary as FeedScreenBinding).unitText.text = AppCache.getInstance().dineInTableNumber
                return
            }
            (binding.secondary as FeedScreenBinding).bannerCard.visibility = View.GONE
        }
    }

    /**
     * Resets the calendar to today while `useToday` holds, then configures the time picker to
     * start at the current moment. The picker shows a 12-hour clock and hides its day, month and
     * year columns, so it only picks a time. When the concept allows a single day, the calendar
     * card and its header are hidden too.
     */
    fun setupDatePicker() {
        if (useToday) {
            ((binding.content as DatePickerScreenBinding).calendarView as MaterialCalendarView)
                .setSelectedDate(CalendarDay.today())
        }
        val gc = GregorianCalendar()
        gc[Calendar.HOUR_OF_DAY] = 23
        gc[Calendar.MINUTE] = 59
        gc[Calendar.SECOND] = 59
        gc.time

        val date = Calendar.getInstance().time
        currentDate = date
        // A time the user already picked is kept; only a missing one becomes the current moment.
        if (selectedTime == null) selectedTime = date

        ((binding.content as DatePickerScreenBinding).pickerView as SingleDateAndTimePicker).run {
            this.addOnDateChangedListener(DatePickerListener(this@CartFragment, 0))
            // The picker's locale comes from the stored language tag, not from the device.
            setCustomLocale(Locale(AppHelper.getInstance().getStoredLanguageTag()))
            setIsAmPm(true)
            setDisplayDays(false)
            setSelectorColor(android.R.color.white)
            setDisplayYears(false)

            setDefaultDate(currentDate)
            setTextSize((resources.getDimensionPixelSize(company.tap.gosellapi.R.dimen.font_size_16sp)))
            setDisplayMonths(false)
            setTextColor(resources.getColor(R.color.silver_chalice))
            // `Color.parseColor` throws `IllegalArgumentException` when the cached main color
            // isn't a valid color string.
            setSelectedTextColor(Color.parseColor(AppCache.getInstance().colorMain))
            setTypeface(MenuItemDao.getBoldTypeface())
        }

        val order_days =
            AppCache.getInstance().concept.maxDaysAllowedInAdvanceOrder

        val days =
            if (order_days == 0) 1 else order_days
        // Uses the same 0-becomes-1 rule as `setupViews`. With one allowed day, only the time can
        // be chosen.
        if (days == 1) {
            ((binding.content as DatePickerScreenBinding).appBarGroup as CardView).visibility = View.GONE
            ((binding.content as DatePickerScreenBinding).headerView as AppCompatTextView).visibility = View.GONE
        }

    }

    /**
     * The picker is reconfigured each time before the panel expands, so its default time is the
     * moment the panel opens.
     */
    fun showSchedulePanel() {
        setupDatePicker()
        (binding.statusView as SlidingUpPanelLayout).panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    /**
     * Builds the label from a translated prefix, the formatted day, "at" and the formatted time,
     * with the day and time wrapped in the primary color, and makes the schedule card visible. If
     * `selectedTime` is null, `!!` throws, the exception is printed, and both the label and
     * `useToday` stay unchanged.
     */
    fun updateScheduleLabel() {
        try {
            val activity = activity
            if (activity != null) {
                val color = DeviceUtils.getPrimaryColorHex(activity)
                val order =
                    AppCache.getInstance().translateOrDefault("order_scheduled_for", "Order scheduled for:")
                val at2 = AppCache.getInstance().translateOrDefault("at", "at")
                // The confirmed day takes precedence over the calendar's current pick.
                val day = DateFormatter.formatDate(scheduledDate ?: selectedDate)
                val hour = formatTime(selectedTime!!)
                val hd = "<font color=$color>$day</font>"
                val ht = "<font color=$color>$hour</font>"
                (binding.secondary as FeedScreenBinding).titleLabel.text =
                    Html.fromHtml(
                        "$order $hd $at2 $ht"
                    )
                (binding.secondary as FeedScreenBinding).shadowCard.visibility = View.VISIBLE
                useToday = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of picking the customer's car
        if (requestCode == 999){
            // Reads the car from `AppCache`, so the card shows whatever car is cached at this
            // point.
            showCustomerCar()
        }
    }

    /**
     * Does nothing when no car is cached. Otherwise it shows the summary card with the plate
     * number, or empty text when there is none. The maker image is shown when a maker id exists,
     * and the maker name otherwise. The swatch takes the car's color.
     */
    fun showCustomerCar() {
        val customerCar = AppCache.getInstance().elvetroCar

        if (customerCar != null) {
            (binding.secondary as FeedScreenBinding).summaryCard.visibility = View.VISIBLE
            if (!customerCar.attributes.plateNumber.isNullOrEmpty()) {
                (binding.secondary as FeedScreenBinding).errorText.text = customerCar.attributes.plateNumber
            } else {
                (binding.secondary as FeedScreenBinding).errorText.text = ""
            }
            if (!customerCar.attributes.carMakerId.isNullOrEmpty()) {
                (binding.secondary as FeedScreenBinding).stateLayout.visibility = View.VISIBLE
                (binding.secondary as FeedScreenBinding).nameText.visibility = View.GONE

                var imageUrl = customerCar.attributes.carMakerImageUri
                // A null, empty or literal "null" address, and any address containing
                // "default-image.png", are all replaced by the fixed default image address.
                if (imageUrl != null && !imageUrl.equals("null", ignoreCase = true)
                    && imageUrl.isNotEmpty()
                ) {
                    if (imageUrl.lowercase(Locale.getDefault()).contains("default-image.png")) {
                        imageUrl = "https://cdn.getsolo.io/system/default-image.png"
                    }
                } else {
                    imageUrl = "https://cdn.getsolo.io/system/default-image.png"
                }
                try {
                    activity?.let {
                        // The image is loaded at 80 by 80 pixels, cropped to a circle, and cached
                        // on disk at every stage. Load failures are reported to
                        // `ImageLoadListener`, and any exception thrown while building the request
                        // is printed.
                        val requestBuilder =
                            ((com.bumptech.glide.Glide.with(it).load(imageUrl)
                                .apply(com.bumptech.glide.request.RequestOptions().override(80, 80)).skipMemoryCache(false) as com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL) as com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>)
                                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).listener(ImageLoadListener(0) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                        requestBuilder.into((binding.secondary as FeedScreenBinding).thumbnailImage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                (binding.secondary as FeedScreenBinding).stateLayout.visibility = View.GONE
                (binding.secondary as FeedScreenBinding).nameText.visibility = View.VISIBLE
                (binding.secondary as FeedScreenBinding).nameText.text = customerCar.attributes.carMakerName
            }

            // Any '#' is stripped and a single one added back. For example, both "FF0000" and
            // "#FF0000" become "#FF0000".
            val selectedColorHex = customerCar.attributes.color
            (binding.secondary as FeedScreenBinding).avatarImage.setImageDrawable(
                GsonProvider.solidColorDrawable("#${selectedColorHex.replace("#", "")}")
            )
        }
    }

    companion object {
        // Compose's stability marker for this class, read by the cart click listener.
        const val defaultStability = 0

        // Read by the menu loader into an unused local; carries no meaning.
        const val initMarker = 0


        /**
         * Runs `ActivityAction` on the host, then reads the promo field and lowercases it with the
         * device locale. A non-empty code is cached and an order preview is requested with its
         * second flag set to true. An empty field shows the translated "coupon code required"
         * message instead. Spaces are not trimmed, so a field holding only a space counts as a
         * code.
         */
        @JvmStatic
        fun applyCoupon(fragment: CartFragment) {
            val fragmentActivity = fragment.activity
            if (fragmentActivity != null) {
                CommonExt.ifNotNull(fragmentActivity as? BaseActivity, ActivityAction(3))
            }
            val presenter = fragment.cartPresenter
            val text = (fragment.binding.secondary as FeedScreenBinding).searchField.text!!
            // For example, "SAVE10" is stored as "save10".
            val code = text.toString().lowercase(Locale.getDefault())
            val presenterImpl = presenter as CartPresenter
            if (code.isNotEmpty()) {
                AppCache.getInstance().setCouponCode(code)
                presenterImpl.fetchOrderPreview(
                    null,
                    true,
                    false
                )
            } else {
                val message = AppCache.getInstance()
                    .translateOrDefault("please_input_a_coupon_code_first", "Coupon code is required")
                presenterImpl.view.showInfo(message)
            }
        }
    }
}
