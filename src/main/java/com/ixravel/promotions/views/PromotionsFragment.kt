/*
 * Shows promotion campaigns in a vertical list with a loading overlay and an empty-state message.
 * When the view is created, it also prices the cached cart and sends it as a coupon-eligibility
 * request. onCreate creates the PromotionsPresenter, onCreateView binds the views by ID, and
 * onViewCreated attaches the adapter, runs setup through the presenter's view, shows the overlay,
 * then builds and sends the cart JSON. showCampaigns must run after onCreateView, since it uses
 * the binding to hide the overlay and refresh the adapter from the shared campaigns list.
 */
package com.ixravel.promotions.views

import adapters.CampaignAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.v_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.ResponseCallback
import app.api2.SoloApi
import app.api.ApiHeaders
import api.CouponApi
import app.data.AppCache
import app.data.SecurePrefs
import app.ui.KeyboardFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.shawarmahouse.androidapp.R
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.objects.OrderType
import java.util.Locale
import androidx.navigation.fragment.NavHostFragment
import navigation.NavigationHelper
import translation.TranslationHelper
import promotions.ActionPromotionsToCart
import promotions.FavoritesContract
import promotions.PromotionsPresenter
import promotions.PromotionsView
import analytics.Analytics
import viewbinding.PromotionsBinding
import androidx.viewbinding.ViewBindings

class PromotionsFragment : KeyboardFragment(), PromotionsView {

    /**
     * Assigned only in onCreateView, so setupViews, setupTranslations, showCampaigns and
     * onViewCreated must all run after it, or the lateinit access throws.
     */
    private lateinit var binding: PromotionsBinding

    /**
     * Created on first use, which is normally in onViewCreated when it is attached to the
     * RecyclerView, and it receives this fragment.
     */
    private val adapter: CampaignAdapter by lazy { CampaignAdapter(this) }

    /**
     * Backing list for the adapter; onViewCreated also checks it to decide whether the loading
     * overlay is needed.
     */
    private val campaigns = ArrayList<Campaign>()
    /**
     * Set to a PromotionsPresenter in onCreate; onViewCreated casts it to PromotionsPresenter, so
     * any other FavoritesContract passed to setPresenter makes that cast throw ClassCastException.
     */
    private var presenter: FavoritesContract? = null

    /**
     * Replaces the shown campaigns and always hides the blocker and shimmer; for an empty list,
     * the empty layout becomes visible and the adapter gets an empty array.
     */
    fun showCampaigns(newCampaigns: ArrayList<Campaign>) {
        binding.blocker.visibility = View.GONE
        binding.promotionShimmer.visibility = View.GONE
        // The list is cleared before the new campaigns are added, so repeated calls replace the
        // items rather than append to them.
        campaigns.clear()
        campaigns.addAll(newCampaigns)
        binding.emptyLayout.visibility = if (campaigns.isEmpty()) View.VISIBLE else View.GONE
        // The adapter receives a new array copy, so later edits to campaigns reach it only through
        // another showCampaigns call.
        adapter.items = campaigns.toTypedArray()
        adapter.notifyDataSetChanged()
    }

    /**
     * Looks up each required child in turn and keeps its ID in i, so the exception at the end
     * names the first view that was not found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot: View = inflater.inflate(R.layout.fragment_promotions, container, false)
        var i = R.id.blocker
        val blocker: View? = ViewBindings.findChildViewById(viewRoot, i)
        if (blocker != null) {
            i = R.id.empty_layout
            val emptyLayout: LinearLayout? = ViewBindings.findChildViewById(viewRoot, i) as LinearLayout?
            if (emptyLayout != null) {
                i = R.id.empty_text
                val emptyText: AppCompatTextView? = ViewBindings.findChildViewById(viewRoot, i) as AppCompatTextView?
                if (emptyText != null) {
                    i = R.id.empty_text_desc
                    val emptyTextDesc: AppCompatTextView? = ViewBindings.findChildViewById(viewRoot, i) as AppCompatTextView?
                    if (emptyTextDesc != null) {
                        // The inflated root itself must be a ConstraintLayout; otherwise this cast
                        // throws before any further lookups.
                        val constraintLayout: ConstraintLayout = viewRoot as ConstraintLayout
                        i = R.id.promotion_shimmer
                        val promotionShimmer: ShimmerFrameLayout? = ViewBindings.findChildViewById(viewRoot, i) as ShimmerFrameLayout?
                        if (promotionShimmer != null) {
                            i = R.id.recycler_view
                            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(viewRoot, i) as RecyclerView?
                            if (recyclerView != null) {
                                binding = PromotionsBinding(
                                    constraintLayout,
                                    blocker,
                                    emptyLayout,
                                    emptyText!!,
                                    emptyTextDesc!!,
                                    promotionShimmer!!,
                                    recyclerView!!
                                )
                                return constraintLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; i still holds that view's ID, which
        // is resolved to its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + viewRoot.getResources().getResourceName(i))
    }

    override fun setupViews() {
        // The campaigns are listed one below the other.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun setupTranslations() {
        // Each text comes from the AppCache translations and falls back to the given English
        // string when no translation exists.
        val emptyText: String? = AppCache.getInstance().translateOrDefault("no_promos_available", "No Promos Available")
        binding.emptyText.setText(emptyText)
        val emptyTextDesc: String? = AppCache.getInstance().translateOrDefault("no_promos_available_desc", "Sorry, there is no promo available right now, try checking next time")

        binding.emptyTextDesc.setText(emptyTextDesc)
    }

    override fun setupFonts() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the presenter setup and before the overlay is shown, so a
        // later showCampaigns call has a list to fill.
        binding.recyclerView.setAdapter(adapter)

        // Views and translations are set up through the presenter's view. This only runs when a
        // presenter is set.
        presenter?.let {
            (it as PromotionsPresenter).view.setupViews()
            it.view.setupTranslations()
        }

        // The blocker and shimmer are shown only while no campaigns are held; showCampaigns hides
        // them again.
        if (campaigns.isEmpty()) {
            binding.blocker.setVisibility(View.VISIBLE)
            binding.promotionShimmer.setVisibility(View.VISIBLE)
        }

        (presenter as PromotionsPresenter?)?.let {
            // Delivery counts as ready only when the order type is DELIVERY and either an order
            // address or a delivery address is cached.
            val deliveryReady = AppCache.getInstance().getOrderType() === OrderType.DELIVERY && (AppCache.getInstance().getOrderAddress() != null || AppCache.getInstance().getOrderDeliveryAddress() != null)
            // && binds tighter than ||, so the store check applies only to ELVETRO; PICKUP and
            // DINE_IN count as ready even without a cached store.
            val storeReady = AppCache.getInstance().getOrderType() === OrderType.PICKUP || AppCache.getInstance().getOrderType() === OrderType.DINE_IN || AppCache.getInstance().getOrderType() === OrderType.ELVETRO && AppCache.getInstance().getOrderStore() != null
            val customer = SecurePrefs.getInstance().customer
            val concept = AppCache.getInstance().getConcept()
            val store = AppCache.getInstance().getOrderStore()
            @Suppress("UNCHECKED_CAST")
            it.cart = AppCache.getInstance().cartMenuItems as ArrayList<MenuItem>
            // Sum of itemPrice × quantity over all cart items; it becomes the subtotal and drives
            // the free-delivery check.
            var total = 0.0
            for (item in it.cart) {
                // The base price is looked up for the cached order store's id, and a missing store
                // passes null.
                var itemPrice: Double = item.getPrice(AppCache.getInstance().getOrderStore()?.id)
                // index of the selected size, used to pick the combo below
                var selectedSizeIndex = 0
                // When sizes exist, the selected size price replaces the base price for normal
                // items but adds to it for promo items. For example, with base 5 and size 6, a
                // normal item costs 6 and a promo item costs 11.
                if (item.getSizes().getModifierItems().size > 0) {
                    if (!item.isPromo) {
                        itemPrice = 0.0
                    }
                    val sizeIterator = item.getSizes().getModifierItems().iterator()
                    var i = 0
                    // Walks the sizes until the first selected one and records its position for
                    // the combo lookup; if none is selected, nothing is added and the index stays
                    // 0.
                    while (true) {
                        @Suppress("UNCHECKED_CAST")
                        if ((sizeIterator as Iterator<ModifierItem?>).hasNext()) {
                            val itemOption = sizeIterator.next()
                            if (itemOption!!.attributes.isSelected()) {
                                itemPrice += itemOption!!.attributes.price
                                selectedSizeIndex = i
                                break
                            }
                            i++
                        } else {
                            break
                        }
                    }
                }
                // Only the first selected drink is counted, and the fries loop below works the
                // same way.
                for (itemOption in item.getDrinks().modifierItems) {
                    if (itemOption!!.attributes.isSelected()) {
                        itemPrice += itemOption!!.attributes.price
                        break
                    }
                }
                for (itemOption in item.getFries().modifierItems) {
                    if (itemOption!!.attributes.isSelected()) {
                        itemPrice += itemOption!!.attributes.price
                        break
                    }
                }
                // Groups whose initial visibility is "hidden", in any case, are skipped here and
                // again in the JSON below.
                for (modifierGroup in item.modifierGroups!!) {
                    val visibilityConfig = modifierGroup!!.getAttributes().getVisibilityConfig()
                    if (visibilityConfig != null && visibilityConfig.getInitialValue().equals("hidden", ignoreCase = true)) {
                        continue
                    }
                    var groupCounter = 0
                    for (modifierItem in modifierGroup.getModifierItems()) {
                        if (modifierItem!!.attributes.isSelected()) {
                            // While the group's free count is not used up, selected units are
                            // free; once accumulateQuantity reaches the free count, the counter is
                            // capped and only the units beyond it are charged. After that, every
                            // selected item costs price × quantity.
                            if (modifierGroup.getAttributes().getFreeModifiersCount() > 0 && groupCounter < modifierGroup.getAttributes().getFreeModifiersCount()) {
                                val newCount = TranslationHelper.accumulateQuantity(modifierItem, groupCounter)
                                if (newCount >= modifierGroup.getAttributes().getFreeModifiersCount()) {
                                    groupCounter = modifierGroup.getAttributes().getFreeModifiersCount()
                                    val extraCount = newCount - modifierGroup.getAttributes().getFreeModifiersCount()
                                    itemPrice += modifierItem!!.attributes.price * extraCount
                                } else {
                                    groupCounter = TranslationHelper.accumulateQuantity(modifierItem, groupCounter)
                                }
                            } else {
                                itemPrice += modifierItem!!.attributes.price * modifierItem!!.attributes.quantity
                            }
                        }
                    }
                }
                // A selected ingredient adds its price once, whatever its quantity.
                for (ingredient in item.ingredients!!) {
                    if (ingredient.attributes.isSelected()) {
                        itemPrice += ingredient.attributes.price
                    }
                }
                // Any exception from combo pricing, such as a selected size position with no
                // matching combo entry, is printed, and the item keeps the price gathered so far.
                try {
                    if (item.isCombo) {
                        // The combo entry is picked by the position of the selected size, so the
                        // combo list is expected to follow the order of the sizes.
                        val combo = item.combo[selectedSizeIndex]
                        for (menuItemComponents in combo.components) {
                            for (comboMenuItem in menuItemComponents.items) {
                                if (comboMenuItem.selected) {
                                    // Sandwich-only items skip the component price but still
                                    // charge for the component's modifiers.
                                    if (!item.isSandwichOnly) {
                                        itemPrice += comboMenuItem.price
                                    }
                                    if (!comboMenuItem.modifierGroups.isEmpty()) {
                                        for (modifierGroup in comboMenuItem.modifierGroups) {
                                            val modifierIterator = modifierGroup!!.getModifierItems().iterator()
                                            var i = 0
                                            while (modifierIterator.hasNext()) {
                                                val serializedItem = modifierIterator.next()
                                                if (serializedItem.attributes.isSelected()) {
                                                    // Free-unit counting works as in the groups above.
                                                    // For example, with 2 free units, a first selection
                                                    // of quantity 1 makes i 1 and is free. A next
                                                    // selection of quantity 3 at price 0.5 gives
                                                    // newCount 4, sets i to 2 and adds 0.5 × 2 = 1.0.
                                                    if (modifierGroup.getAttributes().getFreeModifiersCount() > 0 && i < modifierGroup.getAttributes().getFreeModifiersCount()) {
                                                        val newCount = serializedItem.attributes.quantity + i
                                                        if (newCount < modifierGroup.getAttributes().getFreeModifiersCount()) {
                                                            i += serializedItem.attributes.quantity
                                                        } else {
                                                            i = modifierGroup.getAttributes().getFreeModifiersCount()
                                                            val extraCount = newCount - modifierGroup.getAttributes().getFreeModifiersCount()
                                                            itemPrice += serializedItem.attributes.price * extraCount
                                                        }
                                                    } else {
                                                        itemPrice += serializedItem.attributes.price * serializedItem.attributes.quantity
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For example, an itemPrice of 7.5 with quantity 2 adds 15 to total.
                total += itemPrice * item.attributes.quantity
            }

            // No code here sets a value above 0, so the discount branch below yields 0 unless
            // total itself is negative.
            var couponDiscount = 0.0

            // default is delivery charge
            var deliveryFee: Double = concept.deliveryCharge
            // Only ever added into the final total, so it contributes nothing.
            val autoGratuity = 0.0

            try {
                val minimumOrderAmountFreeDelivery = concept.minimumOrderAmountFreeDelivery
                if (minimumOrderAmountFreeDelivery != 0.0 && total >= minimumOrderAmountFreeDelivery) {
                    deliveryFee = concept.specialDeliveryPrice
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val cartObj = JsonObject()
            // The customer id is sent only when SecurePrefs reports a stored customer.
            if (SecurePrefs.getInstance().hasCustomer()) {
                cartObj.addProperty("customer", customer.id)
            }
            cartObj.addProperty("source", "Android")
            cartObj.addProperty("notes", AppCache.getInstance().cartNotes)

            val subtotalText: String = String.format(Locale.ENGLISH, "%.2f", total)
            cartObj.addProperty("subtotal", subtotalText.toDouble())

            // The coupon code is sent only when it is non-null and non-empty.
            if (AppCache.getInstance().getCouponCode() != null && AppCache.getInstance().getCouponCode().length > 0) {
                cartObj.addProperty("coupon-code", AppCache.getInstance().getCouponCode())
            }

            // A campaign id is sent only when both the campaign promo and the campaign promotion
            // are cached, and the id comes from the promo.
            if (AppCache.getInstance().getCampaignPromo() != null && AppCache.getInstance().getCampaignPromotion() != null) {
                cartObj.addProperty("campaign-id", AppCache.getInstance().getCampaignPromo().id)
            }

            val subSubtotal: Double
            // A negative total makes subSubtotal 0 and the discount equal to total; otherwise
            // subSubtotal is total minus couponDiscount.
            val discount: Double = if (total - couponDiscount < 0) {
                subSubtotal = 0.0
                total
            } else {
                subSubtotal = total - couponDiscount
                couponDiscount
            }

            val discountText: String = String.format(Locale.ENGLISH, "%.2f", discount)
            cartObj.addProperty("discount", discountText.toDouble())

            // When neither readiness check passes, no type or location is sent and deliveryFee
            // keeps its value from above.
            if (deliveryReady || storeReady) {

                if (AppCache.getInstance().getOrderType() === OrderType.DELIVERY) {
                    cartObj.addProperty("type", "deliver")
                    val address = AppCache.getInstance().getOrderAddress()
                    if (address != null) {
                        cartObj.addProperty("address", address.getId())
                    }

                } else if (AppCache.getInstance().getOrderType() === OrderType.PICKUP) {
                    // A pickup order is sent as "to-go" when the application supports DINE_IN, and
                    // as "pickup" otherwise.
                    cartObj.addProperty(
                        "type",
                        if (AppCache.getInstance().getApplication().attributes.orderTypes
                                .contains(OrderType.DINE_IN)
                        ) "to-go" else "pickup"
                    )
                    if (store != null) {
                        cartObj.addProperty("location", store.getId())
                    }
                    // Every non-delivery type clears the delivery fee, so only delivery orders pay
                    // it.
                    deliveryFee = 0.0
                } else if (AppCache.getInstance().getOrderType() === OrderType.DINE_IN) {
                    cartObj.addProperty("type", "eat-in")
                    if (store != null) {
                        cartObj.addProperty("location", store.id)
                    }
                    deliveryFee = 0.0
                } else if (AppCache.getInstance().getOrderType() === OrderType.ELVETRO) {
                    if (AppCache.getInstance().getOrderStore() != null) {
                        cartObj.addProperty("location", AppCache.getInstance().getOrderStore().id)
                    }
                    // "type" is only sent for elvetro when a car is cached. Without one, only the
                    // location is added.
                    if (AppCache.getInstance().getElvetroCar() != null) {
                        cartObj.addProperty("type", "elvetro")
                        cartObj.addProperty("car-id", AppCache.getInstance().getElvetroCar().id)
                    }
                    deliveryFee = 0.0
                } else {
                    deliveryFee = 0.0
                }
            }

            // For example, a subSubtotal of 15 and a fee of 2.5 give "17.50", and the total is
            // 17.5.
            val taxText: String = String.format(Locale.ENGLISH, "%.2f", (subSubtotal + deliveryFee + autoGratuity))
            val totalFeeText: Double = taxText.toDouble()

            // A negative total is sent as 0.
            cartObj.addProperty("total", if (totalFeeText < 0) 0.0 else totalFeeText)

            // The value from AppCache.getStoreId is what each item's sent price is looked up with,
            // whereas the pricing above used the order store's id.
            val currencyCode: String? = AppCache.getStoreId()
            val cartItemsArray = JsonArray()
            // Each cart item becomes one object holding its price, quantity, flags and notes, plus
            // a "modifiers" array and an "ingredients" array.
            for (i in 0 until it.cart.size) {
                val item = it.cart[i]!!
                val cartItemObj = JsonObject()
                val cartAddonsArray = JsonArray()
                val cartIngredientsArray = JsonArray()
                cartItemObj.addProperty("id", item.id)
                cartItemObj.addProperty("price", String.format(Locale.ENGLISH, "%.2f", item.getPrice(currencyCode)).toDouble())
                cartItemObj.addProperty("quantity", item.attributes.quantity)
                cartItemObj.addProperty("is-reorder", item.attributes.isReorder())
                cartItemObj.addProperty("is-promotion", item.isPromo)
                cartItemObj.addProperty("notes", item.attributes.notes)

                // Selected sizes, drinks, fries and visible group modifiers all go into the same
                // "modifiers" array, and promo items send 0 for each price.
                for (sizeItem in item.getSizes().modifierItems) {
                    if (sizeItem!!.attributes.isSelected()) {
                        val sizeObj = JsonObject()
                        sizeObj.addProperty("id", sizeItem.id)
                        sizeObj.addProperty(
                            "price",
                            if (item.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(sizeItem)).toDouble()
                        )
                        sizeObj.addProperty("quantity", sizeItem!!.attributes.quantity)
                        cartAddonsArray.add(sizeObj)
                    }
                }
                for (size in item.getDrinks().modifierItems) {
                    if (size!!.attributes.isSelected()) {
                        val drinkObj = JsonObject()
                        drinkObj.addProperty("id", size!!.id)
                        drinkObj.addProperty(
                            "price",
                                if (item.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(size)).toDouble()
                        )
                        drinkObj.addProperty("quantity", size!!.attributes.quantity)
                        cartAddonsArray.add(drinkObj)
                    }
                }
                for (size in item.getFries().modifierItems) {
                    if (size!!.attributes.isSelected()) {
                        val sizeObj = JsonObject()
                        sizeObj.addProperty("id", size!!.id)
                        sizeObj.addProperty(
                            "price",
                            if (item.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(size)).toDouble()
                        )
                        sizeObj.addProperty("quantity", size!!.attributes.quantity)
                        cartAddonsArray.add(sizeObj)
                    }
                }

                for (modifierGroup in item.modifierGroups!!) {
                    val visibilityConfig = modifierGroup!!.getAttributes().getVisibilityConfig()
                    if (visibilityConfig != null && visibilityConfig.getInitialValue().equals("hidden", ignoreCase = true)) {
                        continue
                    }
                    for (size in modifierGroup.getModifierItems()) {
                        if (size!!.attributes.isSelected()) {
                            val sizeObj = JsonObject()
                            sizeObj.addProperty("id", size.id)
                            sizeObj.addProperty(
                                "price",
                                if (item.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(size)).toDouble()
                            )
                            sizeObj.addProperty("quantity", size.attributes.quantity)
                            cartAddonsArray.add(sizeObj)
                        }
                    }
                }

                // Unlike the loops above, every entry of item.modifierItems is added with no
                // selection check.
                for (size in item.modifierItems) {
                    val sizeObj = JsonObject()
                    sizeObj.addProperty("id", size!!.id)
                    sizeObj.addProperty(
                        "price",
                        if (item.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", TranslationHelper.getModifierPrice(size)).toDouble()
                    )
                    sizeObj.addProperty("quantity", size!!.attributes.quantity)
                    cartAddonsArray.add(sizeObj)
                }

                // Only ingredients that are not selected are listed, with their price and
                // quantity, and promo items send price 0.
                for (ingredient in item.ingredients!!) {
                    if (!ingredient.attributes.isSelected()) {
                        val ingredientObj = JsonObject()
                        ingredientObj.addProperty("id", ingredient.id)
                        ingredientObj.addProperty(
                                "price",
                                if (item.isPromo) 0 else String.format(Locale.ENGLISH, "%.2f", ingredient.attributes.price).toDouble()
                        )
                        ingredientObj.addProperty("quantity", ingredient.attributes.quantity)

                        cartIngredientsArray.add(ingredientObj)
                    }
                }

                cartItemObj.add("ingredients", cartIngredientsArray)
                cartItemObj.add("modifiers", cartAddonsArray)

                cartItemsArray.add(cartItemObj)
            }

            cartObj.add("items", cartItemsArray)

            // The cart API's service is used as a CouponApi, and the built cart object is sent as
            // the body with the JSON headers.
            val soloApi = SoloApi.createCartApi()
            val call = (soloApi.service as CouponApi).checkCouponEligibility(ApiHeaders.instance.getJsonHeaders() as Map<String, String>, cartObj)
            // Stored on the cart SoloApi instance (CouponApi), so this coupon check is the one held as
            // activeCall.
            soloApi.activeCall = call
            // The reply goes to a ResponseCallback built with the presenter, so nothing after this
            // line in onViewCreated depends on the result.
            call.enqueue(ResponseCallback(v_2(it, 11), 1))
        }
    }

    /**
     * Null is accepted; any value that is not a FavoritesContract makes this cast throw.
     */
    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as FavoritesContract?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created before onCreateView and onViewCreated, so the setup and cart
        // request in onViewCreated find it set.
        presenter = PromotionsPresenter(this)
    }

    companion object {
        /**
         * Can be called as a static method from Java. It logs a "view_cart" event, then navigates
         * from this fragment's NavController with ActionPromotionsToCart, passing false and
         * ignoreExternal.
         */
        @JvmStatic
        fun navigateToCart(promotionsFragment: PromotionsFragment, ignoreExternal: Boolean) {
            Analytics.logEvent("view_cart")
            NavigationHelper.navigate(NavHostFragment.findNavController(promotionsFragment), ActionPromotionsToCart(false, ignoreExternal))
        }
    }
}
