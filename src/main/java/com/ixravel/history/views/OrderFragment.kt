/*
 * Shows one order's details screen. onViewCreated reads orderId from the navigation arguments and
 * asks CheckoutPresenter to fetch the order. The presenter then calls back through the
 * OrderTrackingView methods (showStoreDetails, showOrderInfo, showOrderStatuses, drawRoute,
 * updateDriverLocation), which fill the bindings, the two RecyclerView adapters and the track_map
 * child map. Pull-to-refresh, the end of the promised-time countdown and the reorder button all
 * call fetchOrderDetails again; only reorder passes true as its last flag.
 * CancelOrderDialogFragment reports back through cancelOrder and goBack, and dialNumber shares
 * pendingDialNumber with the permission launcher registered in onCreate. The binding is set in
 * onCreateView and must exist before any presenter callback touches views.
 */
package com.ixravel.history.views

import analytics.AnalyticsParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.history.adapters.OrderItemsAdapter
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderHistory
import com.ixravel.solosdk.api.models.objects.Rating
import com.ixravel.solosdk.api.models.objects.ServiceCharge
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderStatusType
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.Store
import app.ui.KeyboardFragment
import databinding.FragmentOrderBinding
import extensions.unitWith
import data.CurrencyFormatter
import orders.ServiceChargesAdapter
import orders.OrderTimelineAdapter
import app.data.AppCache
import app.data.AppHelper
import app.data.SecurePrefs
import app.util.PriceFormatter
import app.actions.OrderFragmentArgs
import app.actions.DialogClickListener
import app.actions.CancelOrderDialogFragment
import app.actions.CancelOrderListener
import app.tasks.TaskRunnable
import app.order.CheckoutPresenter
import app.order.OrderTrackingView
import clicks.SwitchClickListener
import java.util.HashMap
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements OrderTrackingView for CheckoutPresenter and CancelOrderListener for the cancel
 * dialog; several interface methods have empty bodies, so those presenter calls change nothing on
 * this screen.
 */
class OrderFragment : KeyboardFragment(), OrderTrackingView, CancelOrderListener {
    /**
     * Created in onCreate, so it exists before onViewCreated uses it; setPresenter can replace it
     * with any CheckoutPresenter.
     */
    lateinit var ordersPresenter: CheckoutPresenter
    lateinit var binding: FragmentOrderBinding
    /**
     * The last non-negative order total that was rendered; it keeps its previous value when
     * details.total is negative.
     */
    var total: Double = 0.0
    /**
     * The driver phone from the latest details, also stored in AppCache as the latest driver
     * number.
     */
    var driverMobile: String? = null
    var orderStatusesAdapter: OrderTimelineAdapter? = null
    var menuItemsAdapter: OrderItemsAdapter? = null
    private val viewModel: OrderFragmentArgs by navArgs()
    /**
     * Empty until onViewCreated copies the navigation argument; while it is empty the first fetch
     * is skipped.
     */
    private var orderId: String = ""
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the tapped number while the CALL_PHONE request is pending, so the result callback can
     * dial it after a grant.
     */
    private var pendingDialNumber: String? = null
    /**
     * The countdown to the promised time. It is cancelled before each new render and in onDestroy,
     * so an older timer does not keep writing cyriTix or refetching.
     */
    private var promisedTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ordersPresenter = CheckoutPresenter(this)
        // Registered in onCreate, before the fragment starts, as the Activity Result API requires.
        // On a grant it resumes dialing; on a denial it shows a dismissible alert.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission())
        { isGranted ->
            if (isGranted) {
                // Once the call permission is granted, dialing goes on with the number that was
                // tapped.
                pendingDialNumber?.let { dialNumber(it) }
            } else {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("")
                builder.setMessage("Permission not granted")
                builder.setCancelable(true)
                builder.setPositiveButton(
                    "ok"
                ) { dialog, _ -> dialog.dismiss() }
                val alert = builder.create()
                alert.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup calls go through the presenter's view. orderId is read before setupViews
        // because the timeline adapter is built with it.
        val baseView = ordersPresenter.view
        orderId = viewModel.orderId
        baseView.setupTranslations()
        baseView.setupViews()
        baseView.setupFonts()

        orderId = viewModel.orderId
        // Shows the loading dialog, then fetches with the flags -1, false, false. Refresh and the
        // countdown end use the same flags.
        if (orderId != "") {
            activity?.unitWith<BaseActivity> { showLoadingDialog() }
            ordersPresenter.fetchOrderDetails(orderId, -1, false, false)
        }
    }

    override fun setCartExpiry() {

    }

    /**
     * Forwards the event to the activity's metric logging; nothing happens while the fragment is
     * detached.
     */
    override fun logEvent(event: String, parameters: HashMap<String, String>, button: String, value: Double) {
        activity?.unitWith<BaseActivity> { logEventAttributesMetric(event, parameters, button, value) }
    }

    override fun setPresenter(presenter: Any?) {
        ordersPresenter = presenter as CheckoutPresenter
    }

    /**
     * Logs add_to_cart_event to Firebase Analytics with AnalyticsParams.addToCartParams; skipped
     * when detached or when no params are stored.
     */
    override fun hideProgress() {
        val activity = activity
        val bundle = AnalyticsParams.addToCartParams
        if (activity != null && bundle != null) {
            FirebaseAnalytics.getInstance(activity).logEvent("add_to_cart_event", bundle)
        }
    }

    override fun showError(error: String) {
        // a reorder's error comes from CatalogSyncTask's own thread: the alert is shown from the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) { activity?.runOnUiThread { showError(error) }; return }
        // An exception thrown while showing the alert is printed and not rethrown.
        try {
            activity?.unitWith<BaseActivity> { this.showAlertDialog("", error) }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showMessage(message: String) {
        activity?.unitWith<BaseActivity> { this.showAlertDialog("", message) }
    }

    override fun showOrderHistory(orders: ArrayList<OrderHistory>, showOnly: Boolean) {
    }

    override fun setupFonts() {
    }

    override fun setupViews() {
        // Pull-to-refresh reruns the first-load fetch; showOrderInfo later clears the refreshing
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener{ activity?.unitWith<BaseActivity> { showLoadingDialog() }
                ordersPresenter.fetchOrderDetails(orderId, -1, false, false) }
        // The layout must hold an OrderSupportMapFragment under track_map, or the !! throws. The
        // presenter is told once the map is ready.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.track_map) as OrderSupportMapFragment?)!!
        mapFragment.setOnMapReady { ordersPresenter.onMapReady(mapFragment) }
        binding.orderStatusesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The timeline adapter is built with orderId, so orderId must already be set when
        // setupViews runs.
        orderStatusesAdapter = OrderTimelineAdapter(context, ordersPresenter, orderId)
        binding.orderStatusesRecyclerView.adapter = orderStatusesAdapter

        binding.menuItemsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The item rows come from the presenter; showOrderInfo only notifies this adapter, so it
        // must exist before any fetch completes.
        menuItemsAdapter = OrderItemsAdapter(context, ordersPresenter, 0)
        binding.menuItemsRecyclerView.adapter = menuItemsAdapter

        binding.btnOpenLoyalty.setOnClickListener { activity?.unitWith<MainActivity> { openLoyalty() } }
        binding.cancel.setOnClickListener { CancelOrderDialogFragment().show(childFragmentManager, "CancelOrderDialogFragment") }

        // Tints reorder with the disabled colour when the application is menuOnly; the click
        // listener below is attached either way.
        activity?.let { binding.reorder.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it, if(AppCache.getInstance().getApplication().attributes.menuOnly) R.color.disabled_tint else R.color.primary_tint)) }

        // Reorder fetches the order again with the last flag true; the presenter carries out the
        // reorder from there.
        binding.reorder.setOnClickListener {
            ordersPresenter.fetchOrderDetails(orderId, -1, false, true)
        }
   }

    /**
     * Each label uses translateOrDefault with an English fallback where one is written, and plain
     * translate for keys without a fallback.
     */
    override fun setupTranslations() {
        binding.iveArrived.text = AppCache.getInstance().translateOrDefault("ive_arrived","I’ve arrived")
        binding.iveArrivedLabel.text = AppCache.getInstance().translateOrDefault("arrived_message","We have notified our crew that you have arrived")
        binding.txtBranchNumberTitle.text = AppCache.getInstance().translateOrDefault("branch_number_title_caps","BRANCH NUMBER")
        binding.maps.text = AppCache.getInstance().translateOrDefault("open_in_google_maps","OPEN IN GOOGLE MAPS")
        binding.cancel.text = AppCache.getInstance().translate("cancel_order")
        binding.reorder.text = AppCache.getInstance().translateOrDefault("reorder_this_caps", "REORDER THIS")
        binding.detailsLabel.text = AppCache.getInstance().translate("order_details_caps")
        binding.branchLabel.text = AppCache.getInstance().translateOrDefault("branch_caps", "BRANCH")
        binding.typeLabel.text = AppCache.getInstance().translateOrDefault("order_type_caps", "ORDER TYPE")
        binding.statusLabel.text = AppCache.getInstance().translate("order_status_caps")
        binding.trackLabel.text = AppCache.getInstance().translateOrDefault("live_tracking_caps","LIVE TRACKING")
        binding.itemsLabel.text = AppCache.getInstance().translateOrDefault("ordered_items_caps","ORDERED ITEMS")
        binding.itemsQuantityLabel.text = AppCache.getInstance().translateOrDefault("items_quantity_caps","ITEMS & QUANTITY")
        binding.priceLabel.text = AppCache.getInstance().translateOrDefault("price_caps","PRICE")
        binding.subtotalLabel.text = AppCache.getInstance().translate("subtotal")
        binding.discountLabel.text = AppCache.getInstance().translateOrDefault("promo_discount","Promo Discount")
        binding.totalLabel.text = AppCache.getInstance().translate("total_label")
        binding.paymentLabel.text = AppCache.getInstance().translateOrDefault("payment_details_caps","PAYMENT DETAILS")
        binding.paymentStatusLabel.text = AppCache.getInstance().translateOrDefault("payment_status_caps","PAYMENT STATUS")
        binding.paymentMethodLabel.text = AppCache.getInstance().translate("payment_method_caps")
        binding.cyriTixLabel.text = AppCache.getInstance().translateOrDefault("promised_time_caps","PROMISED TIME")
        binding.btnOpenLoyalty.text = AppCache.getInstance().translate("open")
        binding.tableNumberLabel.text = AppCache.getInstance().translateOrDefault("table_number_caps","TABLE NUMBER")
        binding.mukafaaLabel.text = AppCache.getInstance().translateOrDefault("al_rajhi_mokafaa","Al Rajhi Mokafa'a")
    }

    override fun onDestroy() {
        // Stops the presenter's requests and the promised-time countdown along with the fragment.
        super.onDestroy()
        ordersPresenter.cancelRequests()
        promisedTimer?.cancel()
    }

    override fun updateDriverLocation(lng: LatLng?, mobileNumber: String) {
        // Moves the driver marker on the track_map fragment; skipped when that fragment is absent
        // or the activity is detached.
        activity?.unitWith<MainActivity> {
            (childFragmentManager.findFragmentById(R.id.track_map) as? OrderSupportMapFragment)?.updateDriverLocation(lng)
        }
    }

    override fun showEstimatedTime(time: Int) {
    }

    /**
     * Swaps the arrived button for the arrived message and drops the button's listener.
     */
    override fun showDriverUnavailable() {
        activity?.unitWith<BaseActivity> { this.dismissDialogs() }
        binding.iveArrived.setOnClickListener(null)
        binding.arrivedMessageLayout.visibility = View.VISIBLE
        binding.iveArrived.visibility = View.GONE
    }

    /**
     * With null details, only the old timer is cancelled and nothing is rendered. Otherwise it
     * renders the title, branch, promised time, order type, price breakdown, loyalty card, payment
     * rows, and the cancel and reorder buttons.
     */
    override fun showStoreDetails(details: OrderDetails?, store: Store?) {
        // The concept's highest status sequence at which cancel is still offered; it is compared
        // with details.orderStatus.sequence twice below.
        val btnCancellationStatus = AppCache.getInstance().getConcept().orderCancellationMaxStatus
        // Stops any previous countdown first, so a refetch does not leave an older timer running
        // beside the new one.
        promisedTimer?.cancel()
        if (details != null) {
            var fDisplayId = details.displayId
            val tableLabel = details.tableLabel
            if ("" == "1") {
                binding.tableNumberContainer.visibility = View.GONE
            } else {
                // The table number shows only for a non-empty label that is not the literal text
                // null.
                if (tableLabel != null && tableLabel != "null" && tableLabel.isNotEmpty()) {
                    binding.tableNumberContainer.visibility = View.VISIBLE
                    binding.tableNumber.text = tableLabel
                } else {
                    binding.tableNumberContainer.visibility = View.GONE
                }
            }

            driverMobile = details.driverMobile
            AppCache.getInstance().setLatestDriverNumber(driverMobile)

            // Title fallback order is displayId, then code, then id, each skipped when null, empty
            // or the text null in any case. For example, displayId "NULL" with code "" falls
            // through to id.
            fDisplayId = if (fDisplayId == null || fDisplayId.isEmpty() || fDisplayId.equals("null", ignoreCase = true)) {
                details.code
            } else
                fDisplayId
            fDisplayId = if (fDisplayId == null || fDisplayId.isEmpty() || fDisplayId.equals("null", ignoreCase = true)) {
                details.id
            } else
                fDisplayId
        activity?.unitWith<MainActivity> { setTitle(fDisplayId) }
        if (store != null) {
            val storeInfo = store.attributes
            if (storeInfo != null) {
                binding.branch.text = storeInfo.name

                // Hides the branch number card when the store phone is empty. The Latin-digit text
                // set next is exactly what a tap dials.
                binding.branchNumberCardView.visibility = if (storeInfo.telephone.length > 0) View.VISIBLE else View.GONE
                binding.txtBranchNumberValue.text = PriceFormatter.toLatinDigits(storeInfo.telephone)
            }
        }
        // The tap dials the field's current text, which keeps whatever it held before when no
        // store attributes were given.
        binding.txtBranchNumberValue.setOnClickListener {
            dialNumber(binding.txtBranchNumberValue.text.toString())
        }

        // DialogClickListener with code 0 handles the maps button, using this store and these
        // details.
        binding.maps.setOnClickListener(DialogClickListener(0, store, details, this))
        // Hides the promised time from ARRIVED_AT_CUSTOMER onward. Before that, cyriTix is parsed
        // as UTC in yyyy-MM-dd'T'HH:mm:ss form.
        if (details.orderStatus.sequence >= OrderStatusType.ARRIVED_AT_CUSTOMER.value) {
            binding.cyriTixContainer.visibility = View.GONE
        } else {
            var timeInMilliseconds: Long = 0
            try {
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                    Locale.getDefault()
                )
                sdf.timeZone = TimeZone.getTimeZone("GMT+0")
                val mDate: Date = sdf.parse(details.cyriTix)

                activity?.unitWith<BaseActivity> { binding.timerChrono.stop() }

                // Positive means time is left; zero or negative means the promised time has
                // passed.
                timeInMilliseconds = mDate.time - Calendar.getInstance().timeInMillis

                // When overdue, a Chronometer counts up from the promised time. Its base is set
                // back by the overdue milliseconds: 90 s overdue starts it at 01:30. The tick
                // listener copies each reading into cyriTix.
                if (timeInMilliseconds <= 0) {
                    activity?.unitWith<BaseActivity> { binding.cyriTix.visibility = View.GONE }

                    binding.timerChrono.base = SystemClock.elapsedRealtime() - (Calendar.getInstance().timeInMillis - mDate.time)
                    binding.timerChrono.start()
                    // the minus sign goes on the reading side of the elapsed time
                    binding.timerChrono.format = if (!AppHelper.getInstance().isArabic) "%s-" else "-%s"
                    binding.timerChrono.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
                        binding.cyriTix.text = chronometer.text
                    }
                }
                else {
                    // Still ahead: the timer ticks each second with the whole seconds left, so
                    // 125,000 ms shows 02:05. When it finishes, the order is fetched again to pick
                    // up its new status.
                    promisedTimer = object : CountDownTimer(timeInMilliseconds, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.cyriTix.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                        }

                        override fun onFinish() {
                            ordersPresenter.fetchOrderDetails(orderId, -1, false, false)
                        }
                    }.start()
                }

            } catch (e: ParseException) {
                // If cyriTix does not match the pattern, no timer starts, yet the container is
                // still made visible below.
                e.printStackTrace()
            }

            binding.cyriTixContainer.visibility = View.VISIBLE
        }

        // Passes the details and status to TaskRunnable on the UI thread.
        updateOrderDetails(details, details.orderStatus)

        // Resets the arrived button, the arrived message and the details layout; the order-type
        // branches below turn on what applies.
        binding.iveArrived.visibility = View.GONE
        binding.arrivedMessageLayout.visibility = View.GONE
        binding.detailsLayout.visibility = View.VISIBLE
        // deliveryOption is matched case-insensitively against English and Arabic values. Delivery
        // also relabels branch as ADDRESS and hides detailsLayout. An unmatched option leaves the
        // type text as it was.
        val orderType = details.deliveryOption
        if (orderType?.equals("to-go", ignoreCase = true) == true ||
            orderType?.equals("pickup", ignoreCase = true) == true ||
            orderType?.equals("امسك", ignoreCase = true) == true) {
            binding.type.text = AppCache.getInstance().translate("pickup")
        } else if (orderType?.equals("dine-in", ignoreCase = true) == true ||
            orderType?.equals("eat-in", ignoreCase = true) == true ||
            orderType?.equals("أكلت داخل", ignoreCase = true) == true) {
            binding.type.text = AppCache.getInstance().translate("dine_in")
        } else if (orderType?.equals("deliver", ignoreCase = true) == true ||
            orderType?.equals("ايصال", ignoreCase = true) == true) {
            binding.type.text = AppCache.getInstance().translate("delivery")
            binding.branchLabel.text = AppCache.getInstance().translateOrDefault("address", "ADDRESS").uppercase(Locale.getDefault())
            binding.detailsLayout.visibility = View.GONE
        } else if (orderType?.equals("elvetro", ignoreCase = true) == true
            || orderType?.equals("سفري", ignoreCase = true) == true
            || orderType.equals("\\u0633\\u0641\\u0631\\u064a", ignoreCase = true)) {
            binding.type.text = AppCache.getInstance().translateOrDefault("elvetro_pickup", "Elvetro")
            // The arrived button only appears for elvetro orders not yet finished.
            if (details.orderStatus.sequence < OrderStatusType.FINISHED.value) {
                binding.iveArrived.visibility = View.VISIBLE
                binding.arrivedMessageLayout.visibility = View.GONE

                // SwitchClickListener with code 5 handles the arrived tap. An elvetroStatus of
                // customer-arrived overrides it with the message and no listener.
                binding.iveArrived.setOnClickListener(SwitchClickListener(5, this, details))

                if(details.elvetroStatus != null && details.elvetroStatus.code.equals("customer-arrived", ignoreCase = true)) {
                    binding.iveArrived.visibility = View.GONE
                    binding.iveArrived.setOnClickListener(null)
                    binding.arrivedMessageLayout.visibility = View.VISIBLE
                }
            }
        }

        // Any non-zero discountDisplay, negative included, counts as a discount when formatting
        // prices.
        val hasDiscount = details.discountDisplay != 0.0
        binding.subtotal.text = CurrencyFormatter.formatPrice(details.subtotal, true, hasDiscount, false)

        val mukafaa: Double
        // The mukafaa row shows only when the presenter has that transaction and allows it. Its
        // amount is later subtracted from the promo discount; otherwise the amount is 0.
        if (ordersPresenter.getAlrajhiTransaction() != null && ordersPresenter.isAlrajhiAllowed()) {
            val redemptionTransaction = ordersPresenter.getAlrajhiTransaction()
            binding.mukafaaLayout.visibility = View.VISIBLE
            mukafaa = redemptionTransaction.attributes.amount
            // Prefixes a minus and collapses a doubled one, so an amount that is already negative
            // still shows a single sign.
            binding.mukafaaSar.text = ("-" + PriceFormatter.formatPriceSpanned(mukafaa)).replace("--", "-")
        } else {
            binding.mukafaaLayout.visibility = View.GONE
            mukafaa = 0.0
        }

         try {
            // The redeemed points row shows only for a positive points count. Its label puts the
            // points text in a coloured span and strips (x) and pts from the redeemed text. Any
            // exception here is printed and the render continues.
            val pointsTransaction = ordersPresenter.getRedeemTransaction()

            if(pointsTransaction != null){
                binding.redeemedPointsLayout.visibility = if (pointsTransaction.attributes.points > 0) View.VISIBLE else View.GONE
                val redeemedAmount = pointsTransaction.attributes.amount
                binding.redeemedPoints.text =
                        CurrencyFormatter.formatPrice(
                            redeemedAmount,
                            true,
                            hasDiscount,
                            true
                        )

                val pointsText = AppCache.getInstance().translate("pts_label").replace("(x)", pointsTransaction.attributes.points.toString())
                val redeemedText = AppCache.getInstance().translateOrDefault("redeemed", "(x) pts redeemed")
                binding.redeemedPointsLabel.text = Html.fromHtml("<font color=#D4B38B>" + pointsText + " </font> " + redeemedText.replace("(x)", "").replace("pts", ""))
    } else {
        binding.redeemedPointsLayout.visibility = View.GONE
    }
 }catch (e: Exception){
    e.printStackTrace()
 }

        // The promo discount excludes the mukafaa part: discountDisplay 15.0 with mukafaa 5.0
        // shows 10.0. Exactly 0.0 hides the row.
        val discount = details.discountDisplay - mukafaa

        if(discount == 0.0){
            binding.discountLabel.visibility = View.GONE
            binding.discount.visibility = View.GONE
        } else {
            binding.discountLabel.visibility = View.VISIBLE
            binding.discount.text = CurrencyFormatter.formatPrice(discount, true, hasDiscount, discount > 0.0)
            binding.discount.visibility = View.VISIBLE
        }

        // Lists charges first, then taxes. The layout manager used here never scrolls vertically
        // on its own. When both lists are empty the section keeps its earlier visibility.
        if (details.charges.isNotEmpty() || details.taxes.isNotEmpty()) {
            val list: MutableList<ServiceCharge> = ArrayList()
            list.addAll(details.charges)
            list.addAll(details.taxes)

            binding.serviceChargeLayout.visibility = View.VISIBLE

            val layoutManager: RecyclerView.LayoutManager =
                OrderFragmentLinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL
                )
            binding.rvServiceCharge.layoutManager = layoutManager
            val adapter = ServiceChargesAdapter(list)
            binding.rvServiceCharge.adapter = adapter
        }

        // A negative total displays as zero and leaves the total field unchanged.
        if (details.total < 0.0) {
            binding.total.text = PriceFormatter.formatPriceSpanned(0.0)
        } else {
            binding.total.text = CurrencyFormatter.formatPrice(details.total, true, hasDiscount, false)
            total = details.total
        }

        val customer = SecurePrefs.getInstance().getCustomer()
        val isAuthenticated = SecurePrefs.getInstance().hasCustomer()
        val allowedPayments = AppCache.getInstance().getApplication().attributes.deliverPaymentTypes.contains(PaymentType.LOYALTY) || AppCache.getInstance().getApplication().attributes.pickupPaymentTypes.contains(PaymentType.LOYALTY)
        // The earn-points card needs all of these: a stored, non-guest customer; loyalty among the
        // deliver or pickup payment types; a positive total; and either no redeemed points or a
        // total different from the delivery charge.
        val useLoyaltyPoints = isAuthenticated && !customer.attributes.accountType.equals("guest", ignoreCase = true) && allowedPayments && !(details.total <= 0.0) && (details.loyaltyPointsRedeemed == 0.0 || details.total != details.deliveryCharge)

        if(useLoyaltyPoints){
            binding.vEarnPointsCard.visibility = View.VISIBLE

            val points = AppCache.getInstance().translateOrDefault("loyalty_points", "points")
            val primaryColor = AppCache.getInstance().getColorMain()
            var earnedPoints = 0
            // Finished orders show the points actually earned; others show the cached earnable
            // amount. Zero points hides the card.
            if(details.orderStatus.sequence >= OrderStatusType.FINISHED.value) {
                earnedPoints = details.loyaltyPointsEarned
            } else {
                earnedPoints = AppCache.getInstance().getLoyaltyPointsEarnable(details.id)
            }
            if(earnedPoints > 0) {
                var translatedText = AppCache.getInstance().translateOrDefault("earn_points_for_complete_order", "You will earn (x) once your order is completed.")
                // Replaces (x) with bold text in the main colour, for example "40 points".
                translatedText = translatedText.replace("(x)",
                    "<b><font color=${primaryColor}>${earnedPoints} ${points}</font></b>")


                binding.tvPoints.text =
                    HtmlCompat.fromHtml(translatedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                binding.vEarnPointsCard.visibility = View.GONE
            }
        } else {
            binding.vEarnPointsCard.visibility = View.GONE
        }

        try {
            // The payment status container shows only for card payments with a non-empty
            // description; exceptions are printed and skipped.
            if (details.payments.statusDescription.isNotEmpty()) {
                binding.paymentStatus.text = details.payments.statusDescription
                if (details.paymentMethod.equals(PaymentType.CARD.value, ignoreCase = true)) {
                    binding.paymentStatusContainer.visibility = View.VISIBLE
                } else {
                    binding.paymentStatusContainer.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An unrecognised payment method hides both the payment label and its container.
        if (details.paymentMethod.equals(PaymentType.CASH.value, ignoreCase = true)) {
            binding.paymentMethod.text = AppCache.getInstance().translate("cash")
        } else if (details.paymentMethod.equals(PaymentType.CARD.value, ignoreCase = true)) {
            binding.paymentMethod.text = AppCache.getInstance().translateOrDefault("card", "Card")
        } else if (details.paymentMethod.equals(PaymentType.CARD_ON_DELIVERY.value, ignoreCase = true)) {
            binding.paymentMethod.text = AppCache.getInstance().translate("card_on_delivery")
        } else if (details.paymentMethod.equals(PaymentType.APPLE_PAY.value, ignoreCase = true)) {
            binding.paymentMethod.text = AppCache.getInstance().translate("apple_pay")
        } else {
            if (details.paymentMethod.equals(PaymentType.CARD_ON_PICKUP.value, ignoreCase = true)) {
                binding.paymentMethod.text = AppCache.getInstance().translate("card_on_pickup")
            } else {
                binding.paymentLabel.visibility = View.GONE
                binding.paymentContainer.visibility = View.GONE
            }
        }

        // Menu-only mode is tied to one specific concept key, and it blocks the first of the two
        // cancel conditions.
        val isMenuOnly = AppCache.getInstance().getConceptKey() == "CGqbTzpyKa9"

        // Cancel shows when either condition holds: not menu-only, cancellable and before
        // FINISHED; or a status below the concept's maximum.
        binding.cancel.visibility = if((!isMenuOnly && details.isCanCancel && details.orderStatus.sequence < OrderStatusType.FINISHED.value) || details.orderStatus.sequence < btnCancellationStatus) View.VISIBLE else View.GONE
        binding.reorder.visibility = if (details.isReorderable && details.orderStatus.sequence >= OrderStatusType.FINISHED.value) View.VISIBLE else View.GONE
        val cancelable = binding.cancel.visibility == View.VISIBLE
        // The shown cancel button hides itself orderCancellationTime minutes from now; a value of
        // 5 posts a 300,000 ms delay.
        if (cancelable) {
            val changeTime = AppCache.getInstance().getConcept().orderCancellationTime
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ binding.cancel.visibility = View.GONE }, (changeTime * 60000).toLong())
        }

        // Age in minutes since createdAt, read as UTC; an unparsable date gives an age of 0.
        val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        fmt.timeZone = TimeZone.getTimeZone("GMT+0")
        val d: Date? = try { fmt.parse(details.createdAt) } catch (e: Exception) { null }
        val calendar = Calendar.getInstance()
        val cTime = calendar.timeInMillis
        var diff = 0L
        if (d != null) {
            diff = cTime - d.time
        }
        // Integer division, so 150,000 ms counts as 2 minutes.
        val diffMinutes = diff / (60 * 1000)

        // Cancel is also hidden past the maximum status, or once the order is older than
        // orderCancellationTime; for example, 12 minutes against a 10-minute limit.
        if (details.orderStatus.sequence > btnCancellationStatus || diffMinutes > AppCache.getInstance().getConcept().orderCancellationTime) {
            binding.cancel.visibility = View.GONE
        }
    }
    }

    override fun showOrderProgress(orderStatus: OrderStatus, ratings: ArrayList<Rating>) {
    }

    override fun updateOrderDetails(orderDetails: OrderDetails, orderStatus: OrderStatus) {
        // Posts a TaskRunnable with code 22 to the UI thread; nothing happens while the fragment
        // is detached.
        activity?.unitWith<BaseActivity> { runOnUiThread(TaskRunnable(orderDetails, this@OrderFragment, orderStatus, 22)) }
    }

    override fun showOrderInfo(order: OrderDetails, menuItems: ArrayList<*>) {
        // Ends a fetch: refreshes the item rows, stops the spinner, reveals the content and closes
        // the loading dialog. The !! requires setupViews to have run.
        menuItemsAdapter!!.notifyDataSetChanged()
        binding.swipeRefreshLayout.isRefreshing = false

        binding.nestedScrollView.visibility = View.VISIBLE

        // Applies the same FINISHED-and-reorderable rule as showStoreDetails.
        val isReorderable = order.isReorderable && order.orderStatus.sequence >= OrderStatusType.FINISHED.value
        binding.reorder.visibility = if (isReorderable) View.VISIBLE else View.GONE
        activity?.unitWith<BaseActivity> { this.dismissDialogs() }
    }

    override fun showOrderStatuses(orderStatuses: ArrayList<OrderStatus>, isGuestUser: Boolean) {
        // An empty status list hides the section. Guest users get the promised time hidden, even
        // if showStoreDetails had shown it.
        if (orderStatuses.isNotEmpty()) {
            binding.statusLabel.visibility = View.VISIBLE
            binding.statusContainer.visibility = View.VISIBLE
            orderStatusesAdapter!!.isGuestUser = isGuestUser
            if (isGuestUser) {
                binding.cyriTixContainer.visibility = View.GONE
            }
            orderStatusesAdapter?.notifyDataSetChanged()
        } else {
            binding.statusLabel.visibility = View.GONE
            binding.statusContainer.visibility = View.GONE
        }
    }

    override fun cancel() {
        // Runs after a cancel: the button goes away and any dialogs close.
        binding.cancel.visibility = View.GONE
        activity?.unitWith<BaseActivity> { this.dismissDialogs() }
    }

    /** CancelOrderDialogFragment's "Yes, cancel": the order is cancelled (OrderApi.cancelOrder) and the dialog closes. */
    override fun cancelOrder(context: Context, view: View) {
        ordersPresenter.cancelOrder(orderId)
        goBack(context, view)
    }

    /** CancelOrderDialogFragment's "Back": the dialog closes and the order stays. */
    override fun goBack(context: Context, view: View) {
        (childFragmentManager.findFragmentByTag("CancelOrderDialogFragment") as? DialogFragment)?.dismiss()
    }

    override fun drawRoute(orderLocation: LatLng?, driverLocation: LatLng?) {
        activity?.unitWith<BaseActivity> {
            (childFragmentManager.findFragmentById(R.id.track_map) as? OrderSupportMapFragment)?.drawRoute(orderLocation, driverLocation)
        }
    }

    override fun translate(key: String): String? {
        // Null while detached; otherwise the cached translation for the key.
        return activity?.let { AppCache.getInstance().translate(key) }
    }

    override fun showDriverPhone(mobileNumber: String) {
        // The number text is set only inside a MainActivity, and the container is shown only
        // inside a NavigationActivity.
        activity?.unitWith<MainActivity> { this@OrderFragment.binding.driverNumber.text = mobileNumber }
        activity?.unitWith<NavigationActivity> { this@OrderFragment.binding.driverNumberContainer.visibility = View.VISIBLE }

    }

    override fun showOrderDetails(order: OrderHistory) {
    }

    override fun refreshOrder() {
        // CatalogSyncTask ends a reorder on its own thread: the dialog is shown from the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) { activity?.runOnUiThread { refreshOrder() }; return }
        activity?.unitWith<BaseActivity> { showLoadingDialog() }
    }

    fun dialNumber(number: String) {
        // ACTION_DIAL opens the dialer with the number filled in; a failing startActivity is
        // printed, not rethrown.
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        phoneIntent.data = Uri.parse("tel:$number")
        // Without the call permission the request is launched first, and its result handler
        // retries dialing the same number.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingDialNumber = number
            permissionLauncher?.launch(android.Manifest.permission.CALL_PHONE)
        } else {
            try {
                requireContext().startActivity(phoneIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The track_map child fragment that holds the map and the driver's marker. */
    private val trackMap: OrderSupportMapFragment?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.track_map) as? OrderSupportMapFragment else null

    /** The driver's marker on the tracking map (null until placed). */
    var driverMarker: com.google.android.gms.maps.model.Marker?
        get() = trackMap?.driverMarker
        set(value) {
            trackMap?.driverMarker = value
        }

    /** The tracking map, once it is ready. */
    val googleMap: com.google.android.gms.maps.GoogleMap?
        get() = trackMap?.googleMap

    /** Starts live driver tracking: shows the driver's number and follows the driver's location updates for this order. */
    fun trackDriver(mobileNumber: String?) {
        if (mobileNumber != null) {
            showDriverPhone(mobileNumber)
        }
        // The subscription is keyed by orderId, so it must run after onViewCreated has set it.
        ordersPresenter.subscribeDriverLocationUpdates(orderId)
    }
}
