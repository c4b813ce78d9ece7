/*
 * Runs one UI action on the main thread, chosen by the integer `kind`, using the two untyped
 * constructor arguments. Each branch casts `first` and `second` to the types it needs, so a `kind`
 * paired with the wrong objects throws ClassCastException only when `run` executes. Kinds 0 to 13
 * have their own branches, and any other value, negatives included, goes to the promotions branch.
 * Kinds 1, 7 and 8 share the same add-to-cart feedback (vibrate, toast and dismiss dialogs) before
 * each updates its own screen.
 */
package app.actions

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrdersFragment
import com.ixravel.loyalty.LoyaltyQrActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.order.views.AddressActivity
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.cms.CmsPage

import app.loyalty.LoyaltyQrDialogFragment
import app.loyalty.LoyaltyPresenter
import app.main.CmsPageClickListener
import androidx.navigation.fragment.NavHostFragment
import analytics.Analytics
import app.data.AppCache
import app.data.AppHelper
import navigation.NavigationHelper
import haptics.HapticUtils
import app.util.PriceFormatter
import app.favorites.ActivityAction

import org.json.JSONObject

import java.util.ArrayList

/**
 * Runnable that performs one of several UI actions, selected by [kind], on the
 * two objects it was created with.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
  /**
   * The unchecked cast is the `ArrayList<CmsPage>` in kind 5; generics are erased at runtime, so
   * only the `ArrayList` type itself is checked there.
   */
  @Suppress("UNCHECKED_CAST")
  override fun run() { when (kind) {
    // The second cast to BaseActivity throws if the FragmentActivity passed in is not a
    // BaseActivity.
    0 -> { val activity = first as FragmentActivity; val error = second as String
      (activity as BaseActivity).showAlertDialog("", error)
    }
    1 -> { val baseActivity = first as BaseActivity; val fragment = second as OrdersFragment
      val vb = baseActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      // On API 26 and above the effect comes from HapticUtils; older devices use the millisecond
      // overload, here 100 ms.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { vb.vibrate(HapticUtils.createVibrationEffect()) }
      else { vb.vibrate(100) }

      // The toast text is looked up by key through the cache's translations, not hardcoded.
      Toast.makeText(baseActivity, AppCache.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show()
      baseActivity.dismissDialogs()
      Analytics.logEvent("view_cart")
      // Navigation goes through the fragment's own nav controller, so the fragment must still be
      // attached to a NavHost when this runs.
      NavigationHelper.navigate(NavHostFragment.findNavController(fragment), ActionOrdersToCart(false, false))
    }
    2 -> { val fragment = first as LoyaltyQrDialogFragment; val d = second as Drawable
      (fragment.binding.ivQrCode as ImageView).setImageDrawable(d)
    }
    3 -> { val presenter = first as LoyaltyPresenter; val runnable = second as remote.TaskRunner
      // The completion listener is built with both the presenter and the same task runner, so it
      // can reach both once fetchAndActivate finishes.
      runnable.fetchAndActivate().addOnCompleteListener(androidx.fragment.app.f_2(12, presenter, runnable))
    }
    4 -> { val activity = first as LoyaltyQrActivity; val d = second as Drawable
      // `binding!!` throws if the activity's binding is null at the moment this runs.
      activity.binding!!.ivQrCode.setImageDrawable(d)

      val points = activity.points
      // Zero points leaves tvPoints showing whatever text it already had; for example 0 never
      // replaces an earlier value.
      if (points != 0) {
        activity.binding!!.tvPoints.text = points.toString()
      }

      // A nonzero remaining time swaps the info layout for the timer layout; zero leaves both
      // layouts as they were.
      if (activity.remainingTime != 0L) {
        activity.binding!!.timerLayout.visibility = View.VISIBLE
        activity.binding!!.infoLayout.visibility = View.GONE

        val remainingTime = activity.remainingTime
        // Any running timer is cancelled before it is replaced, so only one timer keeps updating
        // the views.
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null
        activity.countDownTimer = CountdownTimer(activity, remainingTime, 1)
        activity.countDownTimer!!.start()
      }
    }
    5 -> {
    // A null list changes nothing in the sidebar, while an empty list hides the CMS section.
    var listOfPages: ArrayList<CmsPage>? = first as ArrayList<CmsPage>?
    val activity = second as MainActivity

    if (listOfPages != null)
    {
        if(listOfPages.size > 0){


            // Clearing first means running this again rebuilds the buttons rather than appending
            // duplicates.
            activity.binding!!.sidebar.layoutCmsPages.removeAllViews()
            // add the cms pages buttons
            for (page in listOfPages) {

                val listItem = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Each row is inflated with no parent and only gets its layout params when it is
                // added to layoutCmsPages below.
                val listItemViewLayout : View = listItem.inflate(R.layout.item_cms_pages, null)

                val tvCmsPageTitle : TextView? = listItemViewLayout.findViewById(R.id.tv_cms_page_title)
                tvCmsPageTitle?.let {

                    // The title is picked from the page's localized values by the stored language
                    // tag.
                    it.text = page.attributes.title.getValue(AppHelper.getInstance().getStoredLanguageTag())
                    it.setOnClickListener(
                        CmsPageClickListener(
                            activity,
                            page,
                            1
                        )
                    )
                }
                activity.binding!!.sidebar.layoutCmsPages.addView(listItemViewLayout)
            }

            // The section is shown only after every row has been added.
            activity.binding!!.sidebar.layoutCmsPages.visibility = View.VISIBLE
        }
        else {

            activity.binding!!.sidebar.layoutCmsPages.visibility = View.GONE
        }
    }
    }
    6 -> { val activity = first as BaseActivity; val message = second as String
      activity.dismissDialogs()
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
    7 -> { val activity = first as BaseActivity; val fragment = second as NewMenuFragment
      val vb = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { vb.vibrate(HapticUtils.createVibrationEffect()) }
      else { vb.vibrate(100) }

      activity.dismissDialogs()
      Toast.makeText(activity, AppCache.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show()

      // Of these two blocks, the first runs only for a MainActivity host and the second only for a
      // NavigationActivity; if the fragment has no activity, neither runs.
      fragment.activity?.let {
        val callback = ActivityAction(24)
        (it as? MainActivity)?.let { mainActivity -> callback.invoke(mainActivity) } }

      fragment.activity?.let {
        val callback = ActivityAction(25)
        (it as? NavigationActivity)?.let { navigationActivity -> callback.invoke(navigationActivity) } }

      // In menu-only mode the badge is hidden whatever the cart count is.
      if(!AppCache.getInstance().getApplication().attributes.menuOnly){

        if (AppCache.getInstance().getCartItemCount() != 0) {
          // When the cart icon is not visible and the count is nonzero, the badge keeps its
          // previous state.
          if(fragment.binding!!.ivCart.getVisibility() == View.VISIBLE){

            // The count goes through PriceFormatter.toLatinDigits before display, e.g. "٣" becomes
            // "3".
            val str = PriceFormatter.toLatinDigits(AppCache.getInstance().getCartItemCount().toString())
            fragment.binding!!.tvCartBadge.text = str
            fragment.binding!!.tvCartBadge.visibility = View.VISIBLE
            fragment.binding!!.layoutCartBadge.visibility = View.VISIBLE
          }

        } else {
          fragment.binding!!.tvCartBadge.visibility = View.GONE
          fragment.binding!!.layoutCartBadge.visibility = View.GONE
        }
      }else{
        fragment.binding!!.tvCartBadge.visibility = View.GONE
        fragment.binding!!.layoutCartBadge.visibility = View.GONE
      }
      // Called on every path, whether or not the badge changed.
      fragment.onCartUpdated()
    }
    8 -> { val activity = first as MainActivity; val fragment = second as NewMenuHomePageFragment
      val vb = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { vb.vibrate(HapticUtils.createVibrationEffect()) }
      else { vb.vibrate(100) }

      activity.dismissDialogs()
      Toast.makeText(activity, AppCache.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show()

      // Here the count goes to the activity rather than to a badge on the fragment.
      activity.setCartCount(AppCache.getInstance().getCartItemCount())
      fragment.onCartUpdated()
    }
    9 -> { val fragment = first as NewMenuHomePageFragment; val menuCategory = second as MenuCategory
      Analytics.logEvent("view_menu")
      // Only the category id is passed to the menu destination.
      NavigationHelper.navigate(NavHostFragment.findNavController(fragment), app.menu3.HomeToMenuAction(menuCategory.getId()))
    }
    // Does the same as kind 6, but requires a MainActivity.
    10 -> { val activity = first as MainActivity; val message = second as String
      activity.dismissDialogs()
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
    11 -> { val fragment = first as NewMenuHomePageFragment; val digitalCoupon = second as Campaign
      // The campaign is serialized to a JSON string with Gson so it can travel as a navigation
      // argument.
      NavigationHelper.navigate(NavHostFragment.findNavController(fragment), app.menu3.HomeToDigitalCouponAction(Gson().toJson(digitalCoupon)))
    }
    12 -> { val activity = first as AddressActivity; val errorMsg = second as String
      activity.dismissDialogs()
      // The OK button text is translated, and the dialog action is bound to this activity.
      activity.showAlertDialog("",errorMsg, AppCache.getInstance().translate("ok"), pdfview.DialogAction(activity, 2))
    }
    13 -> { val activity = first as PaymentActivity; val errorBody = second as JSONObject
      // The error body is handed to the OTP dialog unchanged.
      activity.otpDialog.confirmPayment(errorBody)
    }
    else -> { val fragment = first as PromotionsFragment; val error = second as String
      // Reached for every kind above 13 and for negatives; if the fragment has no activity, or its
      // activity is not a BaseActivity, nothing happens.
      fragment.activity?.let {
        val action = androidx.navigation.c0_2(error, 15)
        (it as? BaseActivity)?.let { baseActivity -> action.invoke(baseActivity) } }
    }
  } }
}
