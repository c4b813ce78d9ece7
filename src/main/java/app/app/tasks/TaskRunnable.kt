/*
 * Runs one of many unrelated small jobs from a single Runnable. The integer kind picks a branch of
 * run(), and the three untyped slots target, first and second carry that branch's arguments, each
 * cast to the type the branch reads. The jobs range from font and consumer callbacks, Volley
 * delivery and Firebase Analytics calls to an app bar fling step, a backoff wait after handing a
 * report to a queue, and order tracking, menu and store screen updates. Some branches chain: kind
 * 2 posts a new kind 1 instance to a Handler, and kind 17 reposts itself each animation frame
 * until its fling ends. Instances share no state beyond the passed objects, so callers must put
 * each argument in the slot its kind expects.
 */
package app.tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.view.NestedScrollingChild
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ch.qos.logback.core.helpers.CyclicBuffer
import ch.qos.logback.core.net.SMTPAppenderAccess
import ch.qos.logback.core.net.SMTPAppenderBase
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.common.api.internal.LifecycleFragment
import com.google.android.gms.measurement.AppMeasurement
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import animation.LatLngInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.actions.MarkerAnimator
import app.actions.UiTask
import app.favorites.ActivityAction
import dialogs.DialogCancelListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.HeaderBehaviorAccess
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.database.AppDatabase
import com.ixravel.database.entities.FacilityEntity
import com.ixravel.database.entities.StoreDb
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.adapter.HomeMenuCategoryAdapter
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.Facility
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderStatusType
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import app.data.AppCache
import app.delivery.StoreListCallback
import app.delivery.StoreSelectionPresenter
import app.util2.GsonProvider
import deeplink.DeepLinks
import org.json.JSONException
import org.json.JSONObject
import icons.MarkerIcons
import tasks.TaskCompletionSource
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import com.android.volley.ExecutorDelivery
import com.android.volley.Request
import com.android.volley.Response

class TaskRunnable: Runnable {
    /**
     * Differs from the next constructor only in where kind sits in the argument list. Both store
     * the same four fields, so a caller must match target, first and second to the positions its
     * kind casts.
     */
    constructor(kind: Int, target: Any?, first: Any?, second: Any?){
        this.target=target
        this.first=first
        this.kind=kind
        this.second=second
    }

    constructor(first: Any?, second: Any?, target: Any?, kind: Int){
        this.target=target
        this.first=first
        this.kind=kind
        this.second=second
    }

    /**
     * Builds a kind 19 task. The queue goes into target, the report into first and the completion
     * source into second, matching the casts in branch 19.
     */
    constructor(reportQueue: tc.b_2, report: oc.a_2, completionSource: TaskCompletionSource) : this(19, reportQueue, report, completionSource)

    /**
     * The three argument slots have no fixed type. Each branch casts them, and a value of the
     * wrong type throws ClassCastException only when run() reaches that cast.
     */
    @JvmField
    val target: Any?
    @JvmField
    val first: Any?
    @JvmField
    var kind: Int
    @JvmField
    val second: Any?
    override fun run() {
        // Any kind not listed below, including negative values and values above 24, falls into the
        // else branch that loads stores.
        when(kind){
            // Hands the loaded typeface to the font callback. With a null callback the branch does
            // nothing. The typeface is cast before the null check, so a null or non-Typeface
            // second throws even when the callback is null.
            0->{
                val callback=first as androidx.core.content.res.ResourcesCompat.FontCallback?
                val typeface=second as Typeface
                if (callback != null) {
                    callback.onFontRetrieved(typeface)
                    return
                }
            }
            // Gives second to the consumer in first. Kind 2 builds this form to return a
            // Callable's result.
            1->{
                val callback=first as androidx.core.util.Consumer<Any?>
                callback.accept(second)
            }
            // Runs the Callable on the current thread. It then posts a kind 1 task to the Handler
            // in target, so the consumer runs on that Handler's thread. The new task gets this
            // instance as target, the consumer as first and the result as second.
            2->{
                var tmp: Any? = null
                try {
                    tmp=(first as Callable<*>).call()
                }catch (ex: Exception){
                    // the consumer then receives null
                }
                val resultAcceptor=second as androidx.core.util.Consumer<Any?>
                (target as Handler).post(TaskRunnable(1, this, resultAcceptor, tmp))
            }
            // Passes the appender in target, the buffer in first and the value in second on to
            // SMTPAppenderAccess.sendBuffer.
            3->{
                SMTPAppenderAccess.sendBuffer(target as SMTPAppenderBase<Any?>, first as CyclicBuffer<Any?>, second)
            }
            // The delivery's executor runs each posted step at once on the calling thread, so
            // delivery finishes before this branch returns. first must be the request, second its
            // response and target the optional trailing runnable.
            4->{
                // A request cancelled before delivery is only finished. No response or error
                // reaches it, and the trailing runnable in target does not run. An intermediate
                // response leaves the request open; only a final one finishes it.
                ExecutorDelivery(Executor { it.run() })
                    .postResponse(first as Request<*>, second as Response<*>, target as Runnable?)
            }
            // Kinds 5 and 6 take the same path. The callback in first is registered under the key
            // in second on the fragment in target.
            5, 6->{
                // The host fragment replays the steps it has reached (create with the saved
                // bundle, start, resume, stop) to the added callback, so a callback added late
                // catches up to the current state without skipping any step.
                (target as LifecycleFragment).addCallback(second as String, first as LifecycleCallback)
            }
            // A null referrer or a failed lookup is only logged under the FA tag. Either way the
            // branch ends by throwing IllegalStateException to whoever called run().
            7->{
                val installReferrerClient=first as InstallReferrerClient
                try {
                    if (installReferrerClient.installReferrer == null) {
                        Log.e("FA", "Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    Log.e("FA", "Exception occurred while retrieving the Install Referrer", e)
                }
                throw IllegalStateException("Unexpected call on client side")
            }
            // Takes the Bundle from target. Kind 15 makes the same call with the Bundle from
            // second.
            8->{
                (first as FirebaseAnalytics).setDefaultEventParameters(target as Bundle?)
            }
            // A property with no value is cleared by name and expired event. An empty Bundle is
            // passed when it has no expired event parameters. A property with a value is set as a
            // whole.
            9->{
                val measurement=target as AppMeasurement
                val property=first as AppMeasurement.ConditionalUserProperty
                if (property.mValue == null) {
                    measurement.clearConditionalUserProperty(property.mName, property.mExpiredEventName, property.mExpiredEventParams ?: Bundle())
                }else{
                    measurement.setConditionalUserProperty(property)
                }
            }
            10->{
                (target as FirebaseAnalytics).logEvent(first as String, second as Bundle?)
            }
            // second fills the first argument and first the second, and an empty Bundle is always
            // passed as parameters.
            11->{
                (target as AppMeasurement).logEventInternal(second as String, first as String, Bundle())
            }
            12->{
                // A null value clears the user property.
                (target as FirebaseAnalytics).setUserProperty(first as String, second as String?)
            }
            13->{
                val atomicReference= first as AtomicReference<String?>
                // The caller is expected to wait on this reference. notify() in the finally block
                // wakes it whatever the outcome: success, consent denied or a failure. The monitor
                // is held for the whole branch, as notify() requires.
                synchronized(atomicReference){
                    try{
                        // Tasks.await blocks this thread until the id task completes and throws if
                        // called on the main thread. The catch then only logs, and the reference
                        // keeps its earlier value.
                        atomicReference.set(Tasks.await((target as FirebaseAnalytics).appInstanceId))
                    } catch (e: Exception) {
                        Log.e("FA", "Failed to get app instance id", e)
                    } finally {
                        (atomicReference as Object).notify()
                    }
                }
            }
            14->{
                val receiver=second as androidx.core.util.Consumer<String?>
                // The receiver gets the id, or null when consent is denied or the lookup fails.
                (target as FirebaseAnalytics).appInstanceId.addOnCompleteListener { task ->
                    receiver.accept(if (task.isSuccessful) task.result else null)
                }
            }
            15->{
                (target as FirebaseAnalytics).setDefaultEventParameters(second as Bundle?)
            }
            // Passing false to jobFinished tells the system not to reschedule the job.
            16->{
                val jobService=first as JobService
                val jobParameters=target as JobParameters?
                Log.v("FA", "AppMeasurementJobService processed last upload request.")
                jobService.jobFinished(jobParameters, false)
            }
            // Steps one frame of a header fling. target is the header behavior, first the
            // CoordinatorLayout parent and second the header. A null header or a missing scroller
            // ends the branch without reposting.
            17->{
                val header=this.second as View?
                if(header==null){
                    return
                }
                val behavior=target
                val scroller=HeaderBehaviorAccess.scroller(behavior)
                if(scroller!=null){
                    // While the scroller is still moving, the header offset follows scroller.currY
                    // and the same instance reposts itself for the next frame. Its fields
                    // therefore stay fixed for the whole fling.
                    if(scroller.computeScrollOffset()){
                        HeaderBehaviorAccess.setHeaderTopBottomOffset(behavior, first as CoordinatorLayout, header, scroller.currY)
                        header.postOnAnimation(this)
                    }else{
                        // Once the fling ends, the final state is settled, including any lift
                        // update from the first scrolling child.
                        HeaderBehaviorAccess.onFlingFinished(behavior, first as CoordinatorLayout, header)
                        // The header is cast to AppBarLayout only here, so a header of any other
                        // type throws once the fling ends.
                        val appBar=header as AppBarLayout
                        if(appBar.isLiftOnScroll){
                            val parent=first as CoordinatorLayout
                            var scrollingChild: View? = null
                            // Only the first child that is a NestedScrollingChild, ListView or
                            // ScrollView is used. With none, shouldLift receives null.
                            for (i in 0 until parent.childCount) {
                                val child = parent.getChildAt(i)
                                if (child is NestedScrollingChild || child is ListView || child is ScrollView) {
                                    scrollingChild = child
                                    break
                                }
                            }
                            HeaderBehaviorAccess.setLiftedState(appBar, HeaderBehaviorAccess.shouldLift(appBar, scrollingChild))
                        }
                    }
                }
            }
            18->{
                // Recomputes the badge position from the anchor view in first and the optional
                // FrameLayout in second.
                val updater=target as com.google.android.material.badge.BadgeDrawable
                updater.updateBadgeCoordinates(first as View, second as FrameLayout?)
            }
            19->{
                // Hands the report and completion source to the queue, resets the AtomicInteger at
                // queue.h.c to 0, and then waits before returning.
                val queue = target as tc.b_2
                queue.b(first as oc.a_2?, second as TaskCompletionSource?)
                (queue.h.c as AtomicInteger).set(0)
                // The delay is base raised to attempts, times 60000 divided by queue.a, capped at
                // 3600000 ms. With example values queue.a = 1, base = 2 and 3 attempts, that gives
                // 8 × 60000 = 480000 ms, logged as 480.00 s. Any result above an hour is held at
                // 3600000.
                val d60 = 60000.0 / queue.a
                val attempts = queue.a()
                val base = queue.b
                val backoff = Math.pow(base, attempts.toDouble()) * d60
                val delay = Math.min(3600000.0, backoff)
                val str = "Delay for: "
                val locale = Locale.US
                val args = arrayOf<Any>(delay / 1000.0)
                // Locale.US fixes the decimal point, so the message reads the same on every device
                // locale.
                val delayFormat = String.format(locale, "%.2f", *args)
                val messageBuilder = StringBuilder(str)
                messageBuilder.append(delayFormat)
                messageBuilder.append(" s for report: ")
                messageBuilder.append((first as oc.a_2).b)
                val message = messageBuilder.toString()
                // The message is always built but is logged only when the FirebaseCrashlytics tag
                // is loggable at DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                try {
                    // Blocks the running thread for the whole delay, up to an hour. toLong drops
                    // any fraction of a millisecond.
                    Thread.sleep(delay.toLong())
                } catch (e: InterruptedException) {
                    // an interrupted wait simply ends early
                }
            }
            // Closes open dialogs first, so only this alert remains. It shows an empty title,
            // second as the message and the translated ok label with OK as fallback. The dismiss
            // listener is tied to the OrderFragment in target.
            20->{
                val orderFragment = first as BaseActivity
                orderFragment.dismissDialogs()
                orderFragment.showAlertDialog("", second as String?,
                    AppCache.getInstance().translateOrDefault("ok", "OK"),
                    DialogCancelListener(target as OrderFragment,3))
            }
            21->{
                // With a driver marker already on the map, it is animated from its current
                // position to the LatLng in second. Without one, a marker is created there.
                val marker = (first as OrderFragment).driverMarker
                if (marker != null) {
                    val latLngInterpolator = LatLngInterpolator()
                    val markerPos = marker.position
                    // Handler() binds to the calling thread's Looper, so this path must run on a
                    // thread that has one. The animator receives the same handler.
                    val handler = Handler()
                    val elapsed = SystemClock.uptimeMillis()
                    val interpolator = LinearInterpolator()
                    val finalLatLng = second as LatLng
                    handler.post(MarkerAnimator(
                        elapsed,
                        interpolator,
                        first as OrderFragment,
                        latLngInterpolator,
                        markerPos,
                        finalLatLng,
                        handler
                    ))
                } else {
                    val scaleUpMarkerOptions = MarkerOptions()
                    val thpLatLng = second as LatLng
                    scaleUpMarkerOptions.position(thpLatLng)
                    // Anchor 0.5, 0.5 centres the driver icon on the position.
                    scaleUpMarkerOptions.anchor(0.5f, 0.5f)
                    scaleUpMarkerOptions.icon(MarkerIcons.fromDrawable(R.drawable.ic_marker_driver, target as MainActivity))
                    // googleMap must be set before this runs. A null map throws at the !! below.
                    val cameApiBaseMap = (first as OrderFragment).googleMap
                    (first as OrderFragment).driverMarker = cameApiBaseMap!!.addMarker(scaleUpMarkerOptions)
                }
            }
            22->{
                val cf = AppCache.getInstance()
                // getConcept() must return a store. A null one throws at the !! below, before any
                // view changes.
                val store = cf.getConcept()
                // Get the maximum cancellation status
                val maxCancellationStatus = store!!.orderCancellationMaxStatus

                val driverName = (first as OrderDetails).getDriverName()
                // driverCondition is true when there is no usable driver name, either null or
                // empty.
                val driverCondition = (driverName == null || driverName.isEmpty())
                val orderDetails = first as OrderDetails
                // The driver name and number rows show only for delivery orders with a named
                // driver. The option check ignores case and accepts either delivery label. Every
                // other order hides both rows.
                when {
                    !driverCondition &&
                            (orderDetails.getDeliveryOption().equals("deliver", true) ||
                                    orderDetails.getDeliveryOption().equals("ايصال", true)) -> {
                        val of = (second) as OrderFragment
                        of.binding.driverNameLayout.setVisibility(View.VISIBLE)
                        of.binding.driverNameTitle.setText(AppCache.getInstance().translateOrDefault("driver_name_caps", "DRIVER NAME"))
                        of.binding.driverName.setText(orderDetails.getDriverName())
                        val driverMobile = orderDetails.getDriverMobile()
                        // The number row and its tap-to-dial action are set only when a mobile
                        // number is present.
                        if (!(driverMobile == null || driverMobile.isEmpty())) {
                            of.driverMobile = orderDetails.getDriverMobile()
                            of.binding.driverNumberContainer.setVisibility(View.VISIBLE)
                            of.binding.driverNumberTitle.setText(AppCache.getInstance().translateOrDefault("driver_number_caps", "DRIVER NUMBER"))
                            of.binding.driverNumber.text=orderDetails.getDriverMobile()
                            of.binding.driverNumberContainer.setOnClickListener { of.dialNumber(orderDetails.getDriverMobile()) }
                        }
                    }
                    else -> {
                        val of = second as OrderFragment
                        of.binding.driverNameLayout.setVisibility(View.GONE)
                        of.binding.driverNumberContainer.setVisibility(View.GONE)
                    }
                }
                val od = target as OrderStatus
                // Order progress is compared by sequence. With a maximum cancellation status of 2,
                // sequence 3 hides cancel, while sequence 2 leaves it as it was.
                if (od.getSequence() > maxCancellationStatus) {
                    (second as OrderFragment).binding.cancel.setVisibility(View.GONE)
                }
                // At FINISHED or later, tracking and cancel are hidden and reorder follows
                // isReorderable. Below FINISHED, tracking is shown.
                if (od.getSequence() >= OrderStatusType.FINISHED.value) {
                    val orderFragment = second as OrderFragment
                    orderFragment.binding.trackingLayout.setVisibility(View.GONE)
                    orderFragment.binding.cancel.setVisibility(View.GONE)
                    orderFragment.binding.reorder.setVisibility(if (orderDetails.isReorderable) View.VISIBLE else View.GONE)
                }else{
                    (second as OrderFragment).binding.trackingLayout.setVisibility(View.VISIBLE)
                }
                // Live driver location applies only to delivery orders whose sequence lies from
                // DELIVERY_IN_PROGRESS to ARRIVED_AT_CUSTOMER, with both ends included.
                if ((orderDetails.getDeliveryOption().equals("deliver", true) ||
                            orderDetails.getDeliveryOption().equals("ايصال", true)) &&
                    (od.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.value &&
                            od.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.value))
                {
                    // An exception while showing the driver falls back to hiding the location
                    // views, the same result as having no driver id.
                    try {
                        if ((first as OrderDetails).getDriverId() != null &&
                            (first as OrderDetails).getDriverId().isNotEmpty()) {
                            val actualOrderDetails = first as OrderDetails
                            // Show driver info view
                            (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.VISIBLE)
                            (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.VISIBLE)
                            ((second as OrderFragment)).trackDriver(actualOrderDetails.getDriverMobile())
                        } else {
                            ((second as OrderFragment).getActivity() as? MainActivity)?.let {
                                ActivityAction(8).invoke(it)
                            }
                            ((second as OrderFragment).getActivity() as? NavigationActivity)?.let {
                                ActivityAction(9).invoke(it)
                            }
                            (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.GONE)
                            (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.GONE)
                        }
                        // The statuses list is refreshed on every path, whether or not the
                        // location is shown.
                        if ((second as OrderFragment).orderStatusesAdapter != null) {
                            (second as OrderFragment).orderStatusesAdapter!!.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.GONE)
                        (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.GONE)
                        ((second as OrderFragment).getActivity() as? MainActivity)?.let {
                            ActivityAction(10).invoke(it)
                        }
                        ((second as OrderFragment).getActivity() as? NavigationActivity)?.let {
                            ActivityAction(11).invoke(it)
                        }
                        if ((second as OrderFragment).orderStatusesAdapter != null) {
                            (second as OrderFragment).orderStatusesAdapter!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    ((second as OrderFragment).getActivity() as? MainActivity)?.let {
                        ActivityAction(12).invoke(it)
                    }
                    ((second as OrderFragment).getActivity() as? NavigationActivity)?.let {
                        ActivityAction(13).invoke(it)
                    }
                    if ((second as OrderFragment).orderStatusesAdapter != null) {
                        (second as OrderFragment).orderStatusesAdapter!!.notifyDataSetChanged()
                    }
                    (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.GONE)
                    (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.GONE)
                }
            }
            23->{
                // A null or empty list leaves the fragment untouched, including its loading state.
                val menuList=first as List<Any?>?
                if(menuList!=null&&!menuList.isEmpty()){
                    val fragment=second as NewMenuHomePageFragment
                    fragment.hideLoading()
                    fragment.binding.menuList.setVisibility(View.VISIBLE)
                    // The adapter is built once and kept on the fragment. Later calls swap in the
                    // new categories, and reattach the adapter if the list view has lost it.
                    if(fragment.menuAdapter==null){
                        fragment.menuAdapter=HomeMenuCategoryAdapter(target as BaseActivity?, menuList, fragment)
                        fragment.binding.menuList.setAdapter(fragment.menuAdapter)
                        fragment.menuAdapter!!.notifyDataSetChanged()
                    }else{
                        if(fragment.binding.menuList.getAdapter()==null){
                            fragment.binding.menuList.setAdapter(fragment.menuAdapter)
                        }
                        if(fragment.menuAdapter!=null){
                            fragment.menuAdapter!!.categories = menuList
                            fragment.menuAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // A pending deep link is handled only after the list is bound. The contains
                    // checks are case-sensitive. A link naming neither categories nor items
                    // returns early and stays stored. A handled link is cleared, so it opens only
                    // once.
                    if(DeepLinks.sDeepLink.length!=0){
                        if(DeepLinks.sDeepLink.contains("categories", false)){
                            fragment.openCategory(DeepLinks.sDeepLinkId)
                        }else if(DeepLinks.sDeepLink.contains("items", false)){
                            fragment.openItem(DeepLinks.sDeepLinkId)
                        }else {
                            return
                        }
                        DeepLinks.sDeepLink=""
                        DeepLinks.sDeepLinkId=""
                    }
                }
            }
            24->{
                val param=target as StoreListCallback
                try{
                    // Page 1 replaces the channel's cached stores and facilities. Later pages add
                    // to what is already stored.
                    if(param.page==1){
                        param.database.storeDao().deleteByApplicationId(param.applicationId)
                        param.database.facilityDao().deleteById(param.applicationId)
                    }
                    // The spread turns each list into varargs for insertAll, with stores in first
                    // and facilities in second.
                    param.database.storeDao().insertAll(*(first as List<StoreDb>).toTypedArray())
                    param.database.facilityDao().insertAll(*(second as List<FacilityEntity>).toTypedArray())
                } catch (err:ArrayIndexOutOfBoundsException){
                    err.printStackTrace()
                }
            }

            else->{
                // Rebuilds the presenter's store lists from the cached rows of the channel in
                // second, read from the database in first. The view is then refreshed with the
                // results.
                val roomDatabase = first as AppDatabase
                val channel=second as String?
                val async = target as StoreSelectionPresenter
                try {
                    // Fresh lists replace the old ones, so earlier results never mix with this
                    // load.
                    async.nearbyStores = ArrayList()
                    async.stores = ArrayList()
                    val stores = roomDatabase.storeDao().findByApplicationId(channel)
                    for (s in stores) {
                        val store = Store.parseStore(JSONObject(s.data))
                        // Stores with pickup enabled (value 1) go into nearbyStores.
                        var yet: Boolean = store.getAttributes().getPickupEnabled() == 1
                        if (yet) {
                            async.nearbyStores.add(store)
                        }
                        // yet is reused here. It now tells whether the configured order types
                        // include ELVETRO.
                        yet = (AppCache.getInstance().getApplication().attributes.orderTypes
                            .contains(OrderType.ELVETRO))
                        // A pickup-enabled store always joins the elvetro list. A store with
                        // elvetro enabled joins only when the config allows elvetro orders.
                        if (store.getAttributes().getPickupEnabled() == 1 ||
                            yet && store.getAttributes().getElvetroEnabled() == 1
                        ) {
                            async.stores.add(store)
                        }
                    }
                    val facilities = roomDatabase.facilityDao().findByApplicationId(channel)
                    val facilityList = ArrayList<Facility>()
                    for (s in facilities) {
                        facilityList.add(
                            GsonProvider.createGson().fromJson(s.data, Facility::class.java)
                        )
                    }
                    // Facilities are matched to stores by id and added only when not already
                    // present by equals. A store in both lists is the same object, so the second
                    // pass finds its facilities already there and adds none.
                    if (facilityList.size > 0) {
                        for (store in async.nearbyStores) {
                            for (facilityId in store.getFacilitiesIds()) {
                                for (facility in facilityList) {
                                    if (facilityId == facility.getId() &&
                                        !store.getFacilities().contains(facility)
                                    ) {
                                        store.getFacilities().add(facility)
                                    }
                                }
                            }
                        }
                        for (store in async.stores) {
                            for (facilityId in store.getFacilitiesIds()) {
                                for (facility in facilityList) {
                                    if (facilityId == facility.getId() &&
                                        !store.getFacilities().contains(facility)
                                    ) {
                                        store.getFacilities().add(facility)
                                    }
                                }
                            }
                        }
                    }
                } catch (err: JSONException) {
                    // A JSON parse failure stops the rest of the loading. The lists keep what was
                    // added before it, and the view below is still updated.
                    err.printStackTrace()
                }
                // UiTask kind 4 runs on a new single-thread executor, off the current thread,
                // while showRatings is called right away on this one.
                Executors.newSingleThreadExecutor().execute(UiTask(async, 4))
                val v = async.view
                v.showRatings(async.nearbyStores, async.stores)
            }

        }
    }
}
