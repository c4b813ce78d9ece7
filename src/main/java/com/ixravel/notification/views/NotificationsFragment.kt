/*
 * Shows the user's notifications in a paged, swipeable list, and opens a linked campaign as a
 * digital coupon. A CampaignPresenter built in onCreate loads pages and calls back into this
 * fragment through the CampaignView methods. onViewCreated must run setupViews before the first
 * page request, because the adapter and swipe helper it creates are later dereferenced with !!.
 * The page and isLoading fields are the shared paging state: the presenter's callbacks update
 * them, and the scroll listener is handed this fragment. A companion helper builds the
 * confirmation dialog for clearing every notification.
 */
package com.ixravel.notification.views

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.notification.NotifData
import app.data.AppCache
import app.data.AppHelper
import app.notification.CampaignPresenter
import app.notification.CampaignView
import app.notification.PresenterContract
import app.notifications.ActionNotificationsToDigitalCoupon
import app.notifications.ClearAllHandler
import notifications.NotificationClickListener
import notifications.SwipeActionListener
import handlers.ClearedNotificationsHandler
import app.loyalty.PointsHistoryScrollListener
import app.ui.KeyboardFragment
import clicks.SwitchClickListener
import navigation.NavigationHelper
import androidx.navigation.fragment.NavHostFragment
import swipe.SwipeHelper
import adapters.NotificationAdapter
import ui.binding.CartFragmentBinding
import com.google.android.material.snackbar.Snackbar
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Arrays

class NotificationsFragment: KeyboardFragment(), CampaignView {
    /**
     * Created in setupViews; it handles row clicks, swiping, and the delete option revealed behind
     * each row.
     */
    var swipeHelper: SwipeHelper? = null
    var adapter: NotificationAdapter? = null
    /**
     * Exposed as a plain Java field; set in onCreate or replaced through setPresenter.
     */
    @JvmField var presenter: PresenterContract? = null
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var page = 1

    lateinit var binding: CartFragmentBinding

    override fun showNotifications(notifications: LinkedList<*>, totalPages: Int) {
        isLoading = false
        // Advances only while more pages remain: with page 1 and totalPages 3 it becomes 2, but at
        // page 3 of 3 it stays 3.
        if (page < totalPages) {
            page++
        }
        binding.statusView.visibility = View.GONE
        // An empty result resets paging so the next request starts from the first page again.
        if (notifications.isEmpty()) {
            page = 1
        }
        // Refreshes the adapter without reading the passed list here.
        adapter!!.notifyDataSetChanged()
        dismissDialogs()
        // Toggles the list against the empty-state container and notifies the host activity, with
        // a different code for each activity type.
        if (notifications.size > 0) {
            binding.container.visibility = View.GONE
            (binding.panel as RecyclerView).visibility = View.VISIBLE
            (activity as? MainActivity)?.let {
                // Passes 0 for MainActivity and 1 for NavigationActivity.
                ClearAllHandler(this, 0).invoke(it)
            }
            (activity as? NavigationActivity)?.let {
                ClearAllHandler(this, 1).invoke(it)
            }
        } else {
            binding.container.visibility = View.VISIBLE
            (binding.panel as RecyclerView).visibility = View.GONE

            (activity as? MainActivity)?.let {
                // Uses code 3 for MainActivity and 4 for NavigationActivity when nothing is left
                // to show.
                ClearedNotificationsHandler(3).invoke(it)
            }
            (activity as? NavigationActivity)?.let {
                ClearedNotificationsHandler(4).invoke(it)
            }
        }

    }

    override fun showNotificationDetail(notifData: NotifData) {

    }

    override fun showNotificationError() {
        // Announces the deletion, then reloads from page 1 so the list is rebuilt from the start.
        Snackbar.make(binding.secondary as View, AppCache.getInstance().translateOrDefault("notification_deleted", "Notification Deleted"), Snackbar.LENGTH_SHORT).show()
        page = 1
        (presenter!! as CampaignPresenter).loadNotificationPage(page)
    }

    override fun showError(message: String) {
        (activity as? BaseActivity)?.let {
            // Only shows an alert when the host extends BaseActivity; otherwise the message is
            // dropped.
            it.showAlertDialog("", message)
        }
    }

    override fun showCampaign(campaign: Campaign?) {
        dismissDialogs()

        val navController = NavHostFragment.findNavController(this)
        // Serializes the campaign to JSON for the navigation argument; Gson turns a null campaign
        // into the text "null".
        val campaignJson = Gson().toJson(campaign)
        val navDirections = ActionNotificationsToDigitalCoupon(campaignJson)
        NavigationHelper.navigate(navController, navDirections)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog stays up until showNotifications or showCampaign dismisses it.
        showLoadingDialog()
        (presenter!! as CampaignPresenter).view.run {
            setupTranslations()
            // Must precede loadNotificationPage, which depends on the adapter and swipe helper
            // created here.
            setupViews()
            setupFonts()
        }

        (presenter!! as CampaignPresenter).loadNotificationPage(page)
        (binding.panel as RecyclerView).removeOnItemTouchListener(swipeHelper!!)
        (binding.panel as RecyclerView).addOnItemTouchListener(swipeHelper!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so the presenter exists before onViewCreated dereferences it.
        presenter = CampaignPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CartFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        return view

    }


    override fun setPresenter(presenter: Any?) {
        // Any value that is neither null nor a PresenterContract makes this cast throw.
        this.presenter= presenter as PresenterContract?
    }

    override fun setupTranslations() {
        (binding.textView as TextView).text = AppCache.getInstance().translateOrDefault("no_notifications", "No notifications")
        (binding.content as TextView).text = AppCache.getInstance().translateOrDefault("you_have_no_notifications", "You have no notifications yet.")
    }

    override fun setupViews() {
        val layoutManager = LinearLayoutManager(context)
        (binding.panel as RecyclerView).layoutManager = layoutManager
        // The adapter gets the presenter so row actions can reach it.
        adapter = NotificationAdapter(context, presenter)
        (binding.panel as RecyclerView).adapter = adapter

        val touchHelper = SwipeHelper(
            activity,
            (binding.panel as RecyclerView),
            AppHelper.getInstance().getStoredLanguageTag()
        )
        swipeHelper = touchHelper

        // Row clicks are ignored on the container view; swiping a row reveals its delete option
        touchHelper.clickable = true
        // Rows keep this view id out of the row-click handling.
        touchHelper.independentViewIds = ArrayList(Arrays.asList(company.tap.gosellapi.R.id.container))
        val rowClickListener = NotificationClickListener(this)
        touchHelper.clickable = true
        touchHelper.rowClickListener = rowClickListener
        // Tapping clClelete-style option views is routed to the SwipeActionListener set below.
        val deleteButtons = ArrayList(Arrays.asList(R.id.clDelete))
        touchHelper.optionViewIds = deleteButtons
        val swipeActionListener = SwipeActionListener(this, 0)
        touchHelper.swipeable = true
        val previousForegroundId = touchHelper.foregroundId
        // A helper whose foreground id is already set to something else throws instead of being
        // silently reassigned.
        if (previousForegroundId != 0 && R.id.foregroundRow != previousForegroundId) {
            throw IllegalArgumentException("foregroundID does not match previously set ID")
        }
        touchHelper.foregroundId = R.id.foregroundRow
        touchHelper.backgroundId = R.id.rowBG
        touchHelper.optionClickListener = swipeActionListener

        val displayMetrics = DisplayMetrics()
        touchHelper.activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        (binding.panel as RecyclerView).addOnItemTouchListener(swipeHelper!!)
        (binding.panel as RecyclerView).addOnScrollListener(PointsHistoryScrollListener(this,  layoutManager, 1))
    }

    override fun setupFonts() {

    }

    override fun setCartExpiry() {
    }

    override fun logEvent(event: String, parameters: HashMap<String, String>, button: String, value: Double) {
        (activity as? BaseActivity)?.logEventAttributesMetric(event, parameters, button, value)
    }

    companion object {
        @JvmStatic
        fun showDeleteAllDialog(fragment: NotificationsFragment) {
        val dialogBuilder = AlertDialog.Builder(fragment.context)
        val dialogView = fragment.layoutInflater.inflate(R.layout.dialog_notif_delete_all, null)
        dialogBuilder.setView(dialogView)

        // Each !! throws if the inflated layout lacks that view id.
        val title = dialogView.findViewById<TextView>(R.id.heading)!!
        val description = dialogView.findViewById<TextView>(R.id.label_desc)!!
        val btnYes = dialogView.findViewById<TextView>(R.id.btn_yes)!!
        val btnNo = dialogView.findViewById<TextView>(R.id.btn_no)!!

        title.text =  AppCache.getInstance().translateOrDefault("clear_all_notifications", "Clear all notifications?")
        description.text = AppCache.getInstance().translateOrDefault("are_you_sure_you_want","Are you sure you want to delete these all these notifications? This can’t be undone.")
        btnYes.text =  AppCache.getInstance().translateOrDefault("yes_clear_caps", "YES, CLEAR")
        btnNo.text =  AppCache.getInstance().translateOrDefault("no_keep_caps","NO, KEEP")

        val alertDialog = dialogBuilder.create()
        btnYes.setOnClickListener(SwitchClickListener(10, alertDialog, fragment))
        btnNo.setOnClickListener { alertDialog.dismiss() }
        // Taps outside the dialog do not dismiss it, so the user has to pick one of the two
        // buttons.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
        // The window background is made transparent once the dialog is shown.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


    }

    }

}
