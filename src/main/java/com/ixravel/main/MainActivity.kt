/*
 * Hosts the app's main screen: a navigation host with a toolbar, a side drawer and a bottom bar,
 * all driven by what is cached in AppCache and SecurePrefs. onCreate picks the start screen from
 * the stored MODE_KEY, builds the graph and creates an OrderPresenter, which calls back through
 * the MainView methods to update the cart count, badges, CMS pages and campaigns. A destination
 * listener re-applies toolbar and bottom bar visibility after every navigation. onResume then
 * consumes one-shot inputs in a fixed order: payment reload, cart expiry, pending deep links,
 * order ids and the force-location and logout extras. Switching mode or language writes the choice
 * to preferences and restarts an activity so that onCreate reads it again.
 */
package com.ixravel.main

import analytics.Analytics as AnalyticsLogger
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ViewCallback
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.shawarmahouse.androidapp.BuildConfig
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.browser.BrowserActivity
import com.ixravel.browser.PDFViewActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.country.SupportedCountry
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.rating.RatingViewContext
import com.ixravel.rating.StarRatingView
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Concept
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.PaymentType
import com.ixravel.solosdk.api.models.objects.Rating
import com.ixravel.solosdk.api.models.objects.cms.CmsPage
import app.coupons.nav.CouponConstants
import app.coupons.nav.CouponDefaults
import app.ui.binding.DatePickerScreenBinding
import deeplink.DeepLinks
import app.favorites.FavoritesDefaults
import app.menu3.MenuDefaults
import app.menu3.MenuDefaults2
import app.menu3.NavDefaults
import app.util.PriceFormatter
import app.main.LoginResultListener
import app.main.MainMenuClickListener
import app.main.MainContract
import app.main.MainDrawerListener
import app.main.MainView
import app.main.OrderPresenter
import app.menu.ui.AppDefaults
import navigation.NavigationHelper
import promotions.PromotionConstants
import app.data.AppCache
import com.ixravel.solosdk.api.models.objects.OrderType
import app.data.AppHelper
import app.api.SessionPrefs
import app.data.SecurePrefs
import translation.TranslationHelper
import utils.ViewUtils
import config.AppConfig
import java.util.Locale

/**
 * Implements MainView for the presenter and the swipe-to-refresh callback; its toolbar and drawer
 * helpers are public so fragments can drive the shared chrome.
 */
class MainActivity : BaseActivity(),
    MainView,
    ViewCallback {
    companion object {
        /**
         * Set to this activity on every onResume; nothing in this class clears it.
         */
        var current: com.ixravel.main.MainActivity? = null
        /**
         * onResume resets this flag to false whenever it finds it set.
         */
        var pendingRefreshFlag = false
        /** The same running activity as current, as a field for the Java listeners (MainMenuClickListener). */
        @JvmField var instance: com.ixravel.main.MainActivity? = null

    }

    @JvmField val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultListener(this))

    /**
     * Has no body, so refreshView, which forwards here, also has no effect.
     */
    override fun onRefresh() {
    }

    /** The customer's address changed: the menu shown is reloaded for it. */
    override fun onAddressUpdated() = refreshMenuFragments()

    /**
     * Forwards the view's refresh request to the swipe-to-refresh handler above.
     */
    override fun refreshView() = onRefresh()

    // The order types are shown by the order type screen, not here.
    override fun showOrderTypes(arrayList: ArrayList<*>) {
    }

    /**
     * Finishes every activity in this task and starts GatewayActivity as a fresh task. The mode
     * switches in setupViews call it so that the new MODE_KEY is read on the next start.
     */
    override fun hideNavigationBar() {
        // finishAffinity runs first, so none of the old screens remain under the gateway.
        finishAffinity()
        val intent = Intent(this, GatewayActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent)
    }

    /**
     * A count of zero hides the badge. A nonzero count is written only while the cart icon itself
     * is visible, so on screens where the cart is hidden the number is dropped until
     * updateCartBadge runs. For example, 3 with the cart shown displays "3" in Latin digits.
     */
    override fun setCartCount(count: Int) {
        // Any exception, including touching binding before onCreate has set it, is printed and the
        // badge is left as it was.
        try {
            if (count == 0) {
                binding.mainToolbar.cartQuantity.visibility = View.GONE
            } else {
                if (binding.mainToolbar.cartLayout.visibility == View.VISIBLE) {
                    binding.mainToolbar.cartQuantity.text = PriceFormatter.toLatinDigits(count.toString())
                    binding.mainToolbar.cartQuantity.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the count on the bell and the sidebar dot only when it is positive, the notification
     * centre is enabled, the current screen is home or menu, the bell is visible and no deep link
     * is pending. Any other case hides both indicators.
     */
    override fun setBadgeCount(count: Int) {
        if (count > 0 && AppCache.getInstance().getConcept().isNotificationCenterEnabled) {
            if ((selectedNavId == R.id.nav_home || selectedNavId == R.id.nav_menu) && binding.mainToolbar.notifLayout.visibility == View.VISIBLE && DeepLinks.sDeepLink.isEmpty()) {
                // The accepted count is kept so that updateNotificationCenter can put it back
                // after navigation; the hiding path below leaves the stored value unchanged.
                notificationCount = count
                binding.mainToolbar.notifCounter.text = count.toString()
                binding.sidebar.ivNewNotifIndicator.visibility = View.VISIBLE
                binding.mainToolbar.notifCounter.visibility = if (selectedNavId == R.id.nav_home || selectedNavId == R.id.nav_menu) View.VISIBLE else View.GONE
                return
            }
        }

        binding.sidebar.ivNewNotifIndicator.visibility = View.INVISIBLE
        binding.mainToolbar.notifCounter.visibility = View.GONE
    }

    /**
     * Any loading dialog is closed first, so the toast is not shown under it.
     */
    override fun showMessage(message: String) {
        dismissDialogs()
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * The campaign travels to the coupon screen as Gson JSON in the navigation argument. The
     * direction is chosen by design, because the default design starts at the menu screen and the
     * other design starts at home.
     */
    override fun showCampaign(campaign: Campaign) {
        dismissDialogs()
        val action = if (isDefaultDesign) {
            MenuDefaults2.actionMenuToDigitalCoupon(Gson().toJson(campaign))
        } else {
            MenuDefaults.actionHomeToDigitalCoupon(Gson().toJson(campaign))
        }
        NavigationHelper.navigate(navController, action)
    }

    /**
     * Puts the page title, in the current language, on one sidebar label. Because the label is
     * shared, calling this for several pages leaves the last page's title and click target.
     */
    override fun showCmsPage(page: CmsPage) {
        val title = page.attributes.title.getValue(AppHelper.getInstance().languageCode)

        binding.sidebar.caloriesPageLabel.text = title
        // ORing in the underline flag keeps the label's other paint flags.
        binding.sidebar.caloriesPageLabel.paintFlags = binding.sidebar.caloriesPageLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Each call replaces the previous listener, so a tap opens the page that was set last.
        binding.sidebar.caloriesPageLabel.setOnClickListener {
            openCmsPage(page)
        }

        binding.sidebar.caloriesPageLabel.visibility = View.VISIBLE
    }

    /**
     * Posted to the UI thread, so the views are touched there whatever thread calls this; the
     * pages are applied in list order, and the last one wins.
     */
    override fun showCmsPages(pages: ArrayList<CmsPage>) {
        runOnUiThread {
            pages.forEach { showCmsPage(it) }
        }
    }

    /**
     * Closes the drawer and opens the page URL, in the PDF viewer when its last dot-separated part
     * is exactly "pdf" and in the in-app browser otherwise; both receive the same title and url
     * extras.
     */
    fun openCmsPage(page: CmsPage) {
        val myTitle = page.attributes.title.getValue(AppHelper.getInstance().languageCode)
        binding.drawerLayout.closeDrawers()
        val url = page.attributes.url

        // Splits on literal dots and drops trailing empty parts. For example, "calories.pdf" gives
        // ["calories", "pdf"], so the PDF viewer is chosen. The comparison is case-sensitive, so
        // "calories.PDF" goes to the browser.
        val parts = url.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val openMyPdf = parts[parts.size - 1] == "pdf"

        val myIntent: Intent
        if (openMyPdf) {
            myIntent = Intent(this, PDFViewActivity::class.java)
        } else {
            myIntent = Intent(this, BrowserActivity::class.java)
        }
        myIntent.putExtra("title", myTitle)
        myIntent.putExtra("url", url)

        startActivity(myIntent)
    }

    /**
     * A null title is sent as an empty string, and the metric is logged with a total of 0.0
     * whatever cartTotal holds.
     */
    override fun logEvent(eventName: String, attributes: HashMap<String, String>, title: String?, cartTotal: Double) {
        logEventAttributesMetric(eventName, attributes, title ?: "", 0.0)
    }

    /**
     * Menu-only apps return before anything is logged. Otherwise the cart direction is picked from
     * the screen currently shown, and screens not listed return without navigating.
     */
    fun openCart() {
        if (AppCache.getInstance().getApplication().attributes.menuOnly) return
        AnalyticsLogger.logEvent(FirebaseAnalytics.Event.VIEW_CART)
        var action: NavDirections ?= null
        when (selectedNavId) {
            R.id.nav_digital_coupon -> { action = CouponConstants.actionDigitalCouponToCart()}
            R.id.nav_digital_coupons -> { action = CouponDefaults.actionDigitalCouponsToCart()}
            // The first flag is true only for delivery orders; for example, on favorites with a
            // DELIVERY order type this calls actionFavoritesToCart(true, false).
            R.id.nav_favorites -> { action = FavoritesDefaults.actionFavoritesToCart((AppCache.getInstance().getOrderType() == OrderType.DELIVERY), false)}
            R.id.nav_home -> { action = MenuDefaults.actionHomeToCart((AppCache.getInstance().getOrderType() == OrderType.DELIVERY), false)}
            R.id.nav_menu -> { action = MenuDefaults2.actionMenuToCart((AppCache.getInstance().getOrderType() == OrderType.DELIVERY), false)}
            R.id.nav_menu_item -> { action = AppDefaults.actionMenuItemToCart((AppCache.getInstance().getOrderType() == OrderType.DELIVERY), false)}
            R.id.nav_popular_now -> { action = NavDefaults.actionPopularNowToCart((AppCache.getInstance().getOrderType() == OrderType.DELIVERY), false)}
            // Promotions passes false for both flags, whatever the order type.
            R.id.nav_promotions -> { action = PromotionConstants.actionPromotionsToCart(false, false)}
            else -> return
        }

        NavigationHelper.navigate(navController, action)
    }

    /**
     * Opens the star-rating dialog for an order on the UI thread. The dialog receives only the
     * ORDER context and the id as arguments; the ratings list is not read.
     */
    override fun showOptions(id: String, ratings: List<*>) {
        runOnUiThread {
            val ratingFragment = StarRatingView()
            val args = Bundle()
            args.putString("context", RatingViewContext.ORDER.value)
            args.putString("object_id", id)
            ratingFragment.arguments = args

            ratingFragment.show(supportFragmentManager, ratingFragment.tag)
        }
    }

    /**
     * Recorded in onStart and compared in onRestart to detect a language change made elsewhere.
     */
    var currentLocale: Locale? = null
    /**
     * Assigned in onCreate to an OrderPresenter. Much of this class casts it to OrderPresenter, so
     * a presenter of another type set through setPresenter would fail at those casts.
     */
    lateinit var mainPresenter: MainContract
    override fun setPresenter(presenter: Any?) {
        // The unchecked cast throws ClassCastException for anything that is not a MainContract.
        mainPresenter = presenter as MainContract

    }

    override fun setupFonts() {
    }

    /**
     * Writes translated labels with English fallbacks where a default is given.
     */
    override fun setupTranslations() {
        TranslationHelper.setTranslatedText("close", binding.mainToolbar.closeButton)

        TranslationHelper.setTranslatedText("brands", "Brands", binding.sidebar.brands)
        TranslationHelper.setTranslatedText("promotions", "Promotions", binding.sidebar.promotions)

        TranslationHelper.setTranslatedText("view_only", "View Only", binding.mainToolbar.viewOnlyLabel)
        TranslationHelper.setTranslatedText("live_chat", "Live Chat", binding.sidebar.liveChat)
        TranslationHelper.setTranslatedText("back", "Back", binding.mainToolbar.backButton)
        TranslationHelper.setTranslatedText("sign_in", binding.sidebar.signin)
        TranslationHelper.setTranslatedText("register", "Register", binding.sidebar.register)

        binding.scheduleOrderLabel.text = AppCache.getInstance().translateOrDefault("tap_here_to_schedule_your_order", "Tap here to schedule your order")

        TranslationHelper.setTranslatedText("sign_in_as_guest", "Sign in as guest", binding.sidebar.guest)
        TranslationHelper.setTranslatedText("order_history", binding.sidebar.history)
        TranslationHelper.setTranslatedText("loyalty", "Loyalty", binding.sidebar.loyalty)
        TranslationHelper.setTranslatedText("feedback", "Feedback", binding.sidebar.feedback)
        TranslationHelper.setTranslatedText("account", binding.sidebar.account)
        TranslationHelper.setTranslatedText("favorites", binding.sidebar.favorites)
        TranslationHelper.setTranslatedText("active_subscription", "Active Subscription", binding.sidebar.activeSubscription)
        TranslationHelper.setTranslatedText("quick_order", "Quick Order", binding.sidebar.quickOrderLabel)
        TranslationHelper.setTranslatedText("subscriptions", "Subscriptions", binding.sidebar.subscriptionsLabel)
        TranslationHelper.setTranslatedText("notifications", "Notifications", binding.sidebar.notification)
        // Reads hasSocialLinks, which setupViews computes; if this runs before setupViews, the
        // share wording is used.
        binding.sidebar.tvReachUs.text = if (hasSocialLinks) AppCache.getInstance().translateOrDefault("reach_us_through", "Reach us through:") else AppCache.getInstance().translateOrDefault("share_our_app", "Share our app:")
        TranslationHelper.setTranslatedText("contact_support", "Contact Support", binding.sidebar.contactSupportLabel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // Sets the sidebar logo from a raw resource id; setupSideBar falls back to the same id
        // when the concept has no logo.
        binding.sidebar.concept.setImageResource(2131231101)

        (mainPresenter as OrderPresenter).getCmsPage()

        // With a transparent scrim, the content behind an open drawer is not dimmed.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        // Reset here, then set to true by each social link that is present; setupTranslations uses
        // it to choose the heading text.
        hasSocialLinks = false
        // Each of the links below follows the same rule: a non-empty link shows its icon and opens
        // the link in an external app, and an empty link hides the icon.
        if (!AppCache.getInstance().getConcept().facebookLink.isNullOrEmpty()) {
            binding.sidebar.ivFacebook.visibility = View.VISIBLE
            hasSocialLinks = true
            binding.sidebar.ivFacebook.setOnClickListener {
                openUrl(AppCache.getInstance().getConcept().facebookLink)
            }
        } else {
            binding.sidebar.ivFacebook.visibility = View.GONE
        }
        if (!AppCache.getInstance().getConcept().twitterLink.isNullOrEmpty()) {
            binding.sidebar.ivTwitter.visibility = View.VISIBLE
            hasSocialLinks = true
            binding.sidebar.ivTwitter.setOnClickListener {
                openUrl(AppCache.getInstance().getConcept().twitterLink)
            }
        } else {
            binding.sidebar.ivTwitter.visibility = View.GONE
        }
        if (!AppCache.getInstance().getConcept().instagramLink.isNullOrEmpty()) {
            binding.sidebar.ivInstagram.visibility = View.VISIBLE
            hasSocialLinks = true
            binding.sidebar.ivInstagram.setOnClickListener {
                openUrl(AppCache.getInstance().getConcept().instagramLink)
            }
        } else {
            binding.sidebar.ivInstagram.visibility = View.GONE
        }
        if (!AppCache.getInstance().getConcept().youtubeLink.isNullOrEmpty()) {
            binding.sidebar.ivYoutube.visibility = View.VISIBLE
            hasSocialLinks = true
            binding.sidebar.ivYoutube.setOnClickListener {
                openUrl(AppCache.getInstance().getConcept().youtubeLink)
            }
        } else {
            binding.sidebar.ivYoutube.visibility = View.GONE
        }
        if (!AppCache.getInstance().getConcept().websiteLink.isNullOrEmpty()) {
            binding.sidebar.ivWeb.visibility = View.VISIBLE
            hasSocialLinks = true
            binding.sidebar.ivWeb.setOnClickListener {
                openUrl(AppCache.getInstance().getConcept().websiteLink)
            }
        } else {
            binding.sidebar.ivWeb.visibility = View.GONE
        }
        // Shares the translated share text and the store link through the system chooser. Any
        // failure, such as no app accepting ACTION_SEND, is swallowed silently.
        binding.sidebar.icShare.setOnClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "${getString(R.string.share_us)}\r${AppCache.getInstance().getConcept().playstoreLink}"
                )
                startActivity(intent)
            } catch (e: Exception) {
            }
        }

        // For this single application id, the subtitle is replaced by the header view.
        if (AppConfig.getAppId().equals("7r2JXuzIgSExC2ln", ignoreCase = true)) {
            binding.subtitleView.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
        }

        // The view-only label shows only in menu-only apps, where openCart also refuses to open
        // the cart.
        binding.mainToolbar.viewOnlyLayout.visibility = if (AppCache.getInstance().getApplication().attributes.menuOnly) View.VISIBLE else View.GONE
        binding.drawerLayout.addDrawerListener(MainDrawerListener(this, binding.drawerLayout))
        // Each sidebar action below logs an analytics event, closes the drawer and then acts; the
        // number passed to MainMenuClickListener selects its behaviour.
        binding.sidebar.signin.setOnClickListener {
            AnalyticsLogger.logEvent(FirebaseAnalytics.Event.LOGIN)
            binding.drawerLayout.closeDrawers()
            MainMenuClickListener(this, 1).onClick(it)
        }

        binding.sidebar.liveChatLayout.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            // Builds a WhatsApp click-to-chat link from the concept's number and the support
            // label's current text as the prefilled message; neither value is URL-encoded.
            openUrl("https://api.whatsapp.com/send?phone=" + AppCache.getInstance().getConcept().whatsappNumber + "&text=" + binding.sidebar.contactSupportLabel.text)
        }

        binding.sidebar.register.setOnClickListener {
            AnalyticsLogger.logEvent(FirebaseAnalytics.Event.SIGN_UP)
            binding.drawerLayout.closeDrawers()
            MainMenuClickListener(this, 10).onClick(it)
        }
        binding.sidebar.guest.setOnClickListener {
            AnalyticsLogger.logEvent("sign_in_as_guest")
            binding.drawerLayout.closeDrawers()
            MainMenuClickListener(this, 11).onClick(it)
        }
        binding.sidebar.history.setOnClickListener {
            openOrderHistory()
        }
        // Uses the click listener directly, so unlike its neighbours it neither logs an event nor
        // closes the drawer.
        binding.sidebar.loyalty.setOnClickListener(MainMenuClickListener(this, 13))
        binding.sidebar.feedback.setOnClickListener {
            AnalyticsLogger.logEvent("give_feedback")
            binding.drawerLayout.closeDrawers()
            navController.navigate(R.id.nav_feedback)
        }
        binding.sidebar.clNotification.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            openNotifications()
        }
        binding.sidebar.account.setOnClickListener {
            AnalyticsLogger.logEvent("view_profile")
            binding.drawerLayout.closeDrawers()
            navController.navigate(R.id.nav_account)
        }
        binding.sidebar.favorites.setOnClickListener {
            AnalyticsLogger.logEvent("view_favorites")
            binding.drawerLayout.closeDrawers()
            navController.navigate(R.id.nav_favorites)
        }

        // Switches the app to the quick order mode and restarts it
        binding.sidebar.quickOrder.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            // Acts only when isStandardMode is true. Storing 1 makes the next onCreate start at
            // menu or home and set isStandardMode to false.
            if (!isStandardMode) return@setOnClickListener
            // apply writes in the background, but the in-memory preferences already hold 1 when
            // the restart below reads them.
            AppCache.getInstance().prefs.edit().putInt("MODE_KEY", 1).apply()
            hideNavigationBar()
        }

        // Switches the app to the subscriptions mode and restarts it
        binding.sidebar.subscriptions.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            // The reverse switch, allowed only when isStandardMode is false. Storing 2 makes the
            // next onCreate take its non-1 branch, which starts at nav_subscriptions.
            if (isStandardMode) return@setOnClickListener
            AppCache.getInstance().prefs.edit().putInt("MODE_KEY", 2).apply()
            hideNavigationBar()
        }
        binding.sidebar.activeSubscription.setOnClickListener { }

        try {
            val pInfo = packageManager.getPackageInfo(this.packageName, 0)
            val version = pInfo.versionName
            val code = pInfo.versionCode.toString()

            // The translation's "(x)" placeholder receives versionName in Latin digits, so
            // "Version (x)" becomes "Version " followed by the version name.
            binding.sidebar.versionBuild.text = AppCache.getInstance().translateOrDefault("version", "Version (x)").replace("(x)", PriceFormatter.toLatinDigits(version))
            binding.sidebar.versionBuild.visibility = View.VISIBLE

            // Outside release builds the label gets a touch listener that returns false, so
            // touches are not consumed.
            if (!BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
                binding.sidebar.versionBuild.setOnTouchListener { _, _ -> false }
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // The toolbar action button always leads to the order type screen; the destination
        // listener decides where it is visible.
        binding.mainToolbar.actionButton.setOnClickListener {
            navController.navigate(R.id.nav_order_type)
        }

        binding.mainToolbar.menuButton.setOnClickListener(MainMenuClickListener(this, 4))
        // Back pops one entry from the navigation stack, not the activity.
        binding.mainToolbar.backButton.setOnClickListener { navController.popBackStack() }
        binding.mainToolbar.cartLayout.setOnClickListener { openCart() }
        binding.mainToolbar.notifLayout.setOnClickListener { openNotifications() }
        binding.sidebar.promotions.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            navController.navigate(R.id.nav_promotions)
        }
    }

    /**
     * Holds the last count accepted by setBadgeCount so updateNotificationCenter can redraw it;
     * Java callers can read it directly.
     */
    @JvmField
    var notificationCount = 0

    /**
     * Shows the bell only for a signed-in customer with the notification centre enabled, and only
     * on home or menu. There it also hides the cart and the custom action, so the bell and the
     * cart do not share the toolbar on those screens.
     */
    fun updateNotificationCenter() {
        if (SecurePrefs.getInstance().hasCustomer() && AppCache.getInstance().getConcept().isNotificationCenterEnabled) {
            if (selectedNavId != R.id.nav_home && selectedNavId != R.id.nav_menu) {
                binding.mainToolbar.notifLayout.visibility = View.GONE
            } else {
                binding.mainToolbar.notifLayout.visibility = View.VISIBLE
                binding.mainToolbar.notificationIcon.visibility = View.VISIBLE

                if (AppCache.getInstance().getConcept().isNotificationCenterEnabled) {
                    if (notificationCount > 0) {
                        binding.mainToolbar.notifCounter.text = notificationCount.toString()
                        binding.mainToolbar.notifCounter.visibility = View.VISIBLE
                    } else {
                        binding.mainToolbar.notifCounter.visibility = View.GONE
                    }

                    // The check is needed because addOnDestinationChangedListener calls its
                    // listener at once for the current destination. In onCreate that call happens
                    // before mainPresenter is assigned, and without this guard it would throw.
                    if (::mainPresenter.isInitialized) {
                        (mainPresenter as OrderPresenter).loadOrderCount()
                    }
                }

                // Hiding the cart here is what lets updateCartBadge leave the cart alone while the
                // bell is shown.
                binding.mainToolbar.cartLayout.visibility = View.GONE
                binding.mainToolbar.customActionButton.visibility = View.GONE
            }
        } else {
            binding.mainToolbar.notifLayout.visibility = View.GONE
            binding.mainToolbar.notifCounter.visibility = View.GONE
        }
    }

    /**
     * Holds -1 until onCreate picks the start screen. After that, the destination listener updates
     * it for every destination except the few it skips.
     */
    var selectedNavId = -1
    lateinit var navController: NavController
    /**
     * True when homeScreenDesign is "default": the app then starts at nav_menu and uses the
     * MenuDefaults2 directions. Otherwise it starts at nav_home and uses MenuDefaults.
     */
    @JvmField
    var isDefaultDesign = false
    private var hasSocialLinks = false
    private var fromChangeLanguage = false
    /**
     * Set from the launch extras; onResume then opens the order type screen, and onBackPressed
     * clears the flag when the user leaves that screen.
     */
    var forceLocation = false

    lateinit var binding: DatePickerScreenBinding
    /**
     * False only when MODE_KEY is 1; in setupSideBar a local value of the same name means
     * something else.
     */
    @JvmField var isStandardMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before anything below touches views, since every toolbar and
        // sidebar helper goes through it.
        binding = DatePickerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Analytics events are tied to the customer id only when a customer is stored.
        if (SecurePrefs.getInstance().hasCustomer()) {
            FirebaseAnalytics
                .getInstance(this)
                .setUserId(SecurePrefs.getInstance().getCustomer().id)
        }

        intent.extras?.let {
            // Remembered so that onResume can play the rotation once after a language restart.
            if (it.containsKey("fromChangeLanguage")) {
                fromChangeLanguage = it.getBoolean("fromChangeLanguage")
            }
            forceLocation = if (it.containsKey("forceLocation")) it.getBoolean("forceLocation", false) else false
        }

        // Assumes the container holds a NavHostFragment; the cast throws otherwise.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_main)
        isDefaultDesign = AppCache.getInstance().getApplication().attributes.homeScreenDesign == "default"
        // MODE_KEY 1 highlights quick order and starts at menu or home by design; every other
        // value, including the default 0, takes the subscriptions branch.
        if (AppCache.getInstance().prefs.getInt("MODE_KEY", 0) == 1) {
            isStandardMode = false
            binding.sidebar.quickOrderContainer.strokeColor = Color.parseColor(AppCache.getInstance().getColorMain())
            binding.sidebar.quickOrderLabel.setTextColor(Color.parseColor(AppCache.getInstance().getColorMain()))
            binding.sidebar.subscriptionsContainer.strokeColor = ContextCompat.getColor(this, android.R.color.transparent)
            binding.sidebar.subscriptionsLabel.setTextColor(Color.parseColor("#1E1E1E"))
            selectedNavId = if (isDefaultDesign) {
                AnalyticsLogger.logEvent("view_menu")
                R.id.nav_menu
            } else {
                R.id.nav_home
            }
            // The start destination must be set on the inflated graph before setGraph, or the
            // graph's own start is used.
            navGraph.setStartDestination(selectedNavId)
        } else {
            isStandardMode = true
            binding.sidebar.quickOrderContainer.strokeColor = ContextCompat.getColor(this, android.R.color.transparent)
            binding.sidebar.quickOrderLabel.setTextColor(Color.parseColor("#1E1E1E"))
            binding.sidebar.subscriptionsContainer.strokeColor = Color.parseColor(AppCache.getInstance().getColorMain())
            binding.sidebar.subscriptionsLabel.setTextColor(Color.parseColor(AppCache.getInstance().getColorMain()))
            // In this mode the cart and its count start hidden, and the schedule button shows only
            // when the concept allows advance orders.
            binding.mainToolbar.cartLayout.visibility = View.GONE
            binding.mainToolbar.scheduleLayout.visibility =
                if (AppCache.getInstance().getConcept().allowAdvanceOrder) View.VISIBLE else View.GONE
            binding.mainToolbar.cartQuantity.visibility = View.GONE
            TranslationHelper.setTranslatedText("subscription_menu", "SUBSCRIPTION MENU", binding.subtitleView)
            selectedNavId = R.id.nav_subscriptions
            navGraph.setStartDestination(selectedNavId)
        }

        // The launch extras become the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
        // Runs once at registration for the current destination and again after every navigation.
        // The first updateNotificationCenter uses the previous selectedNavId, so the bell is
        // refreshed even for the destinations skipped below.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            updateNotificationCenter()

            // These destinations keep the previous selectedNavId and leave the toolbar exactly as
            // it was.
            when (destination.id) {
                R.id.nav_item -> { return@addOnDestinationChangedListener }
                R.id.nav_menu_item -> { return@addOnDestinationChangedListener }
                R.id.action_home_to_brands -> { return@addOnDestinationChangedListener }
                R.id.nav_subscriptions -> { return@addOnDestinationChangedListener }
            }

            selectedNavId = destination.id
            // Runs again now that selectedNavId holds the new destination.
            updateNotificationCenter()
            // The bottom bar is hidden on the address and order type flow. It is also hidden on
            // nav_advance_order when that screen's showBottomNav argument is true; with the
            // argument missing or false it stays visible.
            binding.calendarView.visibility =
                if (destination.id in listOf(R.id.nav_map, R.id.nav_order_type, R.id.delivery_instructions, R.id.advance_date, R.id.address, R.id.add_address) || (destination.id == R.id.nav_advance_order && arguments?.getBoolean("showBottomNav") == true)
                ) View.GONE
                else View.VISIBLE

            // Hidden on the listed screens; on others the current visibility is kept, though
            // updateCartBadge at the end shows the cart again whenever the bell is gone.
            binding.mainToolbar.cartLayout.visibility =
                if (destination.id in listOf(
                        R.id.nav_upsell,
                        R.id.nav_order_details,
                        R.id.nav_count_dashboard,
                        R.id.nav_menu_item,
                        R.id.subscriptionMenuFragment
                    )
                ) View.GONE else binding.mainToolbar.cartLayout.visibility
            // The count follows the cart's visibility so it is not left floating on its own.
            binding.mainToolbar.cartQuantity.visibility = binding.mainToolbar.cartLayout.visibility
            binding.mainToolbar.actionButton.visibility =
                if (destination.id in listOf(
                        R.id.nav_home,
                        R.id.nav_menu,
                        R.id.nav_map,
                        R.id.address,
                        R.id.add_address,
                        R.id.delivery_instructions
                    )
                ) View.GONE else View.VISIBLE
            // The default design never shows back, and the other design hides it only on its root
            // screens.
            binding.mainToolbar.backButton.visibility =
                if (destination.id == R.id.nav_home || destination.id == R.id.nav_menu || destination.id == R.id.nav_subscriptions || isDefaultDesign) View.GONE else View.VISIBLE
            binding.mainToolbar.notificationIcon.visibility = if (destination.id in listOf(R.id.nav_home, R.id.nav_menu)) View.VISIBLE else View.GONE
            // Runs last, so its rule (show the cart whenever the bell is hidden) decides the
            // cart's final state.
            updateCartBadge()
        }

        binding.navigationLayout.setBackgroundResource(R.color.page_background_color)
        // The presenter is created only after the graph and listener, which is why
        // updateNotificationCenter checks that it has been initialised.
        mainPresenter = OrderPresenter(this)
        (mainPresenter as MainContract).start()
        (mainPresenter as OrderPresenter).setCartCount(AppCache.getInstance().getCartItemCount())
        // The brands entry is hidden, and taps on the logo and brands do nothing.
        binding.sidebar.brands.visibility = View.GONE
        binding.sidebar.concept.setOnClickListener(null)
        binding.sidebar.brands.setOnClickListener(null)
        setupLanguageButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause has already unsubscribed by this point; this second call comes after the
        // activity is torn down.
        mainPresenter.unsubscribe()
    }

    override fun onPause() {
        super.onPause()
        // The presenter stops its work while the screen is not in front; onResume does not start
        // it again in this class.
        mainPresenter.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the rotation plays once, on the first resume after
        // applyLanguage restarts the screen.
        if (fromChangeLanguage) {
            fromChangeLanguage = false
            ViewUtils.animateRotation(
                90f,
                0f,
                false,
                findViewById(R.id.drawer_layout),
                windowManager,
                null
            )
        }
        // Both static references point at this activity while it is in front.
        current = this
        instance = this

        // A "reload" extra marks a return from payment.
        val cameFromPayment =
            intent.extras?.getBoolean("reload", false) ?: false

        if (cameFromPayment) {
            // Removing the extra prevents a later resume from repeating onPaymentSuccess.
            intent.removeExtra("reload")
            (mainPresenter as OrderPresenter).onPaymentSuccess()
        }

        updateNotificationCenter()
        dismissDialogs()

        // Menu-only apps start with an empty cart on every resume.
        if (AppCache.getInstance().getApplication().attributes.menuOnly) {
            AppCache.getInstance().setCartExpired(false)
            AppCache.getInstance().clearCart()
        }

        // Runs before the CartExpired check below, so returning from an order opened by order_id
        // clears the expiry marker first.
        if (pendingOrderOpen) {
            pendingOrderOpen = false
            AppCache.getInstance().setCartExpired(false)
        }

        // An expired cart is cleared; otherwise the badge is reloaded from the cache and the
        // presenter checks the cart.
        if (AppCache.getInstance().prefs.getBoolean("CartExpired", false)) {
            AppCache.getInstance().setCartExpired(false)
            clearCart()
        } else {
            (mainPresenter as OrderPresenter).setCartCount(AppCache.getInstance().getCartItemCount())
            (mainPresenter as OrderPresenter).checkCart()
        }

        // Rebuilt on every resume because sign-in, guest state or mode may have changed while
        // away.
        setupSideBar()

        if (pendingRefreshFlag) {
            pendingRefreshFlag = false
        }

        // Deep links that start with "promos" show a loader and fetch the campaign, which reaches
        // showCampaign. Those that start with "cart" open the cart, and those that start with
        // "order" are consumed with no action here. Any other link stays stored.
        if (DeepLinks.sDeepLink.isNotEmpty()) {
            // The deep link is only consumed when it was recognised
            var handled = true
            if (DeepLinks.sDeepLink.isNotEmpty() && DeepLinks.sDeepLink.startsWith("promos")) {
                showLoadingDialog()
                (mainPresenter as OrderPresenter).getInitialCampaign(
                    DeepLinks.sDeepLinkData)
            } else if (DeepLinks.sDeepLink.isNotEmpty() && DeepLinks.sDeepLink.startsWith("cart")) openCart()
            else if (!DeepLinks.sDeepLink.startsWith("order")) handled = false

            // Clearing the link also lets setBadgeCount, which waits for an empty deep link, show
            // the bell count again.
            if (handled) {
                DeepLinks.sDeepLink = ""
                DeepLinks.sDeepLinkData = ""
            }
        } else {
            // Handled only when no deep link is pending.
            if (intent.extras?.containsKey("order_id") == true) {
                pendingOrderOpen = true
                val orderId = intent.getStringExtra("order_id") ?: ""
                // The extra is removed so that the next resume does not open the order again; the
                // id, even an empty one, is saved as lastOrderId.
                intent.removeExtra("order_id")
                val editor = AppCache.getInstance().prefs.edit()
                editor.putString("lastOrderId", orderId)
                editor.apply()
                if (orderId != "") {
                    AnalyticsLogger.logEvent("view_order_details")
                    // Only the first fragment of the navigation host is offered the order; if it
                    // is not one of these three types, nothing opens.
                    val currentFragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
                    currentFragment?.let {
                        (it as? NewMenuFragment)?.openOrderDetails(orderId)
                        (it as? NewMenuHomePageFragment)?.openOrderDetails(orderId)
                        (it as? CartFragment)?.openOrderDetails(orderId)
                    }
                }
            } else if (forceLocation) {
                // Repeats on every resume while forceLocation stays true; onBackPressed clears it
                // when the user leaves the order type screen.
                NavigationHelper.navigate(navController, 
                    if (isDefaultDesign)
                        MenuDefaults2.actionMenuToOrderType(null, false, false)
                    else
                        MenuDefaults.actionHomeToOrderType(null, false, false)
                )
            }
        }

        intent.extras?.let {
            // A logout that leaves no stored customer makes the menu fragments reload for a
            // signed-out user.
            isFromLogOut = it.getBoolean("isFromLogOut", false)
            it.remove("isFromLogOut")
            if (isFromLogOut && !SecurePrefs.getInstance().hasCustomer()) {
                isFromLogOut = false
                refreshMenuFragments()
            }
        }
    }

    /**
     * Read from the intent extras in onResume.
     */
    private var isFromLogOut = false

    /**
     * Set when onResume handles an order_id, and cleared on the next resume.
     */
    var pendingOrderOpen = false

    var timestamp: Long = 0

    /**
     * Rebuilds the drawer for the current sign-in state. With no customer, the drawer shows the
     * not-signed-in text, sign in and register, and a guest button when socialLoginOption starts
     * with "solo-guest". A guest gets the guest text and register, with no name. A full account
     * gets the welcome text and its name, and register is hidden.
     */
    fun setupSideBar() {
        val user = SecurePrefs.getInstance().getCustomer()
        // Here "standard" means MODE_KEY equals 2, which differs from the field of the same name
        // set in onCreate.
        val isStandardMode = AppCache.getInstance().prefs.getInt("MODE_KEY", 0) == 2
        val isLoggedIn = SecurePrefs.getInstance().hasCustomer()
        // Any signed-in account whose type is not "full", in any case, counts as a guest here.
        val isGuest = isLoggedIn && !user.attributes.accountType.equals(
            "full",
            ignoreCase = true
        )

        val string_not_signed_in =
            AppCache.getInstance().translateOrDefault("you_are_currently_not_signed_in", "You are currently not signed in")
        val string_welcome =
            AppCache.getInstance().translateOrDefault("welcome_back", "Welcome back,")
        val string_guest =
            AppCache.getInstance().translateOrDefault(
                "you_are_currently_signed_in_as_a_guest",
                "You are currently signed in as a guest"
            )

        binding.sidebar.welcome.text = if (isLoggedIn) if (isGuest) string_guest else string_welcome else string_not_signed_in
        binding.sidebar.customerName.visibility =
            if (isLoggedIn && !isGuest) View.VISIBLE else View.GONE
        binding.sidebar.customerName.text =
            if (isLoggedIn) user.attributes.firstName + " " + user.attributes.lastName else ""

        binding.sidebar.account.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        binding.sidebar.activeSubscription.visibility =
            if (isStandardMode && isLoggedIn) View.VISIBLE else View.GONE

        binding.sidebar.guest.visibility =
            if (!isLoggedIn && AppCache.getInstance().getConcept().socialLoginOption.startsWith(
                    "solo-guest"
                )
            ) View.VISIBLE else View.GONE

        binding.sidebar.signin.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        binding.sidebar.register.visibility =
            if (isLoggedIn && !isGuest) View.GONE else View.VISIBLE

        // Order history, notifications and favorites share this rule: shown when signed in and
        // MODE_KEY is not 2.
        val orders = if (isLoggedIn && !isStandardMode) View.VISIBLE else View.GONE
        binding.sidebar.history.visibility = orders

        // Loyalty counts as enabled when LOYALTY is accepted for either delivery or pickup
        // payment.
        val isLoyaltyEnabled =
            AppCache.getInstance().getApplication().attributes.deliverPaymentTypes.contains(PaymentType.LOYALTY) ||
                    AppCache.getInstance().getApplication().attributes.pickupPaymentTypes.contains(PaymentType.LOYALTY)

        // Loyalty is hidden only for an accountType of "guest", a narrower test than isGuest
        // above.
        val loyalty_visible =
            isLoggedIn && !user.attributes.accountType.equals("guest", ignoreCase = true)

        AppCache.getInstance().getConcept().isNotificationCenterEnabled

        binding.sidebar.loyalty.visibility =
            if (isLoyaltyEnabled && loyalty_visible) View.VISIBLE else View.GONE

        binding.sidebar.notification.visibility = orders

        binding.sidebar.favorites.visibility = orders

        binding.sidebar.selectionLayout.visibility = View.GONE
        try {
            val whatsApp = AppCache.getInstance().getConcept().whatsappNumber
            // The literal text "null" counts as no number. This method only shows the layout and
            // never hides it.
            if (!whatsApp.isNullOrEmpty() && !whatsApp.equals("null", ignoreCase = true)) {
                binding.sidebar.liveChatLayout.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When enabled, a signed-in customer opens a support chat and anyone else opens the
        // question form, both titled "Technical Support".
        val shouldShowChat = AppCache.getInstance().prefs.getBoolean("isContactUsEnabled", false)
        if (shouldShowChat) {
            binding.sidebar.contactSupportLabel.visibility = View.VISIBLE
            binding.sidebar.contactSupportLabel.setOnClickListener {
                if (SecurePrefs.getInstance().hasCustomer()) {
                    AnalyticsLogger.logEvent("start_contact_support")
                    val intent = Intent(this, CreateChatActivity::class.java)
                    intent.putExtra("title", "Technical Support")
                    startActivity(intent)
                } else {
                    AnalyticsLogger.logEvent("ask_question_request")
                    val intent = Intent(this, AskQuestionActivity::class.java)
                    intent.putExtra("title", "Technical Support")
                    startActivity(intent)
                }
            }
        } else {
            binding.sidebar.contactSupportLabel.visibility = View.GONE

        }
        binding.sidebar.concept.visibility = View.VISIBLE
        val concept: Concept = AppCache.getInstance().getConcept()
        val logo = concept.logo
        val brandLogo = concept.appBrandLogo
        if (!logo.isNullOrEmpty()) {
            binding.sidebar.concept.visibility = View.VISIBLE
            ViewUtils.loadImage(binding.sidebar.concept, logo)
        } else binding.sidebar.concept.setImageResource(2131231101)

        // Unless branding is removed, the first logo that applies is shown and the method returns:
        // the concept's brand logo, then the solo drawable when the country allows it, then the
        // other built-in brand drawable.
        if (!concept.removeBranding) {

            if (brandLogo != null) {
                if (concept.appBrandLogo.isNotEmpty()) {
                    ViewUtils.loadImage(binding.sidebar.imageSolo, brandLogo)
                    binding.sidebar.imageSolo.visibility = View.VISIBLE
                    return
                }
            }
            val country: SupportedCountry? = AppCache.getInstance().getCountry()
            if (country?.soloLogo ?: false) {
                binding.sidebar.imageSolo.setImageResource(R.drawable.solo)
                binding.sidebar.imageSolo.visibility = View.VISIBLE
                return
            }
            // With no country, this defaults to true, so with no brand logo and no country the
            // built-in brand drawable is shown; the solo check before it defaults to false.
            if (AppCache.getInstance().getCountry()?.foodicsLogo ?: true) {
                binding.sidebar.imageSolo.setImageResource(R.drawable.img_foodics_new)
                binding.sidebar.imageSolo.visibility = View.VISIBLE
                return
            }
        }
        // Reached only when branding is removed or no logo applies.
        binding.sidebar.imageSolo.visibility = View.GONE
    }

    /** Opens the concept website's loyalty and awards page in the in-app browser. */
    fun openLoyalty() {
        // Closes the drawer and opens the website's loyalty page in the in-app browser.
        AnalyticsLogger.logEvent("view_loyalty")

        binding.drawerLayout.closeDrawers()
        val myIntent = Intent(this, BrowserActivity::class.java)
        myIntent.putExtra("title", "Loyalty and Awards")
        var url = AppCache.getInstance().getConcept().websiteLink
        // Adds a trailing slash when it is missing, so the path is not glued onto the last segment
        // of the link.
        if (!url.endsWith("/")) url += "/"
        myIntent.putExtra("url", url + "account/awards-loyalty/")
        startActivity(myIntent)
    }

    fun openNotifications() {
        AnalyticsLogger.logEvent("view_notifications")
        // The menu-side direction is used in the default design or while nav_menu is shown;
        // otherwise the home-side direction is used.
        val action = if (!isDefaultDesign && selectedNavId != R.id.nav_menu) {
            MenuDefaults.actionHomeToNotifications()
        } else {
            MenuDefaults2.actionMenuToNotifications()
        }
        NavigationHelper.navigate(navController, action)
    }

    /**
     * INVISIBLE keeps the row's space in the drawer. Otherwise each option shows only when the
     * concept's languages contain its code, ignoring case.
     */
    fun setupLanguageButtons() {
        val secondaryLanguage = AppCache.getInstance().getConcept().secondaryLanguage
        if (secondaryLanguage.isNullOrEmpty()) {
            binding.sidebar.language.root.visibility = View.INVISIBLE
            return
        }

        val list = AppCache.getInstance().getConcept().languages.toList()
        binding.sidebar.language.frenchOption.visibility = if (list.firstOrNull { it.equals("fr", true) }.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE

        (binding.sidebar.language.englishOption as View).visibility = if (list.firstOrNull { it.equals("en-us", true) }.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE

        binding.sidebar.language.arabicOption.visibility = if (list.firstOrNull { it.equals("ar-sa", true) }.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE

        binding.sidebar.language.languageGroup.let { buttonGroup ->
            buttonGroup as SegmentedButtonGroup
            // Positions: 0 = French, 1 = Arabic, 2 = English
            buttonGroup.setPosition(when {
                    AppHelper.getInstance().isFrench -> 0
                    AppHelper.getInstance().isArabic -> 1
                    else -> 2
                }, true)
            // Selecting 0 chooses "fr", 1 chooses "ar-sa", and any other position chooses "en-us";
            // the screen then restarts.
            buttonGroup.setOnPositionChangedListener { position ->
                val languageCode = when (position) {
                    0 -> "fr"
                    1 -> "ar-sa"
                    else -> "en-us"
                }
                applyLanguage(languageCode)
            }
        }
        binding.sidebar.language.root.visibility = View.VISIBLE
    }

    /**
     * The session keeps the full code, and AppHelper gets only the part before the dash: "ar-sa"
     * becomes "ar", and "fr" stays "fr". The activity then finishes and starts a new copy with
     * fromChangeLanguage set, so onResume plays the rotation.
     */
    fun applyLanguage(languageCode: String) {
        SessionPrefs.getInstance().setLanguage(languageCode)
        AppHelper.getInstance().saveLanguageSetting(languageCode.split("-")[0])
        val restartIntent = Intent(this, MainActivity::class.java)
        restartIntent.putExtra("fromChangeLanguage", true)
        finish()
        startActivity(restartIntent)
    }

    fun setHeaderText(text: String) {
        // Shares titleView with setHeaderVisibility and setPromoVisible, so those also affect this
        // text.
        binding.mainToolbar.titleView.text = text
    }

    /** Applies the block to the toolbar's title, the header setHeaderText writes. */
    fun setHeaderVisibility(block: View.() -> Unit) {
        binding.mainToolbar.titleView.block()
    }

    /**
     * The destination listener resets this button's visibility on the next navigation.
     */
    fun showActionButton(visible: Boolean) {
        binding.mainToolbar.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setActionButtonText(text: String) {
        binding.mainToolbar.actionButton.text = text
    }

    /** The car screens' header: its title and the action button's label. */
    fun setHeaderTitle(title: String) = setHeaderText(title)

    /**
     * Sets the label on the same button that opens the order type screen.
     */
    fun setHeaderAction(action: String) = setActionButtonText(action)

    /** Hides the "tap here to schedule your order" bubble shown over the cart's schedule button. */
    fun removeHighlight() {
        // Once hidden here, nothing in this class shows the bubble again.
        binding.bubbleOrderLayout.visibility = View.GONE
    }

    /** Redraws the sidebar and the cart badge for the current sign-in and cart. */
    fun refreshState() {
        // Call after sign-in or cart changes made outside onResume.
        setupSideBar()
        updateCartBadge()
    }

    /** Set while the screen waits on a request; cleared when it is answered. */
    var isBusy = false

    /**
     * True shows the loading dialog; false closes every dialog that dismissDialogs handles.
     */
    fun showProgress(visible: Boolean) {
        if (visible) showLoadingDialog() else dismissDialogs()
    }

    /** Shows the total quantity of the given cart items on the badge. */
    fun updateCart(cartItems: List<MenuItem>) {
        // Counts units rather than lines: items with quantities 2 and 1 show 3, subject to
        // setCartCount's rule about the cart's visibility.
        setCartCount(cartItems.sumOf { it.attributes.quantity })
    }

    fun setSubtitleText(text: String) {
        binding.subtitleView.text = text
    }

    /**
     * calendarView serves as the bottom bar; the destination listener sets it again on the next
     * navigation.
     */
    fun setBottomBarVisible(visible: Boolean) {
        binding.calendarView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFooterVisible(visible: Boolean) {
        binding.footerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Toggles titleView, the same view used for the header text.
     */
    fun setPromoVisible(visible: Boolean) {
        binding.mainToolbar.titleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Leaving the order type screen that forceLocation opened clears the flag, so onResume stops
     * sending the user back there; backFromOrderType records that this happened and is not read in
     * this class.
     */
    override fun onBackPressed() {
        if (forceLocation && selectedNavId == R.id.nav_order_type) {
            forceLocation = false
            backFromOrderType = true
        }
        super.onBackPressed()
    }

    /**
     * Set true only by onBackPressed in this class.
     */
    var backFromOrderType = false

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the onResume that follows read the new extras, such as
        // order_id, reload or isFromLogOut.
        setIntent(intent)
    }

    /**
     * If the app language changed while the screen was stopped, the activity is recreated to
     * redraw in the new locale.
     */
    override fun onRestart() {
        super.onRestart()
        val locale = AppHelper.getInstance().locale
        if (locale != currentLocale) {
            currentLocale = locale
            recreate()
        }
    }

    override fun onStart() {
        super.onStart()
        // Records the locale the resources were built with; onRestart compares against the value
        // stored here before the next onStart updates it.
        currentLocale = resources.configuration.locale
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is sent through the back dispatcher before the default handling runs.
        this.onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Acts only while the bell is hidden: it then shows the cart, and shows the cached count or
     * hides the count when it is 0.
     */
    fun updateCartBadge() {
        try {
            if (binding.mainToolbar.notifLayout.visibility == View.GONE) {
                binding.mainToolbar.cartLayout.visibility = View.VISIBLE
                if (AppCache.getInstance().getCartItemCount() == 0) {
                    binding.mainToolbar.cartQuantity.visibility = View.GONE
                } else {
                    binding.mainToolbar.cartQuantity.visibility = View.VISIBLE
                    binding.mainToolbar.cartQuantity.text = PriceFormatter.toLatinDigits(AppCache.getInstance().getCartItemCount().toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The direction is chosen by design, because each design starts from a different screen.
     */
    fun openOrderHistory() {
        AnalyticsLogger.logEvent("view_order_history")
        binding.drawerLayout.closeDrawers()
        val action = if (!isDefaultDesign) {
            MenuDefaults.actionHomeToOrders()
        } else {
            MenuDefaults2.actionMenuToOrders()
        }
        NavigationHelper.navigate(navController, action)
    }

    /**
     * Replaces the close button's handler; each caller overrides the previous one.
     */
    fun setCloseButton(listener: View.OnClickListener) {
        binding.mainToolbar.closeButton.setOnClickListener(listener)
    }

    /**
     * Marks the first fragment in the navigation host as forced when it is one of the two menu
     * fragments; any other fragment is left unchanged.
     */
    fun refreshMenuFragments() {
        val currentFragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
        currentFragment?.let {
            if (it is com.ixravel.newmenu.views.NewMenuFragment) it.forced = true
            if (it is com.ixravel.newmenu.views.NewMenuHomePageFragment) it.forced = true
        }
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW; when no app can handle it, the error is
     * printed and nothing opens.
     */
    fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

}
