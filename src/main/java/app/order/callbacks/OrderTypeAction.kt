/*
 * Runs one setup or navigation step for OrderTypeFragment, picked by type, against an activity
 * handed in as Any. Depending on type, it routes to checkout or closes the screen, clears the
 * indicator background, builds the address and store lists, adds bottom padding to the map, or
 * opens the cart dialog. Each branch casts the activity to the class its step needs, so the caller
 * must pass a matching activity for the chosen type.
 */
package app.order.callbacks

import addresses.AddressAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.util2.GsonProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartDialogFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.views.CustomLinearLayoutManager
import kotlin.jvm.internal.Lambda
import stores.StoreAdapter

class OrderTypeAction(
    private val fragment: OrderTypeFragment,
    private val type: Int
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(activity: Any) {
        when (type) {
            // Both MainActivity flags are set before the fragment navigates to checkout.
            0 -> {
                (activity as MainActivity).forceLocation = false
                activity.backFromOrderType = true
                OrderTypeFragment.navigateToCheckout(fragment)
            }

            1 -> {
                val navigation = activity as NavigationActivity
                // Checkout is reached only when the screen was opened from the cart and
                // finishOnReturn is false. Otherwise the whole activity finishes.
                if (fragment.args.fromCart && !fragment.finishOnReturn) {
                    OrderTypeFragment.navigateToCheckout(fragment)
                } else {
                    navigation.finish()
                }
            }

            // Types 2 and 3 behave alike: each makes the indicator view's background transparent.
            2 -> {
                val base = activity as BaseActivity
                (fragment.binding.indicatorView as LinearLayout)
                    .setBackgroundColor(ContextCompat.getColor(base, android.R.color.transparent))
            }

            3 -> {
                val base = activity as BaseActivity
                (fragment.binding.indicatorView as LinearLayout)
                    .setBackgroundColor(ContextCompat.getColor(base, android.R.color.transparent))
            }

            // Builds the two address lists, each with its own layout manager and AddressAdapter
            // over the same presenter. The adapters differ only in their third argument, true for
            // postList and false for commentList. Both adapters are stored on the fragment.
            4 -> {
                val base = activity as BaseActivity
                val binding = fragment.binding
                binding.postList.setLayoutManager(LinearLayoutManager(fragment.activity))
                val addressAdapter = AddressAdapter(fragment.activity, fragment.orderPresenter, true, false, 1)
                fragment.bookmarkedAdapter = addressAdapter
                fragment.binding.postList.setAdapter(addressAdapter)

                val commentBinding = fragment.binding
                commentBinding.commentList.setLayoutManager(LinearLayoutManager(fragment.activity))
                val secondaryAdapter = AddressAdapter(fragment.activity, fragment.orderPresenter, false, false, 1)
                fragment.otherAddressAdapter = secondaryAdapter
                fragment.binding.commentList.setAdapter(secondaryAdapter)

                fragment.activity
                val storeLayoutManager = CustomLinearLayoutManager(fragment.activity)
                (fragment.binding.contentGroup as RecyclerView).layoutManager = storeLayoutManager

                val presenter = fragment.orderPresenter
                // Both store adapters share the presenter and differ only in their flag, true for
                // storeAdapter and false for pickupStoreAdapter. Here they are only created and
                // stored on the fragment, not attached to a list.
                fragment.storeAdapter = StoreAdapter(presenter, true)
                val secondaryPresenter = fragment.orderPresenter
                fragment.pickupStoreAdapter = StoreAdapter(secondaryPresenter, false)

                (fragment.binding.appBar as MaterialButton).setOnClickListener(
                    androidx.appcompat.widget.c_2(base, fragment, 7)
                )
            }

            5 -> {
                val base = activity as BaseActivity
                // Only bottom padding is set, using 255 passed through dpToPx with the activity.
                // If googleMap is null, nothing happens.
                fragment.googleMap?.setPadding(0, 0, 0, GsonProvider.dpToPx(255, base))
            }

            else -> {
                val base = activity as BaseActivity
                // The cart dialog opens only while the activity is neither finishing nor destroyed
                // and the fragment is added and visible. Open dialogs are dismissed first so the
                // cart is not stacked on top of them.
                if (!base.isFinishing && !base.isDestroyed && fragment.isAdded && fragment.isVisible) {
                    base.dismissDialogs()
                    val p = fragment.orderPresenter
                    val cartDialog = CartDialogFragment()
                    // The cart dialog receives the fragment's order presenter as its cart before
                    // it is shown.
                    cartDialog.cart = p
                    cartDialog.show(base.supportFragmentManager, "CartDialogFragment")
                }
            }
        }
    }
}
