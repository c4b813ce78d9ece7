/*
 * Handles the fragment result posted back to the home page when a screen it opened, such as auth,
 * finishes. The action id set at construction decides how the bundle is read. Every branch first
 * clears the listener for FRAGMENT_RESULT_KEY, so it acts on one result only.
 */
package app.menu3

import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import app.data.SecurePrefs
import androidx.navigation.fragment.NavHostFragment
import app.navigation.safeNavigate
import androidx.fragment.app.clearFragmentResultListener
import app.navigation.FRAGMENT_RESULT_KEY
import com.shawarmahouse.androidapp.R
import com.ixravel.newmenu.views.NewMenuHomePageFragment

/**
 * A plain (String, Bundle) -> Unit function, so it can be handed straight to
 * setFragmentResultListener.
 */
class MenuResultListener(fragment: NewMenuHomePageFragment, actionId: Int) : Function2<String, Bundle, Unit> {
    private val fragment: NewMenuHomePageFragment = fragment
    private val actionId: Int = actionId

    override fun invoke(fragmentResultKey: String, bundle: Bundle) {
        when (actionId) {
            0 -> { // Slide action result
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)
                // Product and item share one callback, and a missing or unknown type does nothing.
                when (bundle.getString("action_type")) {
                    "product", "item" -> fragment.onSlidesError(bundle.getString("action_value", ""))
                    "category" -> fragment.onMidSlidesError(bundle.getString("action_value", ""))
                    "url" -> fragment.onSlideUri(Uri.parse(bundle.getString("action_value")))
                }
            }
            1 -> { // Orders
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)
                // A missing history key counts as false, so orders open only after a positive
                // result with a stored customer.
                if (SecurePrefs.instance.hasCustomer() && bundle.containsKey("history") && bundle.getBoolean("history")) {
                    NavHostFragment.findNavController(fragment).safeNavigate(ActionOnlyNavDirections(R.id.action_home_to_orders))
                }
            }
            else -> { // Account
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)
                // Reached for every id other than 0 and 1; MenuClickListener2 registers id 2 for
                // this branch.
                if (SecurePrefs.instance.hasCustomer() && bundle.containsKey("account") && bundle.getBoolean("account")) {
                    NavHostFragment.findNavController(fragment).safeNavigate(ActionOnlyNavDirections(R.id.action_home_to_account))
                }
            }
        }
    }
}
