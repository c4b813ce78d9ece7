/*
 * Drives the order-type screen, where the user picks delivery, pickup, elvetro or dine-in and then
 * an address or store for the current order. The fragment acts as the OrderView of the
 * StoreSelectionPresenter it creates in onCreate: the presenter calls back through the show*
 * methods, and the fragment reads and writes the shared order state in AppCache (orderType,
 * orderAddress, orderStore, elvetroCar). On start, onViewCreated starts the presenter, builds the
 * type tiles and has-flags through showFilters, loads stores, and then resolves the first type in
 * updateOrderType. updateOrderType sets exactly one mode flag and lays out either the address
 * lists or a store list. Store picks go through showStoreSelection and selectStore, which keep the
 * adapter selection, the confirm button and the map markers in step. The private extension
 * properties at the end give the screen's view names to ProfileScreenBinding and
 * ProfileCardBinding fields.
 */
package com.ixravel.order.views

import translation.TranslationHelper
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.navigation.FRAGMENT_RESULT_KEY
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.button.MaterialButton
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import actions.ActivityAction
import app.menu.ui.LogEventAttributesAction
import callbacks.StoreSelectedAction
import addresses.AddressAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.order.callbacks.OrderTypeAction
import app.order.callbacks.OrderTypeClickListener
import app.order.callbacks.OrderTypeDeferredAction
import app.order.callbacks.OrderTypeDialogClickListener
import app.order.callbacks.OrderTypeFragmentArgs
import app.order.callbacks.OrderTypeKeyListener
import app.order.callbacks.OrderTypeLoadListener
import app.order.callbacks.OrderTypeLocationListener
import app.order.callbacks.OrderTypeResultListener
import app.order.callbacks.OrderTypeRunnable
import com.google.android.gms.maps.CameraUpdateFactory
import app.data.AppCache
import app.data.SecurePrefs
import app.ui.binding.ProfileScreenBinding
import app.ui.binding.ProfileCardBinding
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.delivery.OrderPresenterContract
import app.delivery.OrderView
import app.delivery.StoreSelectionPresenter
import app.coupons.nav.CouponDialogListener
import app.dispatch3.SwitchLambda
import androidx.navigation.z_2
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.bumptech.glide.request.RequestOptions
import app.cart.ImageLoadListener
import clicks.SwitchClickListener
import app.wrapper.LocationFinder
import app.util2.GsonProvider
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.ContextCompat
import stores.StoreAdapter
import app.dispatch2.DispatchRunnable
import androidx.core.widget.ImageViewCompat
import app.ui.KeyboardFragment
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Several OrderView callbacks have empty bodies here; only the address, store, type-filter,
 * message and location callbacks change this screen.
 */
class OrderTypeFragment : KeyboardFragment(), OrderView {

    /**
     * Navigation arguments; navigateToCheckout reads their storeId and checkout values when it
     * returns a result to the previous destination.
     */
    val args: OrderTypeFragmentArgs by navArgs()

    /**
     * Assigned in onCreate and replaceable through setPresenter. Nearly every use casts it to
     * StoreSelectionPresenter, so a presenter of any other type makes those casts throw
     * ClassCastException.
     */
    lateinit var orderPresenter: OrderPresenterContract
    /**
     * Assigned in onCreateView; any method that touches a view before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileScreenBinding
    /**
     * No line in this class assigns the map, so every map call goes through ?. and does nothing
     * while it is null.
     */
    var googleMap: GoogleMap? = null

    /**
     * Adapters for the bookmarked and previously used address lists; they are notified whenever
     * the address lists or the delivery address change.
     */
    var bookmarkedAdapter: AddressAdapter? = null
    var otherAddressAdapter: AddressAdapter? = null
    /**
     * The dine-in store list adapter (nearbyStores); pickupStoreAdapter below serves pickup and
     * elvetro. pickupMode decides which one selectStore, showStoreSelection and the confirm button
     * read.
     */
    var storeAdapter: StoreAdapter? = null
    var pickupStoreAdapter: StoreAdapter? = null

    /**
     * The one user-location marker; showLocationLabel removes it before adding a new one, so at
     * most one is on the map.
     */
    var locationMarker: Marker? = null
    /**
     * Store markers whose snippet holds the store's list index as text; selectStore compares that
     * snippet with the chosen position to decide which marker is drawn as selected.
     */
    val markers: ArrayList<Marker?> = ArrayList()

    /**
     * The type that updateOrderType last resolved, NONE included; showStoreInfo copies it into
     * AppCache when a store has been taken.
     */
    var orderType: OrderType? = null
    var dineInDialog: DineInTableNumberDialogFragment? = null
    var bookmarkDialog: BookmarkAddressDialogFragment? = null

    /**
     * Mode flags. Only updateOrderType and showPickup set them, and showPickup also serves
     * ELVETRO, so elvetro runs with pickupMode true.
     */
    var dineInMode = false
    var deliveryMode = false
    var pickupMode = false
    /** Set when the screen must finish its activity on return instead of going back to checkout. */
    var finishOnReturn = false
    /**
     * Set by showTitle outside delivery mode; onAddressSelected then confirms pickup with store
     * position 0 rather than the adapter's selection.
     */
    var storeNameShown = false

    var emptyText = ""
    /**
     * Set to true by showFilters for each offered type, and read by updateOrderType to pick a
     * fallback type. hasElvetro is also reassigned from the application's order types in update
     * and onViewCreated.
     */
    var hasDelivery = false
    /**
     * The type requested through the activity intent extra "selectedOrderType". 0 means none was
     * given; onViewCreated lets any other value win over the cached type.
     */
    var initialOrderType = 0
    var selectionReady = false
    var hasElvetro = false
    var hasPickup = false
    var hasDineIn = false
    /**
     * True while an elvetro car card is shown but no pickup store is selected yet; cleared in
     * showElvetroCar once the pickup adapter has a selection.
     */
    var carPending = false
    var locationPrompted = false
    /**
     * When set, the next onAddressSelected clears it and refreshes the order types once.
     */
    var pendingRetry = false

    /**
     * Registered in onCreate with OrderTypeResultListener kinds 0 to 3 and cleared in onDestroy.
     * Callers launch through ?., so a launch after destroy does nothing.
     */
    var pickContentLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    var locationPermissionLauncher: ActivityResultLauncher<String>? = null
    var requestLauncher: ActivityResultLauncher<Intent>? = null
    var elvetroLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Cached from AppCache in onViewCreated; together with a NONE order type inside
     * NavigationActivity it makes a type choice required.
     */
    var hasOrderTypeMenus = false
    @JvmField var orderTypeRequired = false
    @JvmField var menuReloadPending = false
    @JvmField var restoreStore = false
    @JvmField var storeIdToRestore = ""
    @JvmField var hasSelectedStore = false

    companion object {
        @JvmStatic
        fun navigateToCheckout(fragment: OrderTypeFragment) {
            val value = fragment.args
            val currentStoreId = AppCache.getStoreId() ?: ""
            val isSameBranch = value.storeId == currentStoreId
            // The result is set before popBackStack so it is already pending when the previous
            // destination's listener starts.
            fragment.setFragmentResult(
                FRAGMENT_RESULT_KEY,
                bundleOf("checkout" to fragment.args.checkout, "is_same_branch" to isSameBranch)
            )
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }

    /**
     * The presenter passes the bookmarked and other address lists here. The method hides the
     * loading shimmer and shows the empty-address view only when AppCache has no delivery address
     * text and the presenter counts zero addresses. Example: with no cached address and a count of
     * 0 the empty view shows; with a count of 2 it stays hidden.
     */
    override fun showOrderStatuses(bookmarkedAddresses: ArrayList<*>, otherAddresses: ArrayList<*>) {
        binding.addressesShimmer.visibility = View.GONE

        val hasAddress = !AppCache.getInstance().orderDeliveryAddress.isNullOrEmpty()
        binding.emptyAddresses.visibility =
            if (!hasAddress && (orderPresenter as StoreSelectionPresenter).getAddressCount() <= 0) View.VISIBLE else View.GONE

        // The delivery header is refreshed only in delivery mode, or when the screen was opened
        // asking for DELIVERY before the mode was set.
        if (deliveryMode || initialOrderType == OrderType.DELIVERY.value) {
            // With a cached address text the header container always shows; without one it shows
            // only when the presenter has at least one address.
            binding.orderTypeContainer.visibility = if (!hasAddress) {
                if ((orderPresenter as StoreSelectionPresenter).getAddressCount() <= 0) View.GONE else View.VISIBLE
            } else View.VISIBLE
            // A full cached Address takes priority over the plain address text and its separate
            // instructions. An empty instructions value hides the note row.
            if (AppCache.getInstance().orderAddress != null) {
                binding.orderTypeLocation.text = AppCache.getInstance().orderAddress.attributes.line1
                val instructions = AppCache.getInstance().orderAddress.attributes.instructions
                if (instructions.length > 0) {
                    binding.orderTypeNote.text = AppCache.getInstance().orderAddress.attributes.instructions
                    binding.orderTypeNoteContainer.visibility = View.VISIBLE
                } else {
                    binding.orderTypeNoteContainer.visibility = View.GONE
                }
            } else {
                if (AppCache.getInstance().orderDeliveryAddress == null) {
                    TranslationHelper.setTranslatedText("no_address_selected", "No address selected", binding.orderTypeLocation)
                    binding.orderTypeNoteContainer.visibility = View.GONE
                } else {
                    binding.orderTypeLocation.text = AppCache.getInstance().orderDeliveryAddress
                    val instructions = AppCache.getInstance().orderDeliveryInstructions
                    if (instructions.length > 0) {
                        binding.orderTypeNote.text = AppCache.getInstance().orderDeliveryInstructions
                        binding.orderTypeNoteContainer.visibility = View.VISIBLE
                    } else {
                        binding.orderTypeNoteContainer.visibility = View.GONE
                    }
                }
            }

            // The scrolling address list shows only when the empty view is hidden and at least one
            // address exists.
            if (binding.emptyAddresses.visibility == View.GONE) {
                binding.nestedScrollView.visibility =
                    if ((orderPresenter as StoreSelectionPresenter).getAddressCount() > 0) View.VISIBLE else View.GONE
            } else {
                binding.nestedScrollView.visibility = View.GONE
            }
        }

        // notify adapter
        bookmarkedAdapter?.notifyDataSetChanged()
        // Each section's label and list are hidden together when its list is empty, so no header
        // shows over an empty section.
        binding.bookmarkedAddressesLabel.visibility = if (bookmarkedAddresses.size > 0) View.VISIBLE else View.GONE
        binding.bookmarkedAddressesRecyclerView.visibility = if (bookmarkedAddresses.size > 0) View.VISIBLE else View.GONE

        // notify adapter
        otherAddressAdapter?.notifyDataSetChanged()
        binding.otherAddressesLabel.visibility = if (otherAddresses.size > 0) View.VISIBLE else View.GONE
        binding.otherAddressesRecyclerView.visibility = if (otherAddresses.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Posts to the main looper, so it is safe to call from a worker thread; nothing happens when
     * the fragment is detached.
     */
    override fun showAddress(address: Address?) {
        val activity = activity
        if (activity != null) {
            Handler(Looper.getMainLooper()).post { z_2(9, this, address).invoke(activity) }
        }
    }

    /**
     * Runs only while the host activity is alive. dismissAllowingStateLoss closes the bookmark
     * dialog without throwing if the activity state has already been saved.
     */
    override fun showDeliveryAddress(address: Address?) {
        val activity = activity
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {

            bookmarkDialog?.dismissAllowingStateLoss()
            // ActivityAction runs only when the host is a BaseActivity; with any other host this
            // step is skipped and the adapters are still refreshed.
            getActivity()?.let { (it as? BaseActivity)?.let { base -> ActivityAction(17).invoke(base) } }

            // notify adapter
            bookmarkedAdapter?.notifyDataSetChanged()
            otherAddressAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Posts the error to the main thread, so presenter threads may call it.
     */
    override fun showError(error: String) {
        Handler(Looper.getMainLooper()).post { SwitchLambda(8, this, error).invoke() }
    }

    override fun showWarning(error: String?) {
    }

    /**
     * The message runs on the UI thread through OrderTypeDeferredAction; the trailing number is
     * the kind passed to it, 1 here, 2 for showNotice and 0 for showMessage.
     */
    override fun showSuccessMessage(address: String) {
        activity?.runOnUiThread(OrderTypeDeferredAction(this, address, 1))
    }

    override fun showNotice(s: String?) {
        activity?.runOnUiThread(OrderTypeDeferredAction(this, s, 2))
    }

    override fun showStore(store: Store) {
    }

    override fun showStoreInfo(store: Store, error: String) {
        // The store was taken (finishStoreSelection): the type on screen becomes the order's, and
        // the screen is left as after an address (OrderTypeRunnable 3), like OrderTypeActivity's.
        activity?.runOnUiThread { AppCache.getInstance().orderType = orderType; refreshOrderTypes() }
    }

    /**
     * i1 is the store's list index. z set to true skips the dine-in table-number prompt. Outside
     * pickup mode this updates the dine-in adapter; in pickup mode it updates the pickup adapter
     * and the elvetro prompts. Both paths end in selectStore(i1, false), which moves the selected
     * marker without opening directions.
     */
    override fun showStoreSelection(i1: Int, store: Store, z: Boolean) {
        binding.orderTypeLocation.text = store.attributes.name

        if (!pickupMode) {
            storeAdapter?.select(i1)

            // With no adapter selection (INVALID_POSITION) the confirm button turns grey "#B5B5B5"
            // and is neither focusable nor clickable. If storeAdapter is null the comparison is
            // false, so the button is enabled in the main color.
            binding.confirm.setBackgroundColor(Color.parseColor(if (storeAdapter?.selectedPosition == ListView.INVALID_POSITION) "#B5B5B5" else AppCache.getInstance().getColorMain()))
            binding.confirm.setFocusable(!(storeAdapter?.selectedPosition == ListView.INVALID_POSITION))
            binding.confirm.setClickable(!(storeAdapter?.selectedPosition == ListView.INVALID_POSITION))

            if (!z
                    && dineInMode && (store.attributes.hasPromptForTableNumber == 1)
                    && !z) {
                try {
                    if (dineInMode && store.attributes.hasPromptForTableNumber == 1) {
                        // The dialog is keyed by the store id, is not cancelable, and is created
                        // anew on each qualifying selection.
                        val fragment = DineInTableNumberDialogFragment()
                        fragment.savedTableKey = store.id
                        dineInDialog = fragment
                        fragment.isCancelable = false
                        if (dineInDialog != null && !dineInDialog!!.isVisible) {
                            val activity = activity
                            if (activity != null) {
                                // The current destination is read from whichever host activity
                                // type is present. The dialog is shown only while nav_order_type
                                // is current, so a selection that arrives after the user navigates
                                // away opens no dialog.
                                var navigationId: Int? = null
                                (activity as? MainActivity)?.let { main ->
                                    navigationId = main.navController.currentDestination?.id
                                }
                                (activity as? NavigationActivity)?.let { navigation ->
                                    navigationId = navigation.navController.currentDestination?.id
                                }

                                if (navigationId != null && navigationId == R.id.nav_order_type) {
                                    dineInDialog?.show(
                                            activity.supportFragmentManager, "DineInTableNumberDialogFragment")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else {
            // Pickup branch: the same grey and disabled rule applies to the pickup adapter's
            // selection.
            pickupStoreAdapter?.select(i1)

            binding.confirm.setBackgroundColor(
                if (pickupStoreAdapter?.selectedPosition == ListView.INVALID_POSITION)
                    Color.parseColor("#B5B5B5")
                else
                    Color.parseColor(AppCache.getInstance().getColorMain())
            )
            binding.confirm.setFocusable(!(pickupStoreAdapter?.selectedPosition == ListView.INVALID_POSITION))
            binding.confirm.setClickable(!(pickupStoreAdapter?.selectedPosition == ListView.INVALID_POSITION))

            // Elvetro prompts appear only when the app offers elvetro and the chosen store has
            // elvetro enabled. With a saved car, its details are shown. Without one, the "try
            // elvetro" offer is shown.
            if (AppCache.getInstance().application.attributes.orderTypes.contains(OrderType.ELVETRO)
                    && store.attributes.elvetroEnabled == 1) {
                if (AppCache.getInstance().elvetroCar != null) {
                    binding.nonElvetroLayout.isVisible = true
                    binding.elvetroContainer.isVisible = false
                    binding.elvetroLayout.isVisible = true
                    showElvetroCar()
                } else {
                    binding.nonElvetroLayout.isVisible = false
                    binding.elvetroContainer.isVisible = true
                    binding.elvetroLayout.isVisible = false
                }
            } else {
                // Without elvetro the header label goes back to the plain pickup wording and only
                // the normal layout shows.
                TranslationHelper.setTranslatedText("pickup_from_caps", binding.orderTypeLabel)

                binding.nonElvetroLayout.isVisible = true
                binding.elvetroContainer.isVisible = false
                binding.elvetroLayout.isVisible = false
            }
        }

        // Runs in both modes, after the adapter selection, so the map markers and list scroll
        // follow the chosen index.
        selectStore(i1, false)
    }

    /**
     * The status text is not read; the method only posts OrderTypeRunnable kind 5 on the UI
     * thread.
     */
    override fun showStatus(status: String?) {
        activity?.runOnUiThread(OrderTypeRunnable(this, 5))
    }

    /**
     * Outside delivery mode, a store name from the presenter enables the confirm button in the
     * main color and fills the location line. storeNameShown then makes onAddressSelected confirm
     * store 0 for pickup.
     */
    override fun showTitle(storeName: String) {
        if (!deliveryMode) {
            storeNameShown = true
            binding.confirm.setBackgroundColor(Color.parseColor(AppCache.getInstance().getColorMain()))
            binding.confirm.setFocusable(true)
            binding.confirm.setClickable(true)
            binding.confirm.visibility = View.VISIBLE
            binding.orderTypeLocation.text = storeName
        }
    }

    /**
     * Asks to switch the cart to delivery. "Yes" goes to CouponDialogListener kind 1 with the
     * address, and "No" goes to OrderTypeDialogClickListener kind 0.
     */
    override fun showDriverAddress(address: Address) {
        val message = AppCache.getInstance().translateOrDefault(
                "change_delivery_instead_label", "Your current Pickup order will be removed from cart. Would you like to proceed and have your order delivered instead?")
        showConfirmDialog(message, CouponDialogListener(1, this, address), OrderTypeDialogClickListener(this, 0))
    }

    /**
     * The presenter passes the pickup and elvetro store lists here; both are handed on the UI
     * thread to DispatchRunnable kind 22.
     */
    override fun showRatings(pickupStores: ArrayList<*>, elvetroStores: ArrayList<*>) {
        activity?.runOnUiThread(DispatchRunnable(22, this, pickupStores, elvetroStores))
    }

    /**
     * Offers elvetro when the app offers it, the first store has elvetroEnabled == 1, no car is
     * saved and the car card is hidden. presenter.stores must be non-empty; showPickup calls this
     * only when exactly one store exists.
     */
    fun showElvetroIfAvailable() {
        if (hasElvetro) {
            val presenter = orderPresenter as StoreSelectionPresenter
            if ((presenter.stores[0] as Store).attributes.elvetroEnabled == 1
                    && AppCache.getInstance().elvetroCar == null) {
                if (!binding.elvetroLayout.isVisible) {
                    binding.nonElvetroLayout.visibility = View.GONE
                    binding.elvetroContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * address must not be null, because the !! below throws otherwise. z true asks the presenter
     * for stores near the address, and z false confirms it through onAddressSelected.
     */
    override fun showAddressDetails(address: Address?, z: Boolean) {
        activity?.let { (it as? BaseActivity)?.let { base -> ActivityAction(11).invoke(base) } }

        binding.orderTypeLocation.text = address!!.attributes.line1

        if (z) {
            (orderPresenter as StoreSelectionPresenter).fetchStoresNearAddress(address)
        } else {
            onAddressSelected(address)
        }
    }

    /**
     * Works like showAddressDetails but runs ActivityAction kind 10 and reads line1 through a safe
     * call on attributes, so null attributes leave the location line empty.
     */
    override fun showAddressAndSelect(address: Address?, z: Boolean) {
        activity?.let { (it as? BaseActivity)?.let { base -> ActivityAction(10).invoke(base) } }

        binding.orderTypeLocation.text = address!!.attributes?.line1

        if (z) {
            (orderPresenter as StoreSelectionPresenter).fetchStoresNearAddress(address)
        } else {
            onAddressSelected(address)
        }
    }

    override fun showMessage(message: String) {
        activity?.runOnUiThread(OrderTypeDeferredAction(this, message, 0))
    }

    /**
     * Unlike the single-text overload, this passes the activity, not the fragment, to
     * DispatchRunnable kind 23.
     */
    override fun showMessage(s: String?, s1: String?) {
        val activity = activity
        activity?.runOnUiThread(DispatchRunnable(23, activity, s, s1))
    }

    /**
     * Called after a cart item is removed. It shows the removal message, has the presenter finish
     * the store selection, and then runs the action that belongs to the host type, kind 5 for
     * MainActivity or kind 6 for NavigationActivity.
     */
    override fun hideLoading() {
        val message = AppCache.getInstance().translateOrDefault("removed_item_cart_successfully", "Item removed from cart")
        showMessage(message)

        (orderPresenter as StoreSelectionPresenter).finishStoreSelection()

        activity?.let { (it as? MainActivity)?.let { main -> ActivityAction(5).invoke(main) } }
        activity?.let { (it as? NavigationActivity)?.let { navigation -> ActivityAction(6).invoke(navigation) } }
    }

    override fun showOrderDetails(order: OrderDetails) {
    }

    override fun showPhone(phone: String?) {
    }

    override fun hideKeyboard() {
    }

    override fun setCartExpiry() {
    }

    override fun showLocation(loc: LatLng?) {
    }

    /**
     * Tints the location button, swaps the single location marker for a new one at loc, and zooms
     * the camera to level 11 there. Any failure is printed and leaves the map as it was.
     */
    override fun showLocationLabel(loc: LatLng, address: String?) {
        try {
            // tint the location button with the main color
            binding.location.setImageResource(R.drawable.ic_location_enabled)
            binding.location.setColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()))

            locationMarker?.remove()

            val markerOptions = MarkerOptions()
            markerOptions.position(loc)

            try {
                val context = activity
                if (context != null) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.marker_location) as BitmapDrawable?
                    if (drawable != null) {
                        // The marker image is scaled to 110 x 110 px and redrawn through an SRC_IN
                        // color filter, which paints the opaque pixels in the main color and keeps
                        // their alpha. The inner catch means a failure here leaves the default
                        // marker icon while the marker is still added.
                        val bitmap = Bitmap.createScaledBitmap(drawable.bitmap, 110, 110, true)
                        val canvas = Canvas(bitmap)
                        val paint = Paint()
                        paint.colorFilter = PorterDuffColorFilter(
                                Color.parseColor(AppCache.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(bitmap, 0f, 0f, paint)
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A 0.5, 0.5 anchor centers the icon on the point instead of placing its bottom edge
            // there.
            markerOptions.anchor(0.5f, 0.5f)
            locationMarker = googleMap?.addMarker(markerOptions)

            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 11f))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showOrderStatus(orderStatus: OrderStatus?) {
    }

    override fun showStatusHistory(orderStatus: OrderStatus?, ratings: ArrayList<*>?) {
    }

    override fun onOrderCancelled() {
    }

    override fun showMapBounds(type: OrderType, startLoc: LatLng, endLoc: LatLng, locationBounds: LatLngBounds?) {
    }

    /**
     * Accepts any object but casts it to OrderPresenterContract, so a presenter of another type
     * throws here.
     */
    override fun setPresenter(presenter: Any?) {
        orderPresenter = presenter as OrderPresenterContract
    }

    /**
     * Hands the image URL and options to DispatchRunnable kind 24 on the UI thread.
     */
    override fun preloadImage(s: String?, requestOptions: RequestOptions) {
        val activity = activity
        activity?.runOnUiThread(DispatchRunnable(24, activity, s, requestOptions))
    }

    /**
     * orderTypes must not be null, because !! throws otherwise. With two or more types, one tile
     * is inflated per type and selectionReady is cleared; with one type or none, no tiles are
     * shown and selectionReady is set. Padding depends on the count: 2 types get 90dp sides, 3 get
     * 32dp and more get 16dp, always with 16dp top and 22dp bottom.
     */
    override fun showFilters(orderTypes: Set<*>?) {
        if (orderTypes!!.size > 1) {
            selectionReady = false
            binding.typesContainer.visibility = View.VISIBLE
            binding.typesContainer.removeAllViews()
            val activity = activity
            if (activity != null) {
                when (orderTypes.size) {
                    2 -> binding.typesContainer.setPadding(GsonProvider.dpToPx(90, activity), GsonProvider.dpToPx(16, activity),
                            GsonProvider.dpToPx(90, activity), GsonProvider.dpToPx(22, activity))
                    3 -> binding.typesContainer.setPadding(GsonProvider.dpToPx(32, activity), GsonProvider.dpToPx(16, activity),
                            GsonProvider.dpToPx(32, activity), GsonProvider.dpToPx(22, activity))
                    else -> binding.typesContainer.setPadding(GsonProvider.dpToPx(16, activity), GsonProvider.dpToPx(16, activity),
                            GsonProvider.dpToPx(16, activity), GsonProvider.dpToPx(22, activity))
                }
            }

            // map is used only for its side effects; the resulting list is discarded.
            orderTypes.map { orderType ->
                try {
                    val context = getActivity()
                    if (context != null) {
                        val inflater = LayoutInflater.from(context)
                        val item = inflater.inflate(R.layout.item_order_type, binding.typesContainer, false)
                        val container = item.findViewById<ConstraintLayout>(R.id.container)!!
                        // The tag holds the OrderType; updateOrderType compares it with the
                        // resolved type to draw the selected tile.
                        container.tag = orderType
                        container.setOnClickListener(SwitchClickListener(11, this, orderType))
                        val icon = item.findViewById<AppCompatImageView>(R.id.icon)!!
                        val label = item.findViewById<TextView>(R.id.label)!!

                        // Icon width differs by type, with the height fixed at 23dp: delivery is
                        // 31dp wide, elvetro 26dp, dine-in 33dp and pickup 23dp.
                        val params = if (orderType == OrderType.DELIVERY) {
                            LinearLayout.LayoutParams(GsonProvider.dpToPx(31, context), GsonProvider.dpToPx(23, context))
                        } else if (orderType == OrderType.ELVETRO) {
                            LinearLayout.LayoutParams(GsonProvider.dpToPx(26, context), GsonProvider.dpToPx(23, context))
                        } else if (orderType == OrderType.DINE_IN) {
                            LinearLayout.LayoutParams(GsonProvider.dpToPx(33, context), GsonProvider.dpToPx(23, context))
                        } else {
                            LinearLayout.LayoutParams(GsonProvider.dpToPx(23, context), GsonProvider.dpToPx(23, context))
                        }
                        params.gravity = Gravity.CENTER_HORIZONTAL
                        icon.layoutParams = params

                        if (orderType == OrderType.DELIVERY) {
                            icon.setImageResource(R.drawable.ic_order_type_delivery)
                            label.text = AppCache.getInstance().translate("delivery")
                            hasDelivery = true
                        } else if (orderType == OrderType.ELVETRO) {
                            icon.setImageResource(R.drawable.ic_order_type_elvetro)
                            label.text = AppCache.getInstance().translateOrDefault("elvetro_pickup_caps", "ELVETRO")
                            hasElvetro = true
                        } else if (orderType == OrderType.PICKUP) {
                            icon.setImageResource(R.drawable.ic_order_type_pickup)
                            label.text = AppCache.getInstance().translate("pickup")
                            hasPickup = true
                        } else if (orderType == OrderType.DINE_IN) {
                            icon.setImageResource(R.drawable.ic_order_type_dinein)
                            label.text = AppCache.getInstance().translateOrDefault("dine_in_tab_label", "Dine In")
                            hasDineIn = true
                        }
                        // Every tile starts with a white icon and label; updateOrderType recolors
                        // the selected one afterwards.
                        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
                        label.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.typesContainer.addView(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // A single offered type still sets its has-flag, so updateOrderType can resolve to it.
            // An empty set sets no flag and leaves the type NONE.
            if (orderTypes.size == 1) {
                for (orderType in orderTypes) {
                    if (orderType == OrderType.DELIVERY) {
                        hasDelivery = true
                    } else if (orderType == OrderType.ELVETRO) {
                        hasElvetro = true
                    } else if (orderType == OrderType.PICKUP) {
                        hasPickup = true
                    } else if (orderType == OrderType.DINE_IN) {
                        hasDineIn = true
                    }
                }
            }
            selectionReady = true
            binding.typesContainer.visibility = View.GONE
        }

        activity?.let { (it as? BaseActivity)?.let { base -> ActivityAction(15).invoke(base) } }
    }

    /**
     * Sends the key, params and event name through LogEventAttributesAction kind 1 when the host
     * is a BaseActivity; with any other host nothing is logged.
     */
    override fun logEvent(key: String?, params: HashMap<String, String>?, eventName: String?, value: Double) {
        activity?.let {
            (it as? BaseActivity)?.let { base -> LogEventAttributesAction(key, params, eventName, 0.0, 1).invoke(base) }
        }
    }

    override fun showStoreAtIndex(i: Int, store: Store?) {
        // Hands the store and its index to StoreSelectedAction on a BaseActivity host.
        activity?.let { (it as? BaseActivity)?.let { base -> StoreSelectedAction(store, this, i).invoke(base) } }
    }

    override fun showAddressOnMap(nope: Address?) {

    }

    /**
     * Confirms the screen's choice after resetting the presenter's order. For delivery it fetches
     * stores near the address, which must not be null. For dine-in it selects the dine-in
     * adapter's position with true. For pickup it uses position 0 when storeNameShown is set, and
     * otherwise the pickup adapter's selection. Example: pickup with the adapter on 2 calls
     * selectStore(2, false). With a null adapter nothing is selected.
     */
    fun onAddressSelected(address: Address?) {
        (orderPresenter as StoreSelectionPresenter).resetOrder()
        if (AppCache.getInstance().orderType == OrderType.DELIVERY) {
            (orderPresenter as StoreSelectionPresenter).fetchStoresNearAddress(address!!)
        } else if (!pickupMode) {
            storeAdapter?.let { (orderPresenter as StoreSelectionPresenter).selectStore(it.selectedPosition, true) }
        } else {
            val storePosition = if (storeNameShown) 0 else pickupStoreAdapter?.selectedPosition

            storePosition?.let { (orderPresenter as StoreSelectionPresenter).selectStore(it, false) }
        }

        // The flag is cleared before refreshing, so the refresh runs once per retry.
        if (pendingRetry) {
            pendingRetry = false
            refreshOrderTypes()
        }
    }

    override fun showOrderStatusList(orderStatuses: ArrayList<*>?) {
    }

    /**
     * With fine location granted (0 is PERMISSION_GRANTED), it gives the presenter a
     * LocationFinder and posts OrderTypeRunnable kind 4 five seconds later. Without the
     * permission, it writes fixed default coordinates into AppCache and requests the permission;
     * the answer goes to the listener registered as kind 1 in onCreate.
     */
    fun requestLocation() {
        val activity = activity
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                val context = context
                if (context != null) {
                    (orderPresenter as StoreSelectionPresenter).setLocationTracker(LocationFinder(context))
                    Handler(Looper.getMainLooper()).postDelayed(OrderTypeRunnable(this, 4), 5000L)
                }
            } else {
                AppCache.getInstance().setOrderLatitude("24.7193534")
                AppCache.getInstance().setOrderLongitude("46.4861749")

                locationPermissionLauncher?.launch("android.permission.ACCESS_FINE_LOCATION")
            }
        }
    }

    /**
     * Skipped while the presenter is already loading, so repeated calls do not stack requests;
     * failures are printed.
     */
    fun loadMenuData() {
        val presenter = orderPresenter as? StoreSelectionPresenter
        if (presenter != null && !presenter.loading) {
            try {
                (orderPresenter as StoreSelectionPresenter).loadStores(1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun refreshOrderTypes() {
        // Runs OrderTypeRunnable kind 3 on the UI thread; nothing runs while detached.
        activity?.runOnUiThread(OrderTypeRunnable(this, 3))
    }

    /**
     * Checks the device location settings against a high-accuracy request (10 s interval, 5 s
     * fastest, no minimum displacement). setAlwaysShow(true) asks for the settings dialog to be
     * shown even when not strictly needed. The outcome goes to OrderTypeLocationListener. Nothing
     * happens without a context.
     */
    fun requestLastLocation() {
        context?.let {
            val request = LocationRequest.create()
            request.interval = 10000L
            request.fastestInterval = 5000L
            request.smallestDisplacement = 0.0f
            request.priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY

            val requests: MutableList<LocationRequest> = mutableListOf()
            requests.add(request)

            LocationServices.getSettingsClient(it).checkLocationSettings(LocationSettingsRequest.Builder()
                    .addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build())
                    .addOnCompleteListener(OrderTypeLocationListener(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the binding for the fragment's views; every view access in this class goes through
        // it.
        binding = ProfileScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter is created before any view exists, and all four launchers are registered here,
     * because registerForActivityResult must be called before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderPresenter = StoreSelectionPresenter(this)

        pickContentLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), OrderTypeResultListener(this, 0))
        locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), OrderTypeResultListener(this, 1))
        requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderTypeResultListener(this, 2))
        elvetroLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderTypeResultListener(this, 3))
    }

    /**
     * Hooks up the map and every click target, with one OrderTypeClickListener kind per target (0
     * to 7). Kind 1 is shared by the delivery container.
     */
    override fun setupViews() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.order_type_map) as SupportMapFragment?
        mapFragment?.getMapAsync(OrderTypeLoadListener(this))

        binding.location.setOnClickListener(OrderTypeClickListener(this, 0))
        val clickListener = OrderTypeClickListener(this, 1)
        binding.deliveryContainer.setOnClickListener(clickListener)
        binding.emptyAddresses.setOnClickListener(OrderTypeClickListener(this, 2))
        binding.emptyAdd.setOnClickListener(OrderTypeClickListener(this, 3))
        binding.add.setOnClickListener(OrderTypeClickListener(this, 4))

        activity?.let { (it as? BaseActivity)?.let { base -> OrderTypeAction(this, 4).invoke(base) } }
        binding.elvetroCancel.setOnClickListener(OrderTypeClickListener(this, 5))
        binding.elvetroProceed.setOnClickListener(OrderTypeClickListener(this, 6))
        binding.elvetroOrderType.remove.setOnClickListener(OrderTypeClickListener(this, 7))
    }

    override fun setupFonts() {}

    /**
     * Re-applies the type filters, the address empty state and the cached order type when the
     * screen is refreshed. Any exception is printed so a refresh failure does not crash the
     * screen.
     */
    override fun update() {
        try {
            // hasElvetro is read before ELVETRO is removed from the set. Elvetro is still
            // offered through the pickup flow even though it gets no tile of its own.
            hasElvetro = AppCache.getInstance().application.attributes.orderTypes.contains(OrderType.ELVETRO)
            with(orderPresenter as StoreSelectionPresenter) {
                val tempSet = AppCache.getInstance().application.attributes.orderTypes.toMutableSet()
                // remove() works on a copy, so the set held by the cached application attributes
                // keeps ELVETRO for later contains(ELVETRO) checks.
                (tempSet as MutableSet<OrderType>).remove(OrderType.ELVETRO)
                this.view.showFilters(tempSet)
            }

            // A signed-in customer's empty view and header depend on the presenter's address
            // count. A guest with a cached address text only hides the empty view; otherwise the
            // views keep their state.
            if (SecurePrefs.getInstance().hasCustomer()) {
                binding.emptyAddresses.visibility =
                    if ((orderPresenter as StoreSelectionPresenter).getAddressCount() > 0) View.GONE else View.VISIBLE
                binding.orderTypeContainer.visibility =
                    if ((orderPresenter as StoreSelectionPresenter).getAddressCount() > 0) View.VISIBLE else View.GONE
            } else if (AppCache.getInstance().orderDeliveryAddress != null) {
                binding.emptyAddresses.visibility = View.GONE
            }
            val orderType = AppCache.getInstance().orderType
            updateOrderType(orderType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupTranslations() {
        // Each text uses a translation key with an English fallback; "REMOVE" is upper-cased in
        // the device locale.
        TranslationHelper.setTranslatedText("no_car_chosen_yet", "No car chosen yet, please tap here to choose a car", binding.elvetroOrderType.noCarLabel)
        binding.elvetroOrderType.remove.text =
            AppCache.getInstance().translateOrDefault("remove", "REMOVE").uppercase(Locale.getDefault())
        TranslationHelper.setTranslatedText("note_to_driver_caps", "NOTE TO DRIVER", binding.orderTypeNoteLabel)
        TranslationHelper.setTranslatedText("no_previous_address_found", "No previous address found", binding.emptyAddressesTitle)
        binding.emptyAddressesSubtitle.text = AppCache.getInstance().translateOrDefault("you_dont_have_any_addresses_saved_yet", "You don’t have any address saved yet.")
        binding.emptyAddressesMessage.text = AppCache.getInstance().translateOrDefault("press_on_the_button_to_add_one", "Press on the button to add one")
        TranslationHelper.setTranslatedText("add_new_address_caps", "ADD NEW ADDRESS", binding.emptyAdd)
        TranslationHelper.setTranslatedText("add_a_new_address_plus", "ADD A NEW ADDRESS", binding.add)
        binding.bookmarkedAddressesLabel.text = AppCache.getInstance().translateOrDefault("bookmarked_addresses_caps", "BOOKMARKED ADDRESSES")
        TranslationHelper.setTranslatedText("previously_used_caps", "PREVIOUSLY USED", binding.otherAddressesLabel)
        TranslationHelper.setTranslatedText("would_you_like_to_try_elvetro_pickup", "Would you like to try Elvetro Pickup?", binding.elvetroLabel)
        TranslationHelper.setTranslatedText("elvetro_no_thanks_caps", "NO, THANKS", binding.elvetroCancel)
        TranslationHelper.setTranslatedText("elvetro_yes_please_caps", "YES, PLEASE", binding.elvetroProceed)
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", binding.confirm)
    }

    /**
     * The order of the steps matters. The intent type is read first, the presenter is started, the
     * filters set the has-flags and tiles, and the stores load, all before updateOrderType, which
     * falls back on those flags and colors those tiles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { (it as? BaseActivity)?.let { base -> ActivityAction(8).invoke(base) } }

        hasOrderTypeMenus = AppCache.getInstance().hasOrderTypeMenus()
        if (activity != null) {
            // The extra is removed after it is read, so it applies to this view once and a later
            // onViewCreated uses the cached type instead.
            if (activity?.intent?.extras?.containsKey("selectedOrderType") == true) {
                initialOrderType = activity?.intent?.extras?.getInt("selectedOrderType", 0) ?: 0
                activity?.intent?.removeExtra("selectedOrderType")
            }
        }

        // A type must be chosen before going on when NavigationActivity hosts the screen, menus
        // differ per order type, and no type is set yet.
        if (activity is NavigationActivity && hasOrderTypeMenus && AppCache.getInstance().orderType == OrderType.NONE) {
            orderTypeRequired = true
            activity?.let { (it as? NavigationActivity)?.let { navigation -> ActivityAction(9).invoke(navigation) } }
        }

        (orderPresenter as StoreSelectionPresenter).start()
        // DISABLE ELVETRO,
        hasElvetro = AppCache.getInstance().application.attributes.orderTypes.contains(OrderType.ELVETRO)
        with(orderPresenter as StoreSelectionPresenter) {
            val tempSet = AppCache.getInstance().application.attributes.orderTypes.toMutableSet()
            (tempSet as MutableSet<OrderType>).remove(OrderType.ELVETRO)
            this.view.showFilters(tempSet)
        }
        (orderPresenter as StoreSelectionPresenter).loadStores(0)

        // A requested type overrides the cached one for display only; it is not written to
        // AppCache here.
        val orderType = if (initialOrderType != 0) OrderType.fromInt(initialOrderType) else AppCache.getInstance().orderType
        updateOrderType(orderType)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The root has to be focusable in touch mode and focused so the key listener attached to
        // it receives key events.
        binding.root.setFocusableInTouchMode(true)
        binding.root.requestFocus()
        binding.root.setOnKeyListener(OrderTypeKeyListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the launchers makes later ?.launch calls do nothing after destroy.
        pickContentLauncher = null
        locationPermissionLauncher = null
        requestLauncher = null
        elvetroLauncher = null
    }

    /** A type's tile (SwitchClickListener kind 11): the type becomes the order's, as OrderTypeActivity's tabs make it, and the screen shows it. */
    fun selectOrderType(type: OrderType) {
        AppCache.getInstance().orderType = type
        updateOrderType(type)
    }

    /**
     * Resolves the type to one the app offers, recolors the tiles, lays out the matching mode and,
     * when no tiles are shown, sets the host title. Examples: NONE with only hasPickup gives
     * PICKUP; DELIVERY with only hasDineIn gives DINE_IN. ELVETRO, like any type not named below,
     * passes through unchanged.
     */
    fun updateOrderType(type: OrderType) {
        var type = type
        // With no type chosen, the fallback order is DELIVERY, then ELVETRO, then PICKUP, then
        // DINE_IN. If none of the has-flags is set, the type stays NONE and no mode branch below
        // runs.
        if (type == OrderType.NONE) {
            if (hasDelivery) {
                type = OrderType.DELIVERY
            } else if (hasElvetro) {
                type = OrderType.ELVETRO
            } else if (!hasPickup) {
                if (hasDineIn) {
                    type = OrderType.DINE_IN
                }
            } else {
                type = OrderType.PICKUP
            }
        } else {
            // A requested type that this app does not offer is replaced. DELIVERY falls back to
            // elvetro, then pickup, then dine-in. PICKUP and DINE_IN fall back to delivery first.
            // If the pickup flag is false, DINE_IN is returned even when hasDineIn is false.
            if (type == OrderType.DELIVERY) {
                if (!hasDelivery) {
                    type = if (hasElvetro) {
                        OrderType.ELVETRO
                    } else if (!hasPickup) {
                        OrderType.DINE_IN
                    } else {
                        OrderType.PICKUP
                    }
                }
            } else if (type == OrderType.PICKUP) {
                if (!hasPickup) {
                    type = if (hasDelivery) {
                        OrderType.DELIVERY
                    } else if (hasElvetro) {
                        OrderType.ELVETRO
                    } else {
                        OrderType.DINE_IN
                    }
                }
            } else if (type == OrderType.DINE_IN) {
                if (!hasDineIn) {
                    type = if (hasDelivery) {
                        OrderType.DELIVERY
                    } else if (hasElvetro) {
                        OrderType.ELVETRO
                    } else {
                        OrderType.PICKUP
                    }
                }
            }
        }

        // Every child of typesContainer must be an item_order_type view, because the !! lookups
        // throw otherwise.
        for (i in 0 until binding.typesContainer.childCount) {
            val item = binding.typesContainer.getChildAt(i)
            val card = item.findViewById<FrameLayout>(R.id.card)!!
            val container = item.findViewById<ConstraintLayout>(R.id.container)!!
            val icon = item.findViewById<AppCompatImageView>(R.id.icon)!!
            val label = item.findViewById<TextView>(R.id.label)!!

            // update state
            val textColor: String
            // A PICKUP tile is also drawn as selected when the resolved type is ELVETRO, because
            // the elvetro tile is removed before showFilters runs. Every other tile is
            // selected only when its tag equals the resolved type.
            if (container.tag != type && (type != OrderType.ELVETRO || container.tag != OrderType.PICKUP)) {
                // An unselected tile gets the unselected background and white icon and text; the
                // selected tile gets the main color.
                card.setBackgroundResource(R.drawable.background_order_type_unselected)
                textColor = "#FFFFFF"
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.parseColor("#FFFFFF")))
            } else {
                card.setBackgroundResource(R.drawable.background_order_type_selected)
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(Color.parseColor(AppCache.getInstance().getColorMain())))
                textColor = AppCache.getInstance().getColorMain()
            }
            label.setTextColor(Color.parseColor(textColor))
        }

        var title: String? = ""
        // Each branch sets exactly one of the three mode flags. ELVETRO goes through showPickup,
        // so pickupMode is true for it.
        if (type == OrderType.DELIVERY) {
            // Delivery coming on screen loads a signed-in customer's saved addresses into the rows (showOrderStatuses).
            if (!deliveryMode && SecurePrefs.getInstance().hasCustomer()) (orderPresenter as StoreSelectionPresenter).loadAddresses(false)
            // The address load above happens only when delivery was not already active, so
            // reselecting delivery does not reload the addresses.
            deliveryMode = true
            pickupMode = false
            dineInMode = false

            binding.elvetroLayout.visibility = View.GONE
            binding.elvetroContainer.visibility = View.GONE
            binding.nonElvetroLayout.visibility = View.VISIBLE

            // notify adapter
            bookmarkedAdapter?.notifyDataSetChanged()
            otherAddressAdapter?.notifyDataSetChanged()
            binding.confirm.visibility = View.GONE

            // Posted to the sliding panel, so kind 0 runs after the layout changes above are
            // applied.
            binding.slidingPanel.post(OrderTypeRunnable(this, 0))
            try {
                val activity = getActivity()
                if (activity != null) {
                    binding.orderTypeContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.page_background_white))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.deliveryContainer.visibility = View.VISIBLE
            binding.orderTypeLabel.text = AppCache.getInstance().translate("deliver_to_caps")
            // Same address priority as showOrderStatuses: the cached Address first, then the
            // address text, then "No address selected".
            if (AppCache.getInstance().orderAddress != null) {
                binding.orderTypeLocation.text = AppCache.getInstance().orderAddress.attributes.line1
                val instructions = AppCache.getInstance().orderAddress.attributes.instructions

                if (instructions.isEmpty()) {
                    binding.orderTypeNoteContainer.visibility = View.GONE
                } else {
                    binding.orderTypeNote.text = AppCache.getInstance().orderAddress.attributes.instructions
                    binding.orderTypeNoteContainer.visibility = View.VISIBLE
                }
            } else {
                if (AppCache.getInstance().orderDeliveryAddress == null) {
                    TranslationHelper.setTranslatedText("no_address_selected", "No address selected", binding.orderTypeLocation)
                    binding.orderTypeNoteContainer.visibility = View.GONE
                } else {
                    binding.orderTypeLocation.text = AppCache.getInstance().orderDeliveryAddress
                    val instructions = AppCache.getInstance().orderDeliveryInstructions
                    if (instructions.isEmpty()) {
                        binding.orderTypeNoteContainer.visibility = View.GONE
                    } else {
                        binding.orderTypeNote.text = AppCache.getInstance().orderDeliveryInstructions
                        binding.orderTypeNoteContainer.visibility = View.VISIBLE
                    }
                }
            }

            // A guest sees the list whenever the empty view is hidden; a signed-in customer also
            // needs at least one address.
            binding.nestedScrollView.visibility = if (binding.emptyAddresses.visibility == View.GONE) {
                if (SecurePrefs.getInstance().hasCustomer()) {
                    if ((orderPresenter as StoreSelectionPresenter).getAddressCount() <= 0) View.GONE else View.VISIBLE
                } else View.VISIBLE
            } else View.GONE

            binding.location.visibility = View.GONE
            activity?.let { (it as? BaseActivity)?.let { base -> ActivityAction(12).invoke(base) } }

            title = AppCache.getInstance().translate("delivery")
        } else if (type == OrderType.PICKUP) {
            showPickup()
            title = AppCache.getInstance().translate("pickup")
        } else if (type == OrderType.DINE_IN) {
            deliveryMode = false
            pickupMode = false
            dineInMode = true

            binding.elvetroLayout.visibility = View.GONE
            binding.elvetroContainer.visibility = View.GONE
            binding.nonElvetroLayout.visibility = View.VISIBLE

            // Dine-in swaps the dine-in adapter into the shared store list; a single nearby store
            // is selected automatically.
            binding.storesRecyclerView.adapter = storeAdapter
            if ((orderPresenter as StoreSelectionPresenter).nearbyStores.size == 1) {
                storeAdapter?.select(0)
            } else {
                storeAdapter?.notifyDataSetChanged()
            }

            // update list position
            val adapter = storeAdapter
            // An existing selection is scrolled into view and its marker drawn as selected,
            // without opening directions.
            if (adapter != null) {
                val position = adapter.selectedPosition
                if (position != ListView.INVALID_POSITION) {
                    binding.storesRecyclerView.scrollToPosition(position)
                    selectStore(position, false)
                }
            }

            binding.slidingPanel.post(OrderTypeRunnable(this, 1))

            activity?.let { (it as? BaseActivity)?.let { base -> OrderTypeAction(this, 2).invoke(base) } }

            binding.deliveryContainer.visibility = View.GONE
            binding.orderTypeLabel.text = AppCache.getInstance().translate("dine_in_at_caps")

            // The location line shows the cached order store, otherwise the only nearby store, and
            // otherwise "No branch picked".
            val dineInStore = if (AppCache.getInstance().orderStore != null) {
                AppCache.getInstance().orderStore.attributes.name
            } else {
                val presenter = orderPresenter as StoreSelectionPresenter
                if (presenter.nearbyStores.size != 1) AppCache.getInstance().translateOrDefault("no_branch_picked", "No branch picked") else (presenter.nearbyStores[0] as Store).attributes.name
            }

            binding.orderTypeLocation.text = dineInStore
            binding.orderTypeNoteContainer.visibility = View.GONE

            binding.nestedScrollView.visibility = View.VISIBLE
            binding.location.visibility = View.VISIBLE
            // The confirm button shows in dine-in and is greyed and disabled until a store is
            // selected.
            binding.confirm.setBackgroundColor(
                Color.parseColor(if (storeAdapter?.selectedPosition == ListView.INVALID_POSITION) "#B5B5B5" else AppCache.getInstance().getColorMain())
            )
            binding.confirm.setFocusable(!(storeAdapter?.selectedPosition == ListView.INVALID_POSITION))
            binding.confirm.setClickable(!(storeAdapter?.selectedPosition == ListView.INVALID_POSITION))
            binding.confirm.visibility = View.VISIBLE

            activity?.let { (it as? BaseActivity)?.let { base -> ActivityAction(13).invoke(base) } }

            title = AppCache.getInstance().translate("dine_in")
        } else if (type == OrderType.ELVETRO) {
            // Elvetro reuses the pickup layout and then lays the car card over it.
            showPickup()

            showElvetroCar()
            title = AppCache.getInstance().translateOrDefault("elvetro_pickup_caps", "ELVETRO").uppercase(Locale.getDefault())
        }

        // selectionReady is true only when showFilters got one type or fewer. The menu title is
        // then set here, because no type tiles are shown to name the mode.
        val singleType = selectionReady
        // Stored even when the type stays NONE; showStoreInfo copies this value into AppCache.
        orderType = type

        // Example: showFilters given {PICKUP} sets selectionReady, so the pickup title goes to
        // whichever host type is present. With two or more types the tiles name the mode and the
        // title is left alone.
        if (singleType) {
            try {
                if (!title.isNullOrEmpty()) {
                    activity?.let { (it as? MainActivity)?.setHeaderText(title) }
                    activity?.let { (it as? NavigationActivity)?.updateMenuTitle(title) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With a saved car it fills the plate, maker and color card and switches to the car layout.
     * Without one it resets the label and hides both elvetro views.
     */
    fun showElvetroCar() {
        val customerCar = AppCache.getInstance().elvetroCar

        if (customerCar != null) {
            val plateNumber = customerCar.attributes.plateNumber
            // An empty or null plate number falls back to the car maker's name.
            binding.elvetroOrderType.plateNumber.text = if (plateNumber != null && plateNumber.isNotEmpty())
                customerCar.attributes.plateNumber
            else
                customerCar.attributes.carMakerName
            val carMakerId = customerCar.attributes.carMakerId
            // A maker id means a logo image is shown; without one the maker's name is shown as
            // text in its place.
            if (carMakerId != null && carMakerId.isNotEmpty()) {
                binding.elvetroOrderType.makerImage.visibility = View.VISIBLE
                binding.elvetroOrderType.makerOtherText.visibility = View.GONE
                var makerImage = customerCar.attributes.carMakerImageUri
                // A null image, the text "null" or an empty value falls back to the shared default
                // image. A URL that contains default-image.png in any case is also replaced by
                // that same default.
                if (makerImage != null && !makerImage.equals("null", ignoreCase = true) && makerImage.isNotEmpty()) {
                    if (makerImage.lowercase(Locale.getDefault()).contains("default-image.png")) {
                        makerImage = "https://cdn.app-assets.example/system/default-image.png"
                    }
                } else {
                    makerImage = "https://cdn.app-assets.example/system/default-image.png"
                }

                try {
                    val activity = getActivity()
                    if (activity != null) {
                        // Loads at 80 x 80 with automatic disk caching; a failure while building
                        // the request is printed and leaves the image view as it was.
                        val request = Glide.with(activity)
                                .load(makerImage)
                                .apply(RequestOptions().override(80, 80))
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .apply(RequestOptions())
                                .listener(ImageLoadListener(3) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                        request.into(binding.elvetroOrderType.makerImage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.elvetroOrderType.makerImage.visibility = View.GONE
                binding.elvetroOrderType.makerOtherText.visibility = View.VISIBLE
                binding.elvetroOrderType.makerOtherText.text = customerCar.attributes.carMakerName
            }

            val variant = customerCar.attributes.color

            // The color gets exactly one leading '#': "FF0000" and "#FF0000" both become
            // "#FF0000".
            binding.elvetroOrderType.colorImageSelected.setImageDrawable(GsonProvider.solidColorDrawable("#" + variant.replace("#", "")))
            TranslationHelper.setTranslatedText("elvetro_pickup_from_caps", binding.orderTypeLabel)
            // carPending stays true unless the pickup adapter already has a selection. getStore at
            // that position must not return null, because the !! throws otherwise.
            carPending = true
            val adapter = pickupStoreAdapter
            if (adapter != null) {
                val position = adapter.selectedPosition
                if (position != ListView.INVALID_POSITION) {
                    binding.orderTypeLocation.text = (orderPresenter as StoreSelectionPresenter).getStore(position, false)!!.attributes.name

                    carPending = false
                }
            }

            // update state
            binding.elvetroContainer.visibility = View.GONE
            binding.elvetroLayout.visibility = View.VISIBLE
        } else {
            TranslationHelper.setTranslatedText("pickup_from_caps", binding.orderTypeLabel)
            binding.elvetroContainer.visibility = View.GONE
            binding.elvetroLayout.visibility = View.GONE
        }
    }

    /**
     * Nothing is launched when the fragment is detached or after onDestroy has cleared the
     * launcher.
     */
    fun openElvetroSettings() {
        activity?.run {
            // The elvetro screen opens in NavigationActivity. Its result comes back through the
            // elvetro launcher registered in onCreate.
            elvetroLauncher?.launch(Intent(this, NavigationActivity::class.java)
                    .putExtra("navigation", R.id.nav_elvetro)
                    .putExtra("elvetro", true))
        }
    }

    /**
     * Puts the screen in pickup mode, which elvetro shares. It shows the pickup store list with
     * the pickup adapter, selects the only store when exactly one exists, hides the address list,
     * and enables the confirm button only once a store is selected.
     */
    fun showPickup() {
        deliveryMode = false
        pickupMode = true
        dineInMode = false

        binding.elvetroLayout.visibility = View.GONE
        binding.nonElvetroLayout.visibility = View.VISIBLE

        binding.storesRecyclerView.adapter = pickupStoreAdapter
        if ((orderPresenter as StoreSelectionPresenter).stores.size == 1) {
            pickupStoreAdapter?.select(0)
        } else {
            pickupStoreAdapter?.notifyDataSetChanged()
        }

        // update list position
        val adapter = pickupStoreAdapter
        if (adapter != null) {
            val position = adapter.selectedPosition
            if (position != ListView.INVALID_POSITION) {
                binding.storesRecyclerView.scrollToPosition(position)
                selectStore(position, false)
            }
        }

        binding.slidingPanel.post(OrderTypeRunnable(this, 2))

        activity?.let { (it as? BaseActivity)?.let { base -> OrderTypeAction(this, 3).invoke(base) } }

        binding.deliveryContainer.visibility = View.GONE
        binding.orderTypeLabel.text = AppCache.getInstance().translate("pickup_from_caps")

        // The location line shows the cached order store first, then the only store, and otherwise
        // "No branch picked". The elvetro offer is checked only in the single-store case.
        if (AppCache.getInstance().orderStore != null) {
            binding.orderTypeLocation.text = AppCache.getInstance().orderStore.attributes.name
        } else if ((orderPresenter as StoreSelectionPresenter).stores.size == 1) {
            binding.orderTypeLocation.text = ((orderPresenter as StoreSelectionPresenter).stores[0] as Store).attributes.name
            showElvetroIfAvailable()
        } else {
            binding.orderTypeLocation.text = AppCache.getInstance().translateOrDefault("no_branch_picked", "No branch picked")
        }

        binding.orderTypeNoteContainer.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE

        binding.location.visibility = View.VISIBLE
        binding.confirm.setBackgroundColor(
            Color.parseColor(
                if (pickupStoreAdapter?.selectedPosition == ListView.INVALID_POSITION) "#B5B5B5"
                else AppCache.getInstance().getColorMain()
            )
        )
        binding.confirm.setFocusable(!(pickupStoreAdapter?.selectedPosition == ListView.INVALID_POSITION))
        binding.confirm.setClickable(!(pickupStoreAdapter?.selectedPosition == ListView.INVALID_POSITION))
        binding.confirm.visibility = View.VISIBLE

        activity?.let { (it as? BaseActivity)?.let { base -> ActivityAction(14).invoke(base) } }
    }

    /** Continues an elvetro order, restoring the store chosen before sign-in once the stores load. */
    fun continueElvetroOrder() {
        // restoreStore is set only when a store id was saved; updateOrderType then shows elvetro
        // before the elvetro screen opens.
        restoreStore = storeIdToRestore.isNotEmpty()
        updateOrderType(OrderType.ELVETRO)
        openElvetroSettings()
    }

    /** Confirms the order type on screen, as picking its address or store does. */
    fun confirmOrderType() = onAddressSelected(AppCache.getInstance().orderAddress)

    /** With a single elvetro or dine-in store, its name stands as the chosen location. */
    fun onSingleStoreSelected() {
        // nearbyStores must be non-empty, because index 0 is read without a check.
        binding.orderTypeLocation.text = ((orderPresenter as StoreSelectionPresenter).nearbyStores[0] as Store).attributes.name
    }

    /**
     * Records that a store has been chosen, then does the index-based selection.
     */
    fun selectStore(i: Int, store: Store, z: Boolean) {
        hasSelectedStore = true
        selectStore(i, z)
    }

    /**
     * Returns at once when detached. With z set and i already selected in the current mode's
     * adapter, it opens driving directions and returns. Otherwise it selects i, scrolls to it and
     * redraws the markers. Example: in pickup with selection 3, selectStore(3, true) opens
     * directions, while selectStore(4, true) moves the selection to 4.
     */
    fun selectStore(i: Int, z: Boolean) {
        val activity: Context = activity ?: return

        if (z) {
            // a tap on the store that is already selected opens directions in Google Maps
            if ((!pickupMode && storeAdapter?.selectedPosition == i) || (pickupMode && pickupStoreAdapter?.selectedPosition == i)) {
                val store = (orderPresenter as StoreSelectionPresenter).getStore(i, !pickupMode)
                if (store != null) {
                    // Builds a Google Maps directions URL for driving to the store's lat,lng. The
                    // cached order coordinates are added as the origin only when fine location is
                    // granted.
                    val mapIntent = Uri.Builder()
                        .scheme("https")
                        .authority("www.google.com")
                        .appendPath("maps").appendPath("dir").appendPath("")
                        .appendQueryParameter("api", "1")
                        .appendQueryParameter("travelmode", "driving")
                        .appendQueryParameter("destination", "${store.attributes.lat},${store.attributes.lng}")
                        .apply {
                            if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                                appendQueryParameter(
                                    "origin",
                                    "${AppCache.getInstance().orderLatitude},${AppCache.getInstance().orderLongitude}"
                                )
                            }
                        }
                        .build()

                    val intent = Intent(Intent.ACTION_VIEW, mapIntent)
                    startActivity(intent)
                }
                return
            }
        }

        // select store
        if (!pickupMode) {
            storeAdapter?.select(i)
        } else {
            pickupStoreAdapter?.select(i)
        }

        binding.storesRecyclerView.scrollToPosition(i)

        // The marker whose snippet equals i gets a drawn store card and the camera zooms to it at
        // level 11; every other marker gets the unselected icon. Each marker's title is set to its
        // index in markers.
        for (index in 0 until markers.size) {
            val marker = markers[index]
            if (marker != null && marker.snippet != null && marker.snippet == i.toString()) {
                try {
                    var store: Store? = null
                    val snippet = marker.snippet
                    if (snippet != null) {
                        // A snippet that is not a number throws NumberFormatException, which is
                        // caught, and that marker is left unchanged.
                        store = (orderPresenter as StoreSelectionPresenter).getStore(snippet.toInt(), !pickupMode)
                    }

                    if (store != null) {
                        val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
                        val root: View = inflater.inflate(R.layout.marker_store, null)
                        val openButton = root.findViewById<MaterialButton>(R.id.open)!!
                        openButton.text = AppCache.getInstance().translateOrDefault("open_in_google_maps", "Open in Google Maps")
                        // The button's listener calls selectStore(i, true), which opens directions
                        // because i is selected by then.
                        openButton.setOnClickListener {
                            if (store != null) {
                                selectStore(i, true)
                            }
                        }
                        // The inflated card is turned into a bitmap and used as the marker's icon.
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(GsonProvider.captureViewBitmap(activity, root)))
                        marker.setZIndex(0.1f)
                        marker.setTitle(index.toString())

                        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 11f))
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            } else {
                marker?.setIcon(GsonProvider.loadResourceImage(R.drawable.marker_store_unselected, activity))
                marker?.setZIndex(0.5f)
                marker?.setTitle(index.toString())
            }
        }
    }

    /**
     * Shows a yes/no prompt with an empty title and translated button labels. The host must be a
     * BaseActivity, because the cast throws otherwise; nothing is shown when detached.
     */
    fun showConfirmDialog(message: String?, positive: DialogInterface.OnClickListener?, negative: DialogInterface.OnClickListener?) {
        val activity = activity
        if (activity != null) {
            (activity as BaseActivity).showPromptAlertDialog(
                "",
                message,
                AppCache.getInstance().translate("yes_caps"),
                positive,
                AppCache.getInstance().translate("no_caps"),
                negative
            )
        }
    }
}

// The order-type screen's views, by the names this screen uses, on ProfileScreenBinding's
// variant-1 (order-type layout) fields.
private val ProfileScreenBinding.add get() = buttonView as MaterialButton
/**
 * Each getter is evaluated on every access; those with a cast throw ClassCastException if the
 * layout's field has another view type.
 */
private val ProfileScreenBinding.addressesShimmer get() = shimmerView
private val ProfileScreenBinding.bookmarkedAddressesLabel get() = nameText
private val ProfileScreenBinding.bookmarkedAddressesRecyclerView get() = postList
private val ProfileScreenBinding.confirm get() = appBar as MaterialButton
private val ProfileScreenBinding.deliveryContainer get() = toolbarRow
private val ProfileScreenBinding.elvetroCancel get() = headerView as MaterialButton
private val ProfileScreenBinding.elvetroContainer get() = rowView
private val ProfileScreenBinding.elvetroLabel get() = headerSpacer as TextView
private val ProfileScreenBinding.elvetroLayout get() = spinnerView
/**
 * The car card is read from the binding's tagData, which must hold a ProfileCardBinding.
 */
private val ProfileScreenBinding.elvetroOrderType get() = tagData as ProfileCardBinding
private val ProfileScreenBinding.elvetroProceed get() = titleText
private val ProfileScreenBinding.emptyAdd get() = bioText
private val ProfileScreenBinding.emptyAddresses get() = avatarView as LinearLayout
private val ProfileScreenBinding.emptyAddressesMessage get() = followersText
private val ProfileScreenBinding.emptyAddressesSubtitle get() = followingText
private val ProfileScreenBinding.emptyAddressesTitle get() = shadowView as TextView
private val ProfileScreenBinding.location get() = bottomSheet as FloatingActionButton
private val ProfileScreenBinding.nestedScrollView get() = overlayFrame
private val ProfileScreenBinding.nonElvetroLayout get() = tabContainer
private val ProfileScreenBinding.orderTypeContainer get() = indicatorView as LinearLayout
private val ProfileScreenBinding.orderTypeLabel get() = toolbarView as TextView
private val ProfileScreenBinding.orderTypeLocation get() = sectionView as TextView
private val ProfileScreenBinding.orderTypeNote get() = dotsIndicator as TextView
private val ProfileScreenBinding.orderTypeNoteContainer get() = collapsingFrame
private val ProfileScreenBinding.orderTypeNoteLabel get() = statsRow as TextView
private val ProfileScreenBinding.otherAddressesLabel get() = navView as TextView
private val ProfileScreenBinding.otherAddressesRecyclerView get() = commentList
private val ProfileScreenBinding.slidingPanel get() = tabsView
private val ProfileScreenBinding.storesRecyclerView get() = contentGroup as RecyclerView
private val ProfileScreenBinding.typesContainer get() = toolbarGroup

// The elvetro car card: ProfileCardBinding's first layout (circle images and texts).
private val ProfileCardBinding.colorImageSelected get() = primaryView as ImageView
/**
 * Like the screen getters above, these cast on every access and throw if the card's field has
 * another view type.
 */
private val ProfileCardBinding.makerImage get() = secondaryView as ImageView
private val ProfileCardBinding.makerOtherText get() = thirdView as TextView
private val ProfileCardBinding.noCarLabel get() = detailsView as TextView
private val ProfileCardBinding.plateNumber get() = footerView as TextView
private val ProfileCardBinding.remove get() = badgeView as TextView
