/*
 * Runs one of several cart screen actions, picked by the caseIndex fixed at construction and
 * performed when the object is invoked with the hosting activity. Every branch casts that argument
 * to BaseActivity or a subclass, so passing any other type throws ClassCastException. The branches
 * read shared state from the fragment (cartPresenter, total, scheduledDate, scheduledTime,
 * useToday, binding) and from the AppCache singleton, and store nothing on this object. They cover
 * a removal prompt, Firebase begin_checkout and view_cart events, coupon entry, the schedule
 * controls in either host activity's toolbar, the pickup dialog, and leaving the cart for payment
 * or upsell.
 */
package app.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import tracking.PurchaseTrackingTask
import app.data.AppCache
import app.data.AppHelper
import androidx.navigation.fragment.NavHostFragment
import navigation.NavigationHelper
import app.order2.CartPresenter
import app.cyritix.CyriTixDialog
import remote.TaskRunner
import app.ui.binding.FeedScreenBinding
import dates.DateFormatter
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.payment.views.PaymentActivity
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * caseIndex is checked only in the when below, and any value outside 0 to 7 falls to the else
 * branch, so an unexpected index navigates to upsell instead of failing.
 */
class CartActionHandler(val fragment: CartFragment, val caseIndex: Int) : (Any?) -> Unit {


    override fun invoke(p1: Any?) {

        when (caseIndex) {
            // Shows a delete alert with an empty title and translated texts; the yes button is
            // wired to CartClearDialogListener with index 0 and the no button to
            // DismissClickListener.DISMISS_A.
            0 -> {

                (p1 as BaseActivity).showDeleteAlertDialog(
                    "",
                    AppCache.getInstance().translate("prompt_remove_item"),
                    AppCache.getInstance().translate("yes_caps"),
                    CartClearDialogListener(fragment, 0),
                    AppCache.getInstance().translate("no_caps"),
                    DismissClickListener.DISMISS_A)
            }
            1 -> {
                val activity = p1 as BaseActivity
                val cartItems = (fragment.cartPresenter as CartPresenter).cartItems
                // VALUE is taken from fragment.total rather than summed from the items, so with
                // items priced 4.5 x 2 and 3.0 x 1 the event still carries whatever total holds.
                val value = fragment.total
                val totalArray: ArrayList<Bundle> = ArrayList()

                // Each cart item becomes its own Bundle; two items give an ITEMS list of two
                // bundles, and an empty cart logs an empty list.
                cartItems.forEach {
                    val itemInfo = Bundle()

                    itemInfo.putString(FirebaseAnalytics.Param.ITEM_ID, it.id)
                    // The name is resolved in the stored language tag, so the logged name follows
                    // the language the app has saved.
                    itemInfo.putString(FirebaseAnalytics.Param.ITEM_NAME,
                        it.getName(AppHelper.getInstance().getStoredLanguageTag()))
                    itemInfo.putDouble(FirebaseAnalytics.Param.PRICE, it.attributes.getPrice())
                    itemInfo.putLong(FirebaseAnalytics.Param.QUANTITY, it.attributes.getQuantity().toLong())

                    totalArray.add(itemInfo)
                }

                val params = Bundle().also {
                    it.putString(FirebaseAnalytics.Param.CURRENCY,
                        AppCache.getInstance().concept.currencyCode)
                    it.putDouble(FirebaseAnalytics.Param.VALUE, value)
                    it.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, totalArray)
                }
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)

                val checkoutItems = (fragment.cartPresenter as CartPresenter).cartItems
                val total = fragment.total
                val taskRunner = TaskRunner.getInstance()
                // After the event is logged, a PurchaseTrackingTask with the cart items, activity,
                // total and 1 is handed to the TaskRunner's executor, so when it runs is up to
                // that executor, not this method.
                taskRunner.getExecutor().execute(PurchaseTrackingTask(taskRunner, checkoutItems, activity, total, 1))
            }
            // Builds the same payload as case 1 but logs VIEW_CART, and queues no tracking task.
            2 -> {
                val activity = p1 as BaseActivity
                val cartItems = (fragment.cartPresenter as CartPresenter).cartItems
                val value = fragment.total
                val totalArray: ArrayList<Bundle> = ArrayList()

                cartItems.forEach {
                    val itemInfo = Bundle()

                    itemInfo.putString(FirebaseAnalytics.Param.ITEM_ID, it.id)
                    itemInfo.putString(FirebaseAnalytics.Param.ITEM_NAME,
                        it.getName(AppHelper.getInstance().getStoredLanguageTag()))
                    itemInfo.putDouble(FirebaseAnalytics.Param.PRICE, it.attributes.getPrice())
                    itemInfo.putLong(FirebaseAnalytics.Param.QUANTITY, it.attributes.getQuantity().toLong())

                    totalArray.add(itemInfo)
                }

                val params = Bundle().also {
                    it.putString(FirebaseAnalytics.Param.CURRENCY,
                        AppCache.getInstance().concept.currencyCode)
                    it.putDouble(FirebaseAnalytics.Param.VALUE, value)
                    it.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, totalArray)
                }


                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, params)

            }
            // The keyboard is hidden first, using the window token of the search field in the
            // secondary FeedScreenBinding, so it is gone before any prompt appears.
            3 -> {
                (p1 as BaseActivity).apply {
                    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow((fragment.binding.secondary as FeedScreenBinding).searchField?.windowToken,
                        0)
                    // When a campaign promotion is already set, the user is warned that only one
                    // discount can be active; yes goes to CartClearDialogListener with index 1, no
                    // to DISMISS_C. Otherwise the coupon is applied directly.
                    if (AppCache.getInstance().campaignPromotion != null) {
                        showPromptAlertDialog("",
                            AppCache
                                .getInstance()
                                .translateOrDefault("one_discount_only_message",
                                    "You can only apply one discount at a time. Currently applied discount will be removed"),
                            AppCache
                                .getInstance().translate("yes_caps"),
                            CartClearDialogListener(fragment, 1),
                            AppCache.getInstance().translate("no_caps"),
                            DismissClickListener.DISMISS_C)
                    } else CartFragment.applyCoupon(fragment)

                }
            }
            // Configures the MainActivity toolbar; when the cart tab is selected, the cart layout
            // is hidden and the schedule layout is shown only if the concept allows advance
            // orders.
            4 -> {
                with(p1 as MainActivity) {
                    val listener = CartClickListener2(fragment, 0)
                    if (selectedNavId == R.id.nav_cart) {
                        try {
                            binding.mainToolbar.cartLayout.visibility = View.GONE
                            binding.mainToolbar.scheduleLayout.visibility =
                                if (AppCache.getInstance().concept.allowAdvanceOrder) View.VISIBLE else View.GONE
                            binding.mainToolbar.scheduleIcon.setOnClickListener(listener)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    // This check reads the schedule visibility set just above, so the two blocks
                    // must stay in this order. Example: allowAdvanceOrder true, no scheduled date
                    // and the cart tab selected make the bubble visible.
                    if (fragment.scheduledDate == null && AppCache.getInstance().concept.allowAdvanceOrder && selectedNavId == R.id.nav_cart && binding.mainToolbar.scheduleLayout.visibility == View.VISIBLE) {
                        try {
                            (binding.bubbleOrderLayout as ConstraintLayout).visibility = View.VISIBLE

                            with(binding.bubbleOrderLayout as ConstraintLayout) {
                                // The bound reference to the activity's removeHighlight is posted
                                // on the bubble view and runs about 3000 ms later.
                                postDelayed(p1::removeHighlight, 3000)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    }
                }
            }
            // Mirrors case 4 for NavigationActivity through toolbarBinding, but the delayed action
            // is showCalendarOverlay instead of removeHighlight.
            5 -> {
                with(p1 as NavigationActivity) {
                    val listener = CartClickListener2(fragment, 1)
                    if (selectedNavId == R.id.nav_cart) {
                        try {
                            binding.toolbarBinding.cartLayout.visibility = View.GONE
                            binding.toolbarBinding.scheduleLayout.visibility =
                                if (AppCache.getInstance().concept.allowAdvanceOrder) View.VISIBLE else View.GONE

                            binding.toolbarBinding.scheduleIcon.setOnClickListener(listener)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    if (fragment.scheduledDate == null && AppCache.getInstance().concept.allowAdvanceOrder && selectedNavId == R.id.nav_cart && binding.toolbarBinding.scheduleLayout.visibility == View.VISIBLE) {
                        try {
                            binding.bubbleOrderLayout.visibility = View.VISIBLE
                            binding.bubbleOrderLayout.postDelayed(p1::showCalendarOverlay, 3000)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                    }

                }
            }
            // Open dialogs are dismissed before a CyriTixDialog is built from the order store's
            // coordinates, name, image and cyriTixDelta pickup value plus the current order type.
            6 -> {
                (p1 as BaseActivity).dismissDialogs()

                val lat = AppCache.getInstance().orderStore.attributes.lat
                val lon = AppCache.getInstance().orderStore.attributes.lng
                val name = AppCache.getInstance().orderStore.attributes.name
                val location = LatLng(lat, lon)
                val image = AppCache.getInstance().orderStore.attributes.image
                val cyriTix = AppCache.getInstance().orderStore.attributes.cyriTixDelta.pickup
                val type = AppCache.getInstance().orderType

                val dialog = CyriTixDialog().also {
                    it.location = location
                    it.address = name
                    it.imageUrl = image
                    it.minutes = cyriTix
                    it.orderType = type
                    it.listener = CartButtonHelper(fragment, p1)
                }
                // The dialog is kept on the fragment so it can be reached through scheduleDialog
                // after this method returns.
                fragment.scheduleDialog = dialog
                // Not cancelable, so the user must finish through the CartButtonHelper instead
                // of dismissing the dialog with back or an outside tap.
                dialog.isCancelable = false

                // the hosting activity reports which navigation item is currently selected
                val selectedNavId = Ref.ObjectRef<Any?>()
                // For a given activity at most one of these two casts succeeds, and
                // ToolbarActionHandler cases 2 and 3 write its selectedNavId into the ref. If the
                // fragment is detached or the activity is neither type, element stays null.
                fragment.activity?.let {
                    (it as? MainActivity)?.let(ToolbarActionHandler(selectedNavId, 2))
                }
                fragment.activity?.let {
                    (it as? NavigationActivity)?.let(ToolbarActionHandler(selectedNavId, 3))
                }

                // A null element passes the Int? cast and fails the check, so the dialog is shown
                // only while the cart tab is selected.
                val navId = selectedNavId.element as Int?
                if (navId != null && navId == R.id.nav_cart) {
                    fragment.scheduleDialog?.show((p1).supportFragmentManager,
                        CyriTixDialog::class.java.toString())
                }

            }
            // Starts PaymentActivity after dismissing dialogs. totalPrice is always sent; the
            // three schedule extras are added only when useToday is false, so a same-day order
            // carries totalPrice alone.
            7 -> {
                (p1 as BaseActivity).dismissDialogs()
                val intent = Intent(p1, PaymentActivity::class.java).apply {
                    if (!fragment.useToday) {
                        putExtra("isScheduled", true)
                        putExtra("goodSelectedDate", DateFormatter.formatTime(fragment.scheduledTime))
                        putExtra("goodDaySelected", fragment.scheduledDate)
                    }
                    putExtra("totalPrice", fragment.total)
                }
                p1.startActivity(intent)
            }
            else -> {
                (p1 as BaseActivity).dismissDialogs()
                // Navigates to upsell with the scheduled flag, formatted time and date when not
                // ordering for today, otherwise false and two nulls. The total is narrowed to
                // Float, so 12.345678901 arrives as about 12.345679.
                if (!fragment.useToday)
                    NavigationHelper.navigate(NavHostFragment.findNavController(fragment),
                        ActionCartToUpsell(true, DateFormatter.formatTime(fragment.scheduledTime), fragment.scheduledDate, fragment.total.toFloat()))
                else
                    NavigationHelper.navigate(NavHostFragment.findNavController(fragment),
                        ActionCartToUpsell(false, null, null, fragment.total.toFloat()))
            }
        }
    }
}
