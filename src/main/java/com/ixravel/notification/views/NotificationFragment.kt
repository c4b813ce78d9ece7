/*
 * Shows the detail of one notification, fetched by the id carried in the navigation arguments.
 * onCreate creates a CampaignPresenter for this view, and onCreateView finds the image, date,
 * description and title views and holds them in a LanguageSelectorBinding. onViewCreated opens a
 * loading dialog, runs the setup hooks through the presenter and enqueues a NotificationApi
 * request whose callback wraps that presenter. showNotificationDetail closes dialogs, clears the
 * host's badge, fills title, message, date and image for the stored language, and installs a
 * delete action. showNotificationError instead shows a snackbar and closes dialogs.
 */
package com.ixravel.notification.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.shawarmahouse.androidapp.R
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.notification.NotifData
import com.google.android.material.snackbar.Snackbar
import com.ixravel.base.BaseActivity
import app.ui.KeyboardFragment
import app.ui.binding.LanguageSelectorBinding
import app.notification.CampaignView
import app.notification.CampaignPresenter
import app.notification.NotificationDetailCallback
import app.notification.PresenterContract
import app.notifications.NotificationFragmentArgs
import app.notifications.DeleteActionHandler
import api.NotificationApi
import network.ApiClient
import app.api.ApiHeaders
import app.api2.ResponseCallback
import app.data.AppCache
import app.data.AppHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedList

class NotificationFragment : KeyboardFragment(), CampaignView {

    /**
     * Set in onCreate and replaceable through setPresenter; onViewCreated casts it to
     * CampaignPresenter, so any other PresenterContract throws ClassCastException there.
     */
    @JvmField var presenter: PresenterContract? = null
    /**
     * Reading args resolves this navArgs delegate, which throws IllegalStateException if the
     * fragment has no arguments.
     */
    @JvmField val `args$delegate` = navArgs<NotificationFragmentArgs>()
    private val args: NotificationFragmentArgs get() = `args$delegate`.value
    /**
     * Filled in onCreateView: arabicOption holds the image, languageGroup the date, frenchOption
     * the description and englishOption the title, while the first two slots both get the
     * CoordinatorLayout root.
     */
    lateinit var binding: LanguageSelectorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)

        val mainView = view as CoordinatorLayout
        // missingId follows each lookup in order image, date, description, title, so the exception
        // below names the first view not found.
        var missingId = org.koin.android.R.id.image
        val arabicOption = view.findViewById<ImageView>(org.koin.android.R.id.image)
        if (arabicOption != null) {
            missingId = R.id.tvDate
            val languageGroup = view.findViewById<TextView>(R.id.tvDate)
            if (languageGroup != null) {
                missingId = R.id.tvDesc
                val frenchOption = view.findViewById<TextView>(R.id.tvDesc)
                if (frenchOption != null) {
                    missingId = R.id.tvTitle
                    val englishOption = view.findViewById<TextView>(R.id.tvTitle)
                    if (englishOption != null) {
                        binding = LanguageSelectorBinding(mainView, mainView, arabicOption, languageGroup, frenchOption, englishOption)

                        return mainView
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog opened here stays up until showNotificationDetail or showNotificationError
        // calls dismissDialogs.
        showLoadingDialog()
        // The setup hooks run through the presenter's view rather than directly, in the order
        // translations, views, fonts.
        if (presenter != null) {
            presenter?.let { (it as CampaignPresenter).view.setupTranslations() }
            presenter?.let { (it as CampaignPresenter).view.setupViews() }
            presenter?.let { (it as CampaignPresenter).view.setupFonts() }
        }

        // Without a presenter no request is sent and the loading dialog stays open.
        presenter?.let {
            ApiClient.instance.create(NotificationApi::class.java).getNotification(
                ApiHeaders.instance.getJsonHeaders() as Map<String, String>,
                args.notificationId
            ).enqueue( ResponseCallback(
                    NotificationDetailCallback(it as CampaignPresenter, 0), 0
                ))
        }
    }
    override fun setupTranslations() {

    }

    override fun setupViews() {
    }

    override fun setupFonts() {
    }

    override fun showNotifications(notifications: LinkedList<*>, count: Int) {
    }

    override fun showNotificationDetail(notifData: NotifData) {
        dismissDialogs()
        // as? yields null for the other host type, so only the call matching the attached activity
        // runs.
        getActivity()?.let{ (it as? MainActivity)?.setBadgeCount(0) }
        getActivity()?.let{ (it as? NavigationActivity)?.removeNotificationBadge() }
        (binding.frenchOption as TextView).text = notifData.title.getValue(AppHelper.getInstance().getStoredLanguageTag())
        (binding.englishOption as TextView).text = notifData.message.getValue(AppHelper.getInstance().getStoredLanguageTag())

        if (notifData.createdAt != null){
            // Both formats use the default locale, so the month name follows the device; hour 14
            // prints as 02 with PM under the hh and a fields.
            val dateFormat = SimpleDateFormat("MMMM dd, yyyy hh:mm a")
            val backendFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var date: Date?
            try {
                // Replacing the T separator makes an ISO-style value match the backend pattern;
                // parse ignores trailing text such as fractional seconds, and an unparseable value
                // leaves the date text unchanged.
                val dateStr = notifData.createdAt.replace("T", " ")
                date = backendFormat.parse(dateStr)
                (binding.languageGroup as TextView).text = dateFormat.format(date)
            } catch (pe: ParseException) {
                pe.printStackTrace()
            }
        }


        // The image view is made visible only when imageUri is non-null; Glide then cross-fades
        // the image in over 300 ms.
        notifData.imageUri?.let {
            (binding.arabicOption as ImageView).visibility = View.VISIBLE
            Glide
                .with(this)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(binding.arabicOption as ImageView)

        }
        // the shown notification's delete action on the host's toolbar, as the list puts its Clear All there
        (activity as? MainActivity)?.let { DeleteActionHandler(this, 0).invoke(it) }
        (activity as? NavigationActivity)?.let { DeleteActionHandler(this, 1).invoke(it) }
    }

    /**
     * The text is translated from the notification_deleted key, with a built-in fallback.
     */
    override fun showNotificationError() {
        dismissDialogs()
        Snackbar.make(binding.containerView as CoordinatorLayout, AppCache.getInstance().translateOrDefault("notification_deleted", "Notification Deleted"), Snackbar.LENGTH_SHORT).show()
        // dismissDialogs runs again 400 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            run {
                dismissDialogs()
            }
        }, 400)
    }

    override fun showError(error: String?) {
    }

    override fun showCampaign(campaign: Campaign?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before onCreateView, so onViewCreated finds a presenter; setPresenter may
        // replace it later.
        this.presenter = CampaignPresenter(this)
    }

    override fun setPresenter(presenter: Any?) {
        // An argument of another type throws ClassCastException; null clears the presenter, and
        // onViewCreated then skips both setup and the request.
        this.presenter = presenter as PresenterContract?
    }

    override fun setCartExpiry() {
    }

    /**
     * Forwarded only when the host is a BaseActivity; otherwise the event is dropped.
     */
    override fun logEvent(event: String, parameters: HashMap<String, String>, button: String, value: Double) {
        (activity as? BaseActivity)?.logEventAttributesMetric(event, parameters, button, value)
    }
}
