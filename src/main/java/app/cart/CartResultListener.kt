/*
 * Reacts to a fragment result delivered to the cart fragment, with the branch fixed by caseIndex.
 * Every branch first clears the listener for FRAGMENT_RESULT_KEY, so a registration handles one
 * result only. Case 0 refreshes the cart through the presenter; the other branches read a checkout
 * flag and may press the confirm button programmatically.
 */
package app.cart

import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener
import app.navigation.FRAGMENT_RESULT_KEY
import app.ui.binding.FeedScreenBinding
import com.ixravel.cart.views.CartFragment
import app.data.AppCache
import app.data.SecurePrefs

class CartResultListener(val fragment: CartFragment, val caseIndex: Int) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {

        when (caseIndex) {
            0 -> {
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)
                fragment.cartPresenter.refreshCart()
            }
            1 -> {
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)

                // A missing checkout key counts as false, the same as an explicit false.
                fragment.loading = if (bundle.containsKey("checkout")) bundle.getBoolean("checkout",
                    false) else false

                // Checkout proceeds only when the flag is set and the cart has items; an empty
                // cart resets loading to false even if checkout was requested.
                if (fragment.loading && AppCache.getInstance().cartMenuItems.isNotEmpty()) {
                    fragment.ignoreUpdates = true
                    (fragment.binding.secondary as FeedScreenBinding).confirmButton.performClick()
                } else fragment.loading = false

            }
            else -> {
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)

                fragment.loading = if (bundle.containsKey("checkout")) bundle.getBoolean("checkout",
                    false) else false

                if (fragment.loading && AppCache.getInstance().cartMenuItems.isNotEmpty()) {
                    fragment.ignoreUpdates = true
                    // Unlike case 1, the click also needs a stored customer; without one, loading
                    // and ignoreUpdates stay true but confirm is not pressed.
                    if (SecurePrefs.getInstance().hasCustomer())
                        (fragment.binding.secondary as FeedScreenBinding).confirmButton.performClick()
                } else fragment.loading = false
            }
        }

    }
}
