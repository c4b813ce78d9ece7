/*
 * Drives store and address choice for an order: a location fix is written to the shared AppCache,
 * starts a store load and is turned into a readable label for the view, and the chosen store and
 * address are written back to AppCache before the view is told what to show next. The presenter's
 * fields (store lists, selected store and address, geocoded Address, order details) are shared
 * with the tasks and callbacks it creates, all of which receive `this`. Choosing a store runs
 * selectStore, then loadItemsForStore, then checkMinimumOrder or finishStoreSelection. Fixes only
 * arrive after setLocationTracker, and updateOrderLocation and loadOrderDetails need orderDetails
 * set first.
 */
package app.delivery

import android.location.Address
import android.location.Geocoder
import android.location.Location
import app.data.AppCache
import app.data.SecurePrefs
import app.api.ApiHeaders
import app.api2.SoloApi
import api.CustomerApi
import api.LocationApi
import api.OrderApi
import app.dispatch2.DispatchRunnable
import app.util.PriceFormatter
import app.notifications.CheckedChangeListener
import app.sync.CatalogSyncTask
import app.tasks.TaskRunnable
import app.order2.MultiResponseHandler
import app.wrapper.LocationFinder
import app.wrapper.LocationListener
import address.AddressSaveCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.ixravel.database.AppDatabase
import com.ixravel.solosdk.api.models.objects.Employee
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import com.ixravel.solosdk.api.models.objects.store.DeliveryArea
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody
import app.api.ApiCallback
import org.json.JSONObject
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

class StoreSelectionPresenter(@JvmField val view: OrderView) : OrderPresenterContract, LocationListener {
    @JvmField
    var geocoder: Geocoder? = null
    @JvmField
    var locationTracker: LocationFinder? = null
    /**
     * Last fix from onLocationChanged; updateOrderLocation uses it as the start point for pickup
     * and dine-in.
     */
    var location: Location? = null
    /**
     * Result of the last reverse geocode that returned an answer, or null when the lookup found
     * nothing; fetchStoresForLocation, finishStoreSelection and addCustomerAddress read its
     * coordinates.
     */
    var address: Address? = null
    /**
     * selectStore and getStore read this list when their nearby flag is true, and stores
     * otherwise; indexOfStore searches only this list.
     */
    @JvmField
    var nearbyStores: ArrayList<Store> = ArrayList()
    @JvmField
    var stores: ArrayList<Store> = ArrayList()
    @JvmField
    var savedAddresses: ArrayList<com.ixravel.solosdk.api.models.objects.Address> = ArrayList()
    @JvmField
    var otherAddresses: ArrayList<com.ixravel.solosdk.api.models.objects.Address> = ArrayList()
    @JvmField
    var emptyStore: Store
    @JvmField
    var selectedStore: Store? = null
    @JvmField
    var selectedAddress: com.ixravel.solosdk.api.models.objects.Address? = null
    /**
     * Emptied at the start of every loadItemsForStore call.
     */
    @JvmField
    var storeMap: HashMap<Any, Any> = HashMap()
    @JvmField
    var orderDetails: OrderDetails? = null
    @JvmField
    var orderStatus: OrderStatus? = null
    @JvmField
    val orders: ArrayList<Any> = ArrayList()
    @JvmField
    var employee: Employee? = null
    /**
     * Set in start to the number of order types the application offers.
     */
    var orderTypeCount = 0
    @JvmField
    val pendingItems: ArrayList<Any> = ArrayList()
    /**
     * Becomes true on the first fix and is not reset anywhere in this class.
     */
    @JvmField
    var locationReceived = false

    init {
        emptyStore = Store()
        storeMap  = HashMap()
        // The view gets its presenter here, at the end of construction, so it can call back at
        // once.
        view.setPresenter(this)
    }

    override fun onLocationChanged(location: Location) {
        locationReceived = true
        // The tracker is stopped as soon as one fix arrives, so one setLocationTracker call feeds
        // a single location into the flow.
        locationTracker!!.stop()
        this.location = location
        // The same coordinates go to both the order and the delivery fields, as strings.
        AppCache.getInstance().orderLatitude = location.latitude.toString()
        AppCache.getInstance().orderLongitude = location.longitude.toString()
        AppCache.getInstance().setOrderDeliveryLatitude(location.latitude.toString())
        AppCache.getInstance().setOrderDeliveryLongitude(location.longitude.toString())

        // Page 1 lets loadStores read stores from the database when it already holds some for this
        // application.
        loadStores(1)

        val ll = LatLng(location.latitude, location.longitude)
        // Geocoding runs on the calling thread, and the label is empty when there is no geocoder
        // or no result.
        val label = getAddressFromLatLng(ll)
        view.showLocationLabel(ll, label)
    }

    fun selectStore(position: Int, nearby: Boolean) {
        // Clearing the address makes finishStoreSelection match the geocoded spot against saved
        // addresses, unless an address is picked again.
        selectedAddress = null
        var selectedStorePosition = position
        // -1 means nothing was chosen; fall back to the first store
        if (selectedStorePosition == -1) selectedStorePosition = 0
        // A nearby index past the end of nearbyStores falls through to stores: with nearby true,
        // position 3, two nearby stores and five stores, stores[3] is chosen. If neither list has
        // the index, the previous selectedStore stays and its items are loaded again.
        if(nearby && selectedStorePosition < nearbyStores.size) {
            selectedStore = nearbyStores[selectedStorePosition]
        } else if (selectedStorePosition < stores.size) {
            selectedStore = stores[selectedStorePosition]
        }
        if(selectedStore!=null){
            loadItemsForStore()
        }

    }

    /**
     * Ends the selection flow only when the area has no minimum. A minimumOrderAmount of 25.0 puts
     * the formatted price in place of "(x)" and stops there; a null area, a null amount or 0.0
     * goes on to finishStoreSelection.
     */
    fun checkMinimumOrder() {
        val deliveryArea: DeliveryArea? = selectedStore!!.attributes.deliveryArea
        if ((deliveryArea != null)) {
            val minDeliveryValue = deliveryArea.minimumOrderAmount
            if ((minDeliveryValue != null && minDeliveryValue != 0.0)) {
                val message = AppCache.getInstance().translateOrDefault(
                    "minimum_delivery_for_area",
                    "Delivery to your area is available for orders over (x)."
                ).replace("(x)", PriceFormatter.formatPrice(minDeliveryValue))
                view.showStatus(message)
                return
            }
        }
        finishStoreSelection()
    }

    fun getAddressFromLatLng(ll: LatLng): String {
        if (geocoder != null) {
            try {
                val addressList =
                    geocoder!!.getFromLocation(ll.latitude, ll.longitude, 1)
                address = if (addressList.isNullOrEmpty()) null else addressList[0]
                if(address!=null) {
                    return address!!.getAddressLine(0)
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return ""
    }

    fun loadAddresses(allowSkip: Boolean) {
        // Both lists are replaced before the request so the result callback fills fresh lists; a
        // guest gets these empty lists shown at once.
        savedAddresses = ArrayList()
        otherAddresses = ArrayList()
        if (SecurePrefs.getInstance().hasCustomer()) {
            SoloApi.createProductApi().getCategoryItems(SecurePrefs.getInstance().getCustomer().getId(),
                AddressSaveCallback(
                    this,
                    allowSkip,
                    2
                )
            )
        } else {
            view.showOrderStatuses(savedAddresses,otherAddresses)
        }
    }

    fun getAddressCount(): Int {
        return savedAddresses.size + otherAddresses.size
    }

    fun setLocationTracker(tracker: LocationFinder) {
        // The old tracker is stopped before it is replaced, and the listener is set before start
        // so the new tracker's first fix reaches onLocationChanged.
        if (locationTracker != null) {
            locationTracker!!.stop()
        }
        locationTracker = tracker
        locationTracker!!.listener = this
        locationTracker!!.start()

    }

    fun saveAddressToDatabase(address: com.ixravel.solosdk.api.models.objects.Address) {
        val appDatabase = AppDatabase.getInstance()
        // Each call starts a new single-thread executor, so the save runs off the calling thread.
        Executors.newSingleThreadExecutor().execute(
            app.delivery.MenuSyncTask(
                this,
                appDatabase, AppCache.getInstance().application.id, address
            )
        )
    }

    fun loadItemsForStore() {
        storeMap.clear()
        val cartItems = AppCache.getInstance().cartMenuItems
        // When the cart has items, they are filtered by the store id and handed to a background
        // task, and this branch does not go on to the minimum-order check or finishStoreSelection.
        // With an empty cart, delivery orders pass the minimum-order check first and other order
        // types finish straight away.
        if (!cartItems.isEmpty() && selectedStore != null) {
            val appId = selectedStore!!.id
            Observable.fromIterable(cartItems)
                .filter(LocationFilterPredicate(appId, 0))
                .subscribe(CheckedChangeListener(this, 1))
            Executors.newSingleThreadExecutor().execute(DispatchRunnable(21, this, cartItems, appId))
        } else {
            if (AppCache.getInstance().orderType == OrderType.DELIVERY) {
                checkMinimumOrder()
            } else {
                finishStoreSelection()
            }
        }
    }

    fun updateOrderLocation(currentStore: Store?) {
        var storeLatLng: LatLng? = null
        var addressLatLng: LatLng? = null
        var orderType = OrderType.NONE

        // The delivery option is lowercased with the default locale and matched against English
        // and Arabic values. An unmatched value leaves NONE with no points, so the method returns
        // before reaching the view.
        when (orderDetails!!.deliveryOption.lowercase(Locale.getDefault())) {
            "deliver", "ايصال" -> {
                orderType = OrderType.DELIVERY
                if (currentStore != null)
                    storeLatLng = LatLng(currentStore.attributes.lat, currentStore.attributes.lng)

                addressLatLng =
                    LatLng(orderDetails!!.customerLat, orderDetails!!.customerLng)

            }
            "pickup", "to-go", "امسك" -> {
                orderType = OrderType.PICKUP
            }
            "eat-in", "dine-in", "أكلت داخل" -> {
                orderType = OrderType.DINE_IN
            }
        }

        var fromLatLng: LatLng? = storeLatLng
        var toLatLng: LatLng? = addressLatLng
        // Pickup and dine-in frame the device location and the store
        if (orderType == OrderType.PICKUP || orderType == OrderType.DINE_IN) {
            val employeeLocation = if (location != null) LatLng(location!!.latitude, location!!.longitude) else null
            fromLatLng = employeeLocation
            toLatLng = if (currentStore != null) LatLng(currentStore.attributes.lat, currentStore.attributes.lng) else null
        }

        if (fromLatLng == null && toLatLng == null) return
        // Only points that are not null are included, so with one point the bounds shrink to that
        // spot.
        val bounds = LatLngBounds.Builder()
        fromLatLng?.let { bounds.include(it) }
        toLatLng?.let { bounds.include(it) }


        view.showMapBounds(orderType,fromLatLng,toLatLng,bounds.build())

    }

    fun start() {
        // The order types are counted before the view sets itself up.
        orderTypeCount = AppCache.getInstance().application.attributes.orderTypes.size
        view.setupViews()
        view.setupFonts()
        view.setupTranslations()

    }

    fun loadOrderDetails() {
        val soloApi = SoloApi.createCustomerApi()
        // orderDetails must be set, since its id is read with `!!`.
        val call = (soloApi.service as OrderApi).getOrderStatuses(
            ApiHeaders.instance.jsonHeaders as Map<String, String>,
            orderDetails!!.getId(),
            "1"
        )
        soloApi.enqueue(call, app.delivery.OrderCallback(this, 5))
    }

    fun loadOrder(id: String) {
        val soloApi = SoloApi.createCustomerApi()
        val call = (soloApi.service as OrderApi).getOrder(
            ApiHeaders.instance.jsonHeaders as Map<String, String>,
            id,
            "items,location,customerAddress,payments,loyalty-points-transactions"
        )
        soloApi.enqueue(call, app.delivery.OrderCallback(this, 10))
    }

    /**
     * Returns null past the end of the chosen list, and does not fall back to the other list as
     * selectStore does.
     */
    fun getStore(position: Int, nearby: Boolean): Store? {
        return if (nearby) {
            if (position >= nearbyStores.size) null else nearbyStores[position]
        } else {
            if (position >= stores.size) null else stores[position]
        }
    }

    fun fetchStoresNearAddress(address: com.ixravel.solosdk.api.models.objects.Address) {
        // The saved address's own coordinate strings are sent, and the handler also receives the
        // address.
        val latitude = address.attributes.lat
        val longitude = address.attributes.longt
        val api = SoloApi.createWishlistApi()
        val call = (api.service as LocationApi).getLocations(
            ApiHeaders.instance.jsonHeaders as Map<String, String>,
            latitude,
            longitude
        )
        api.enqueue(
            call,
            MultiResponseHandler(this, address, 8)
        )
    }

    fun fetchCurrentOrder() {
        val alraziTransactionId =
            AppCache.getInstance().mukafaaTransactionId
        // A null or empty id sends nothing; the id is cleared before the request, so a later call
        // will not request it again even if this one fails.
        if (!(alraziTransactionId.isNullOrEmpty())) {
            AppCache.getInstance().clearMukafaaTransaction()
            val api = SoloApi.createProductApi()
            api.getAlrajhiItem(alraziTransactionId,
                app.delivery.OrderCallback(this, 7))
        }
    }

    /**
     * Returns -1 when no nearby store has this id, which selectStore treats as the first store.
     */
    fun indexOfStore(nearbyStoreString: String): Int {
        for (store in nearbyStores) {
            if ((store.id == nearbyStoreString)) {
                return nearbyStores.indexOf(store)
            }
        }
        return -1
    }

    /** True while a page of stores is being fetched; OrderTypeFragment asks for page 1 only when it is false. */
    @JvmField var loading = false

    /** A new address was chosen: the store picked for the old one and the store lists are dropped. */
    fun resetOrder() {
        selectedStore = null
        nearbyStores = ArrayList()
        stores = ArrayList()
    }

    fun loadStores(loadSkip: Int) {
        val applicationId = AppCache.getInstance().application.id
        //if it's the first page try getting from db
        val appDatabase = AppDatabase.getInstance()
        // For a first page when the database already holds stores for this application, they are
        // read from the database; otherwise the requested page is fetched. The count query runs on
        // the calling thread.
        if ((loadSkip <= 1) && appDatabase.storeDao().databaseCount(applicationId) != 0) {
            Executors.newSingleThreadExecutor().execute(
                TaskRunnable(
                    25,
                    this,
                    appDatabase, applicationId
                )
            )
        } else {
            Executors.newSingleThreadExecutor().execute(
                CatalogSyncTask(
                    this,
                    loadSkip,
                    applicationId,
                    appDatabase
                )
            )
        }
    }

    fun fetchStoresForLocation() {
        // Without a geocoded address both coordinates are sent as empty strings.
        val latitude: String = if (this.address != null) this.address!!.latitude.toString() else ""
        val longitude: String =
            if (this.address != null) this.address!!.longitude.toString() else ""

        val api = SoloApi.createWishlistApi()
        val call = (api.service as LocationApi).getLocations(
            ApiHeaders.instance.jsonHeaders as Map<String, String>,
            latitude,
            longitude
        )
        api.enqueue(call, app.delivery.OrderCallback(this, 8))
    }

    fun finishStoreSelection() {
        AppCache.getInstance().orderStore = selectedStore

        // The table number is cleared unless this is dine-in at a store whose
        // hasPromptForTableNumber is not 0: pickup clears it, and dine-in with the prompt set to 1
        // keeps it.
        if(AppCache.getInstance().orderType!=OrderType.DINE_IN
            || selectedStore!!.attributes.hasPromptForTableNumber==0) {
            AppCache.getInstance().setDineInTableNumber("")
        }
        if (AppCache.getInstance().orderType == OrderType.DELIVERY) {

            // An address picked explicitly wins, and the separate delivery address is cleared.
            if (selectedAddress != null) {
                AppCache.getInstance().setOrderAddress(selectedAddress)
                AppCache.getInstance().setOrderDeliveryAddress(null)
                view.showSuccessMessage(selectedAddress!!.attributes.line1)
            } else {
                //matching with saved address if possible

                val matchingAddress = if (SecurePrefs.getInstance().hasCustomer()) {
                    // Saved addresses are checked before the others, matching on exact string
                    // equality of the coordinates; guests never get a match.
                    savedAddresses.firstOrNull { address ->
                        this.address != null &&
                                address.attributes.lat == this.address!!.latitude.toString() &&
                                address.attributes.longt == this.address!!.longitude.toString()
                    }
                        ?: otherAddresses.firstOrNull { address ->
                            this.address != null &&
                                    address.attributes.lat == this.address!!.latitude.toString() &&
                                    address.attributes.longt == this.address!!.longitude.toString()
                        }
                } else {
                    null
                }

                if(matchingAddress!=null) {
                    view.showAddress(matchingAddress)
                } else {
                    view.showAddress(null)
                }
            }

        } else {
            // For order types other than delivery, the view receives the store and a translated
            // error string.
            view.showStoreInfo(
                selectedStore,
                AppCache.getInstance().translate("an_error_occurred")
            )
        }
    }

    fun saveCustomerAddress(
        selectAfterSave: Boolean,
        address: com.ixravel.solosdk.api.models.objects.Address?,
        isDeliveryAddress: Boolean
    ) {
        if (SecurePrefs.getInstance().hasCustomer() && address != null) {
            // Only label, telephone and instructions are sent, so the update does not change the
            // address's location or lines.
            val body = UpdateCustomerAddressBody(
                address.attributes.label,
                address.attributes.telephone,
                address.attributes.instructions
            )
            val api = SoloApi.createProductApi()
            val call = (api.service as CustomerApi).updateCustomerAddress(
                ApiHeaders.instance.jsonHeaders as Map<String, String>,
                SecurePrefs.getInstance().getCustomer().getId(),
                address.id,
                body
            )
            api.enqueue(
                call,
                app.delivery.AddressSaveCallback(
                    this,
                    selectAfterSave,
                    address,
                    isDeliveryAddress
                )
            )
        } else {
            view.showMessage(AppCache.getInstance().translate("unable_to_save_address"))
        }
    }

    /**
     * The spot matched no saved address, so the address dialog had none to update: it is added for the customer, with
     * the dialog's phone, note and label, by the create call the first commit's other screens add an address with
     * (AddressActionHandler, PlacesPresenter), and then becomes the order's delivery address as a saved one does
     * (AddressSaveCallback), which closes the address screen (on OrderTypeActivity, opens the menu).
     */
    fun addCustomerAddress(telephone: String, instructions: String, label: String) {
        // Copying the field into a local keeps the null check valid for the rest of the method.
        val spot = address
        if (!SecurePrefs.getInstance().hasCustomer() || spot == null) {
            view.showMessage(AppCache.getInstance().translate("unable_to_save_address"))
            return
        }
        // The address line and coordinates come from the geocoded spot; fields the dialog does not
        // supply are sent empty.
        val body = CreateCustomerAddressBody("", label, "", "", "", "", "", spot.getAddressLine(0), spot.latitude, spot.longitude, telephone, instructions, "")
        SoloApi.createProductApi().addCustomerAddress(body, SecurePrefs.getInstance().getCustomer().getId(), object : ApiCallback {
            override fun onSuccess(obj: Any?) {
                // The response's "data" object is parsed into an Address and passed to the same
                // callback an update uses, set to select the address after saving.
                val added = com.ixravel.solosdk.api.models.objects.Address.parseAddress((obj as JSONObject).getJSONObject("data"))
                app.delivery.AddressSaveCallback(this@StoreSelectionPresenter, true, added, false).onSuccess(obj)
            }

            override fun onError(obj: Any?) {
                // On failure the callback receives a null address.
                app.delivery.AddressSaveCallback(this@StoreSelectionPresenter, true, null, false).onError(obj)
            }
        })
    }
}
