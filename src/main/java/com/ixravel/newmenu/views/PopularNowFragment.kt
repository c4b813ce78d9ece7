/*
 * Shows a two-column grid of menu items that reach the screen as a JSON string in the navigation
 * arguments. onCreate decodes that string with Gson into categories and builds a MenuPresenter2
 * bound to this view. onCreateView inflates the layout and wraps its root and RecyclerView in a
 * SwitchableBinding, and onViewCreated starts the presenter. The adapter is built only in
 * setupViews, which reads categories, menuPresenter and binding, so it depends on both onCreate
 * and onCreateView having run. Most MenuView callbacks have empty bodies; those that act forward
 * to the host MainActivity, DialogUtils or helper classes.
 */
package com.ixravel.newmenu.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.shawarmahouse.androidapp.R
import com.ixravel.main.MainActivity
import com.ixravel.newmenu.adapter.PopularMenuAdapter
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Store
import app.menu.MenuPresenter2
import app.menu.MenuView
import app.menu3.PopularNowFragmentArgs
import app.main.AddToCartFeedback
import app.ui.KeyboardFragment
import app.ui.binding.SwitchableBinding
import app.barcode.encode.InitialConfigAlt
import common.ConstantsAlt
import util.DialogUtils
import java.lang.reflect.Type

class PopularNowFragment : KeyboardFragment(), MenuView {

    private val args: PopularNowFragmentArgs by navArgs()
    /**
     * Filled from the navigation JSON in onCreate and handed to the adapter as is; it is null
     * before onCreate runs.
     */
    private var categories: ArrayList<MenuItem>? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, which
     * setupViews would catch and print.
     */
    private lateinit var menuPresenter: MenuPresenter2
    private var menuAdapter: PopularMenuAdapter? = null
    /**
     * Assigned in onCreateView from the inflated root and its itemsList RecyclerView; setupViews
     * reads linearView from it as a RecyclerView.
     */
    lateinit var binding: SwitchableBinding

    override fun setPresenter(presenter: Any?) {
    }

    override fun setupFonts() {
    }

    override fun setupTranslations() {
    }

    /**
     * Builds a new PopularMenuAdapter on every call and lays it out in a 2-span grid, so 5 items
     * fill three rows of 2, 2 and 1.
     */
    override fun setupViews() {
        try {
            // A detached fragment skips setup silently; a host that is not MainActivity throws
            // ClassCastException, which the catch below prints and swallows, leaving the list
            // without an adapter.
            val activity = activity as MainActivity?
            if (activity != null) {
                menuAdapter = PopularMenuAdapter(
                    activity,
                    categories,
                    menuPresenter
                )
                val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 2)
                (binding.linearView as RecyclerView).layoutManager = mLayoutManager
                (binding.linearView as RecyclerView).adapter = menuAdapter
                menuAdapter!!.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun showEmptyMenu() {
    }

    /**
     * The item argument is not used; the feedback runnable is posted to the host's UI thread, and
     * nothing happens without an attached activity.
     */
    override fun showItemAdded(menuItem: MenuItem) {
        try {
            activity?.let {
                val mainActivity = it as MainActivity
                mainActivity.runOnUiThread(AddToCartFeedback(mainActivity, 1))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun showItemRemoved(menuItem: MenuItem) {
    }

    override fun showCategory(menuCategory: MenuCategory) {
    }

    override fun showSubtotal(total: Double) {
    }

    override fun showToast(address: String) {
    }

    override fun showItemInCategory(category: MenuCategory?, item: MenuItem?) {
        if (category != null && item != null) {
            activity?.runOnUiThread {}
        }
    }

    override fun showCategories(menuCategories: ArrayList<*>) {

    }

    override fun showSelectedItem(menuCategory: MenuCategory, menuItem: MenuItem) {
    }

    override fun showItems(latestOffers: MutableList<*>) {
    }

    override fun showError(error: String) {
    }

    /**
     * Hands both ids to a DispatchRunnable run on the UI thread; a detached fragment posts
     * nothing.
     */
    override fun showAlert(categoryId: String, menuItemId: String) {
        activity?.runOnUiThread(app.dispatch2.DispatchRunnable(20, this, categoryId, menuItemId))
    }

    override fun showMessage(message: String) {
    }

    fun showFavorites(favorites: ArrayList<MenuItem>, show: Boolean) {
    }

    override fun showStore(store: Store) {
    }

    override fun showItemDetails(menuItem: MenuItem) {
    }

    override fun setFlag(message: String, value: Boolean) {
    }


    override fun showCampaign(digitalCoupon: Campaign) {
    }

    /**
     * Returns null when the fragment is detached instead of throwing, because the activity serves
     * as the lookup context.
     */
    override fun getLocalizedText(key: String): String? {
        activity?.let {
            return DialogUtils.getString(it, key)
        }
        return null
    }

    override fun showProgress() {
    }

    /**
     * Stores the key/value pair through DialogUtils.putString; requireContext throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun showDialog(key: String, value: String) {
        DialogUtils.putString(requireContext(), key, value)
    }

    override fun onMenuLoaded() {
        TODO("Not yet implemented")
    }

    override fun showRetry() {
    }

    override fun showModifiers(modifierGroups: ArrayList<*>?, selectable: Boolean) {
    }

    override fun hideProgress() {
    }

    override fun showCombos(upsellItems: ArrayList<*>?) {
    }

    override fun showNoResults() {
    }

    /**
     * A host that is not MainActivity makes the cast throw; the exception is printed and ignored.
     */
    override fun setCartExpiry() {
        try {
            (activity as MainActivity?)?.setCartExpiry()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is loaded into the view; the call triggers the same add-to-cart feedback as
     * showItemAdded.
     */
    override fun loadItemImage(menuItem: MenuItem, view: ImageView) {
        showItemAdded(menuItem)
    }

    override fun showAddons(items: ArrayList<*>?, show: Boolean) {
    }

    override fun showItemUnavailable(menuItem: MenuItem) {
        ConstantsAlt.showItemUnavailable(requireContext(), menuItem)
    }

    override fun showItemsPage(componentModifierItems: ArrayList<*>, page: Int, totalPages: Int, totalItems: Int) {
    }

    override fun showOrderItems(menuItems: ArrayList<*>) {
    }

    override fun updateCategoryAt(position: Int, menuCategory: MenuCategory) {
    }

    override fun showItemPrice(
        itemSelected: MenuItem?,
        category: MenuCategory?,
        itemStock: Double,
        defaultPrice: Int
    ) {
        // itemSelected must be non-null, otherwise the !! throws NullPointerException before
        // anything is logged.
        InitialConfigAlt.logAddToCart(context, itemSelected!!, category, itemStock, defaultPrice)
    }

    override fun saveMenuJson(s: String?) {
    }

    override fun selectTab(position: Int) {
    }

    override fun setCategoryVisible(position: Int, shown:Boolean) {
    }

    override fun showPaginatedItems(componentModifierItems: ArrayList<*>, page: Int, totalPages: Int) {
    }

    fun showNoPopularItems() {
    }

    fun showSuggestedItems(searchedMenuItems: ArrayList<MenuItem>) {
    }

    override fun logEvent(
        eventName: String?,
        userParams: HashMap<String, String>?,
        userValue: String?,
        paymentAmount: Double
    ) {
    }

    /**
     * The inflated root must be a ConstraintLayout and contain R.id.itemsList; a missing list
     * throws NullPointerException naming the resource, and a different root type fails the cast.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_popular_now, container, false)
        val itemsList = view.findViewById<RecyclerView>(R.id.itemsList)
        if (itemsList == null) {
            val resourceName = view.resources.getResourceName(R.id.itemsList)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val layout = view as ConstraintLayout
        binding = SwitchableBinding(layout, itemsList, layout, 1)
        return  binding.asConstraintLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu items arrive as JSON in the navigation arguments
        val type: Type = object : TypeToken<ArrayList<MenuItem>>() {}.type
        // The anonymous TypeToken subclass keeps the ArrayList<MenuItem> type argument at runtime,
        // so Gson builds MenuItem objects rather than generic maps.
        categories = Gson().fromJson(args.menuItems, type)
        // Bound to this view before any layout exists; it is only started in onViewCreated.
        menuPresenter = MenuPresenter2(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate and onCreateView, so menuPresenter and binding are both set when the
        // presenter starts.
        menuPresenter.start()

    }

}
