package com.ixravel.main

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.api.SessionPrefs
import app.main.NavDestinationListener
import app.main.NavigationClickListener
import app.main.OrderPresenter
import app.ui.binding.MainLayoutBinding
import app.ui.binding.MainToolbarBinding
import app.util.PriceFormatter
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.shawarmahouse.androidapp.R

/**
 * Second host of the main navigation graph, without the drawer: screens opened outside
 * MainActivity (order type, cart, menu item, elvetro) start here at the destination given by the
 * "navigation" extra, with the intent extras as its arguments. Written from its callers.
 */
open class NavigationActivity : BaseActivity() {

    companion object {
        /** Read by callers into unused locals; carries no meaning. */
        const val INIT_MARKER = 0
    }

    lateinit var binding: MainLayoutBinding
    lateinit var navController: NavController
    /** The current destination's id, -1 until the graph is set. */
    @JvmField var selectedNavId = -1
    @JvmField var notificationCount = 0
    /** Loads the notification count; none is set here, so no count is loaded. */
    @JvmField var mainPresenter: OrderPresenter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_navigation, null, false)
        // The layout's root must be a ConstraintLayout that holds main_toolbar; otherwise the cast
        // or the non-null assertion throws while the screen is created.
        binding = MainLayoutBinding(root as ConstraintLayout, MainToolbarBinding.bind(root.findViewById<View>(R.id.main_toolbar)!!))
        setContentView(binding.root)

        // The host fragment exists only once setContentView has inflated the layout, and
        // navigation_host must be a NavHostFragment or the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_main)
        val extras = intent.extras
        // Without a "navigation" extra the graph keeps its own start destination.
        if (extras != null && extras.containsKey("navigation")) {
            // This has to happen before setGraph, which opens the start destination at once.
            navGraph.setStartDestination(extras.getInt("navigation"))
        }
        // The whole extras bundle becomes the start destination's arguments; with no extras it
        // gets none.
        navController.setGraph(navGraph, extras)
        // Registered after setGraph, so this listener is called at once with the start destination
        // and selectedNavId never stays -1 past this line.
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ -> selectedNavId = destination.id }
        // the toolbar's title, close button and buttons per destination, and its cart (as MainActivity's own toolbar)
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        binding.toolbarBinding.cartLayout.setOnClickListener(NavigationClickListener(this, 1))

        // The toolbar's back button behaves like the system back key.
        binding.toolbarBinding.backButton.setOnClickListener { onBackPressed() }
    }

    /** Applies the block to the toolbar's title (the header). */
    fun setHeaderVisibility(block: View.() -> Unit) {
        // The block runs with the title view as its receiver, for example setHeaderVisibility {
        // visibility = View.GONE }.
        binding.toolbarBinding.titleView.block()
    }

    fun showActionButton(visible: Boolean) {
        // Does the same as setActionVisible.
        binding.toolbarBinding.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionButtonText(text: String) {
        binding.toolbarBinding.actionButton.text = text
    }

    /** The car screens' header: its title and the action button's label. */
    fun setHeaderTitle(title: String) {
        binding.toolbarBinding.titleView.text = title
    }

    /**
     * Sets only the button's label and leaves its visibility unchanged.
     */
    fun setHeaderAction(action: String) = setActionButtonText(action)

    /** Opens the schedule panel, as a tap on the toolbar's schedule button does. */
    fun showCalendarOverlay() {
        // This does something only if a click listener has been set on scheduleIcon.
        binding.toolbarBinding.scheduleIcon.performClick()
    }

    /** Stores the language and recreates the screen in it. */
    fun applyLanguage(languageCode: String) {
        SessionPrefs.getInstance().setLanguage(languageCode)
        // The language is stored first, so the recreated activity reads the new one.
        recreate()
    }

    fun setSubtitleText(text: String) {
        // setHeaderTitle, setSubtitleText and updateMenuTitle all write the same title view, so
        // whichever is called last is what shows.
        binding.toolbarBinding.titleView.text = text
    }

    fun updateMenuTitle(title: String) {
        binding.toolbarBinding.titleView.text = title
    }

    /** A count of 0 hides the cart badge. */
    fun setCartCount(count: Int) {
        if (count == 0) {
            binding.toolbarBinding.cartQuantity.visibility = View.GONE
        } else {
            // Only a non-zero count reaches this line; a negative count is shown as it is.
            binding.toolbarBinding.cartQuantity.text = PriceFormatter.toLatinDigits(count.toString())
            binding.toolbarBinding.cartQuantity.visibility = View.VISIBLE
        }
    }

    /** Shows the total quantity of the given cart items on the badge. */
    fun updateCart(cartItems: List<MenuItem>) {
        var count = 0
        for (item in cartItems) {
            // For example, lines with quantities 2 and 3 give 5, and an empty list gives 0, which
            // hides the badge.
            count += item.attributes.quantity
        }
        setCartCount(count)
    }

    fun updateCartCount(count: Int) {
        setCartCount(count)
    }

    fun removeNotificationBadge() {
        notificationCount = 0
        // The stored count is cleared together with the badge.
        binding.toolbarBinding.notifCounter.visibility = View.GONE
    }

    fun setNavigationBarVisible(visible: Boolean) {
        // This hides the whole toolbar, including the cart and the back button.
        binding.toolbarBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            showLoadingDialog()
        } else {
            dismissDialogs()
        }
    }

    /** The toolbar's custom action (e.g. "Clear All", "Delete") stands in the footer's place here. */
    fun setFooterVisible(visible: Boolean) {
        binding.toolbarBinding.customActionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows or hides the header's WhatsApp contact, whose click callers set when shown. */
    fun setHeaderText(visible: Boolean) {
        binding.toolbarBinding.whatsappLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The "view only" line under the title stands for the subtitle here. */
    fun setSubtitleVisible(visible: Boolean) {
        binding.toolbarBinding.viewOnlyLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionVisible(visible: Boolean) {
        binding.toolbarBinding.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBadgeVisible(visible: Boolean) {
        // The badge is shown whatever its text says; the next setCartCount(0) hides it again.
        binding.toolbarBinding.cartQuantity.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
