/*
 * Logs a Firebase REMOVE_FROM_CART event for a single menu item with its id, localized name, price
 * and quantity. The argument is cast to BaseActivity before the null check, so a wrong type throws
 * even when menuItem is null, while a null menuItem with a valid activity logs nothing.
 */
package app.cart

import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import app.data.AppCache
import app.data.AppHelper
import app.util.PriceFormatter

class RemoveItemAnalytics(val menuItem: MenuItem?, val value: Double) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val activity = p1 as BaseActivity

        if (menuItem != null) {
            // The value is rounded to the concept's decimal places, then sent as a String,
            // unlike the Double VALUE used in the checkout events.
            val totalValue = PriceFormatter.roundAmount(value).toString()
            val item = Bundle()
            val params = Bundle()

            item.putString(FirebaseAnalytics.Param.ITEM_ID, menuItem.id)
            item.putString(FirebaseAnalytics.Param.ITEM_NAME,
                menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()))
            item.putDouble(FirebaseAnalytics.Param.PRICE, menuItem.attributes.getPrice())
            item.putLong(FirebaseAnalytics.Param.QUANTITY, menuItem.attributes.getQuantity().toLong())

            params.putString(FirebaseAnalytics.Param.CURRENCY,
                AppCache.getInstance().concept.currencyCode)
            params.putString(FirebaseAnalytics.Param.VALUE, totalValue)
            // The one item goes in as a single-element Parcelable array, not the ArrayList used by
            // the checkout events.
            params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(item))

            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, params)
        }
    }

}
