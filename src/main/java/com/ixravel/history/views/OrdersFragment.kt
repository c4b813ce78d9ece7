/*
 * Shows the signed-in customer's order history as a list, with a pull-to-refresh, a sort row and
 * an empty-state panel, and acts as the view for an order presenter. onCreate creates a
 * CheckoutPresenter for this fragment, and onCreateView builds the lateinit binding. onViewCreated
 * then shows a loading dialog, runs the presenter view's translation, view and font setup, and
 * asks the presenter for the customer's orders. The presenter reports back through
 * showOrderHistory, which toggles list versus empty state and dismisses the dialogs. Many
 * OrderTrackingView callbacks for live tracking are left empty here.
 */
package com.ixravel.history.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.AnalyticsParams
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.Store
import app.actions.ActionOrdersToOrder
import app.actions.DispatchRunnable
import app.actions.OrdersCallback
import app.actions.OrdersClickListener
import app.data.AppCache
import app.order.CheckoutPresenter
import app.order.OrderMapView
import app.order.OrderTrackingView
import app.realtime.OrderChannels
import app.ui.KeyboardFragment
import app.ui.binding.LoadingStateBinding
import androidx.navigation.fragment.NavHostFragment
import translation.TranslationHelper
import tasks.ShowEstimatedTimeRunnable
import analytics.Analytics
import navigation.NavigationHelper
import androidx.viewbinding.ViewBindings
import com.ixravel.solosdk.api.models.objects.Rating
import java.util.HashMap
import com.ixravel.history.adapters.OrderItemsAdapter

class OrdersFragment : KeyboardFragment(), OrderTrackingView {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Set in onCreate and replaceable through setPresenter; several methods cast it to
     * CheckoutPresenter, so any other OrderMapView passed in fails at those casts.
     */
    lateinit var ordersPresenter: OrderMapView
    /**
     * Only assigned in setupViews, so showOrderHistory, which dereferences it with !!, throws if
     * results arrive before setupViews has run.
     */
    private var ordersAdapter: OrderItemsAdapter? = null
    /**
     * Assigned in onCreateView; every method that touches a view needs that to have happened
     * first.
     */
    private lateinit var binding: LoadingStateBinding

    override fun showOrderInfo(order: OrderDetails, menuItems: ArrayList<*>) {

    }

    override fun showOrderStatuses(orderStatuses: ArrayList<OrderStatus>, hideCancel: Boolean) {

    }

    override fun updateOrderDetails(orderDetails: OrderDetails, orderStatus: OrderStatus) {

    }

    /**
     * The activity may be gone when the presenter answers, so the error is dropped while the
     * fragment is detached; otherwise it is posted to the UI thread as mode 0 of DispatchRunnable.
     */
    override fun showError(error: String) {
        activity?.apply {
            runOnUiThread(DispatchRunnable(0, this, error))
        }
    }

    override fun showMessage(message: String) {


    }

    /**
     * When attached and AnalyticsParams.addToCartParams is non-null, hiding progress sends those
     * stored parameters to Firebase Analytics as "add_to_cart_event".
     */
    override fun hideProgress() {
        activity?.let {
            AnalyticsParams.addToCartParams?.let { value ->
                FirebaseAnalytics.getInstance(it).logEvent("add_to_cart_event", value)
            }

        }
    }


    /**
     * Returns null while detached; otherwise the AppCache translation, which does not itself
     * depend on the activity.
     */
    override fun translate(key: String): String? {
        return activity?.let { AppCache.getInstance().translate(key) }

    }

    override fun showEstimatedTime(minutes: Int) {
        activity?.apply {
            runOnUiThread(ShowEstimatedTimeRunnable(this@OrdersFragment, minutes, 3))
        }
    }

    override fun showDriverUnavailable() {

    }

    override fun showOrderHistory(orders: ArrayList<OrderHistory>, orderByNew: Boolean) {
        // The flag only picks the subtitle wording; the list order itself comes from the presenter
        // and adapter.
        if (orderByNew)
            (binding.subtitleText as TextView).text =
                AppCache.getInstance().translateOrDefault("newest_to_oldest", "Newest to oldest")
        else
            (binding.subtitleText as TextView).text =
                AppCache.getInstance().translateOrDefault("oldest_to_newest", "Oldest to newest")
        (binding.closeButton as SwipeRefreshLayout).isRefreshing = false
        // The orders list is not handed to the adapter here, so the adapter must already see the
        // data the presenter holds when notified.
        ordersAdapter!!.notifyDataSetChanged()

        // Example: an empty list hides the card and the recycler view and shows the action row,
        // which is the empty-state message with its menu button.
        if ((orders.size) > 0) {
            binding.actionRow.visibility = View.GONE
            binding.cardView.visibility = View.VISIBLE
            (binding.searchField as RecyclerView).visibility = View.VISIBLE
        } else {
            binding.actionRow.visibility = View.VISIBLE
            binding.cardView.visibility = View.GONE
            (binding.searchField as RecyclerView).visibility = View.GONE
        }
        // Closes the loading dialog opened in onViewCreated; requires the host activity to be a
        // BaseActivity.
        activity?.let { (it as BaseActivity).dismissDialogs() }
    }

    /**
     * Dismisses dialogs first, then posts mode 1 of DispatchRunnable with this fragment on the UI
     * thread.
     */
    override fun refreshOrder() {
        activity?.apply {
            val baseActivity = this as BaseActivity
            baseActivity.dismissDialogs()
            runOnUiThread(DispatchRunnable(1, baseActivity, this@OrdersFragment))
        }
    }

    override fun drawRoute(origin: LatLng?, destination: LatLng?) {

    }

    override fun updateDriverLocation(
        location: LatLng?,
        mobileNumber: String
    ) {
    }

    override fun showOrderProgress(orderStatus: OrderStatus, ratings: ArrayList<Rating>) {

    }

    /**
     * Inflates the layout and resolves each required child view before building the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_orders, container, false)
        // Looks up every child view in order; the id of the first missing one is reported
        var missingId = R.id.empty
        val empty = ViewBindings.findChildViewById<View>(view, R.id.empty) as LinearLayout?
        if (empty != null) {
            missingId = R.id.empty_message
            val emptyMessage = ViewBindings.findChildViewById<View>(view, R.id.empty_message) as TextView?
            if (emptyMessage != null) {
                missingId = R.id.empty_subtitle
                val emptySubtitle = ViewBindings.findChildViewById<View>(view, R.id.empty_subtitle) as TextView?
                if (emptySubtitle != null) {
                    missingId = R.id.empty_title
                    val emptyTitle = ViewBindings.findChildViewById<View>(view, R.id.empty_title) as TextView?
                    if (emptyTitle != null) {
                        missingId = R.id.goToMenu
                        val goToMenu = ViewBindings.findChildViewById<View>(view, R.id.goToMenu) as MaterialButton?
                        if (goToMenu != null) {
                            // The inflated root must be a ConstraintLayout; it is passed to the
                            // binding twice, as the root and again in the seventh slot.
                            val root = view as ConstraintLayout
                            missingId = R.id.recycler_view
                            val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.sort_card
                                val sortCard = ViewBindings.findChildViewById<View>(view, R.id.sort_card) as MaterialCardView?
                                if (sortCard != null) {
                                    missingId = R.id.sort_container
                                    val sortContainer =
                                        ViewBindings.findChildViewById<View>(view, R.id.sort_container) as ConstraintLayout?
                                    if (sortContainer != null) {
                                        missingId = R.id.sort_label
                                        val sortLabel = ViewBindings.findChildViewById<View>(view, R.id.sort_label) as TextView?
                                        if (sortLabel != null) {
                                            missingId = R.id.swipe_refresh_layout
                                            val swipeRefreshLayout =
                                                ViewBindings.findChildViewById<View>(view, R.id.swipe_refresh_layout) as SwipeRefreshLayout?
                                            if (swipeRefreshLayout != null) {
                                                binding = LoadingStateBinding(
                                                    root, empty, emptyMessage, emptySubtitle, emptyTitle, goToMenu,
                                                    root, recyclerView, sortCard, sortContainer, sortLabel,
                                                    swipeRefreshLayout
                                                )
                                                // Only reached when all eleven child views were
                                                // found.
                                                return binding.rootLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the readable resource name for the failing id, used in the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches every realtime order channel held by the shared OrderChannels instance when the
        // fragment is destroyed.
        OrderChannels.instance.detachAll()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog stays up until showOrderHistory or refreshOrder dismisses it.
        activity?.let { (it as BaseActivity).showLoadingDialog() }


        // The setup calls go through the presenter's view, not directly to this fragment, so they
        // reach whatever view the CheckoutPresenter was built with.
        val ordersView = (ordersPresenter as CheckoutPresenter).view
        ordersView.setupTranslations()
        ordersView.setupViews()
        ordersView.setupFonts()
        // List and card stay hidden until the first result decides between list and empty state.
        binding.cardView.visibility = View.GONE
        (binding.searchField as RecyclerView).visibility = View.GONE
        (ordersPresenter as CheckoutPresenter).fetchCustomerOrders()

    }

    override fun setPresenter(presenter: Any?) {
        this.ordersPresenter = presenter as OrderMapView
    }

    /**
     * Each call takes a translation key, a fallback text and the target view; the casts fix which
     * binding slot must hold which view type.
     */
    override fun setupTranslations() {
        TranslationHelper.setTranslatedText(
            "newest_to_oldest", "Newest to oldest", binding.subtitleText as TextView
        )
        TranslationHelper.setTranslatedText(
            "no_order_found", "No order found", binding.shimmerView as TextView
        )
        TranslationHelper.setTranslatedText(
            "you_will_see_your_order_history_here_if",
            "You will see your order history here if",
            binding.photoView as TextView
        )
        TranslationHelper.setTranslatedText(
            "you_buy_something_from_our_menu",
            "you buy something from our menu",
            binding.coverImage as TextView
        )
        TranslationHelper.setTranslatedText(
            "go_to_menu",
            "GO TO MENU",
            binding.listView as MaterialButton
        )
    }

    /**
     * The two activity checks are independent: a MainActivity gets OrdersCallback mode 0, a
     * NavigationActivity gets mode 1, and any other host gets neither.
     */
    override fun setupViews() {
        activity?.let {
            (it as? MainActivity)?.let { mainActivity ->
                OrdersCallback(this, 0).invoke(mainActivity)
            }
        }
        activity?.let {
            (it as? NavigationActivity)?.let { navigationActivity ->
                OrdersCallback(this, 1).invoke(navigationActivity)
            }
        }

        (binding.listView as MaterialButton).setOnClickListener(OrdersClickListener(this, 0))
        (binding.titleText as ConstraintLayout).setOnClickListener(OrdersClickListener(this, 1))
        (binding.closeButton as SwipeRefreshLayout).setOnRefreshListener {
            (ordersPresenter as CheckoutPresenter).fetchCustomerOrders()
        }
        (binding.searchField as RecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Creating the adapter here is what makes showOrderHistory callable; it receives the
        // presenter and mode 1.
        ordersAdapter = OrderItemsAdapter(context, ordersPresenter, 1)
        (binding.searchField as RecyclerView).adapter = ordersAdapter
    }

    /**
     * Both arguments are ignored; receiving store details only triggers fetching the order's
     * items.
     */
    override fun showStoreDetails(
        orderDetails: OrderDetails?,
        store: Store?
    ) {
        (ordersPresenter as CheckoutPresenter).fetchOrderItems()
    }

    /**
     * Logs the view before navigating, passing only the order id to the order screen action.
     */
    override fun showOrderDetails(order: OrderHistory) {
        Analytics.logEvent("view_order_details")
        NavigationHelper.navigate(
            NavHostFragment.findNavController(this),
            ActionOrdersToOrder(
                order.id
            )
        )
    }


    override fun showDriverPhone(mobileNumber: String) {

    }

    override fun cancel() {

    }

    /**
     * The presenter is created before any view exists, so onViewCreated and setupViews can rely on
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ordersPresenter = CheckoutPresenter(this)
    }

    override fun setupFonts() {
        // Default Empty Implementation
    }

    override fun setCartExpiry() {
        // Default Empty Implementation
    }

    /**
     * Forwards the event, its attributes, button label and value to the host activity, which must
     * be a BaseActivity; nothing is logged while detached.
     */
    override fun logEvent(event: String, parameters: HashMap<String, String>, button: String, value: Double) {
        activity?.let { (it as BaseActivity).logEventAttributesMetric(event, parameters, button, value) }
    }
}
