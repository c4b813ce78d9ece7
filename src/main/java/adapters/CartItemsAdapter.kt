package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.order2.CartPresenter
import com.ixravel.cart.views.CartMenuItemViewHolder
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.shawarmahouse.androidapp.R

/** The cart's lines (kind 0, the only one used): one CartMenuItemViewHolder per presenter cart item. */
class CartItemsAdapter(val kind: Int, val activity: FragmentActivity, val presenter: CartPresenter) :
    RecyclerView.Adapter<CartMenuItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartMenuItemViewHolder =
        CartMenuItemViewHolder(
            activity,
            presenter,
            LayoutInflater.from(activity).inflate(R.layout.item_cart_menu_item, parent, false)
        )

    override fun onBindViewHolder(holder: CartMenuItemViewHolder, position: Int) {
        // Every cart entry must be a MenuItem, or the cast throws ClassCastException.
        holder.bind(presenter.cartItems[position] as MenuItem)
    }

    /**
     * getCartSize must equal cartItems' size, or binding runs past the end of the list.
     */
    override fun getItemCount(): Int = presenter.getCartSize()
}
