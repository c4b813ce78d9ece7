package app.actions

import com.ixravel.history.views.OrdersFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

// Attaches the orders screen's close action to the main activity (kind 0)
// or to the toolbar of the navigation activity (any other kind).
class OrdersCallback(val fragment: OrdersFragment, val kind: Int) : (Any?) -> Unit {
  override fun invoke(p: Any?) { when (kind) {
    // Kind 0 expects a MainActivity and registers the close button there.
    0 -> { val activity = p as MainActivity
      activity.setCloseButton(OrdersNavClickListener(fragment, 0))
    }
    else -> {
      // Every other kind expects a NavigationActivity; a different host throws ClassCastException.
      val activity = p as NavigationActivity
    // Listener kind 1 pairs with this toolbar variant.
    val listener = OrdersNavClickListener(fragment, 1)
      activity.binding.toolbarBinding.closeButton.setOnClickListener(listener)
    }
  } }
}
