package app.tasks

import android.app.job.JobParameters
import android.content.ContentValues
import android.database.sqlite.SQLiteException
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import animation.LatLngInterpolator
import ch.qos.logback.core.helpers.CyclicBuffer
import ch.qos.logback.core.net.SMTPAppenderBase
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.internal.measurement.m2_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.internal.measurement.z_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.database.AppDatabase
import com.ixravel.database.entities.FacilityEntity
import com.ixravel.database.entities.StoreDb
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.adapter.MenuAdapter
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
import q8.v0_2
import q8.w0_2
import r5.m_2
import utils.Utils
import v9.a3_2
import v9.a5_2
import v9.d5_2
import v9.i3_2
import v9.n5_2
import v9.p5_2
import v9.q_2
import v9.r3_2
import v9.s2_2
import v9.u5_2
import v9.w3_2
import tasks.k_2
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

class TaskRunnable: Runnable {
    /**
     * One runnable carries up to three untyped slots, and `kind` picks which branch of run() reads
     * them. Each branch casts the slots to the types it expects, so a slot of the wrong type fails
     * with ClassCastException only when run() executes.
     */
    constructor(kind: Int, target: Any?, first: Any?, second: Any?){
        this.target=target
        this.first=first
        this.kind=kind
        this.second=second
    }

    /**
     * This constructor takes the same four values in a different order; the stored fields end up
     * identical whichever constructor is used.
     */
    constructor(first: Any?, second: Any?, target: Any?, kind: Int){
        this.target=target
        this.first=first
        this.kind=kind
        this.second=second
    }

    /**
     * This shorthand always builds kind 19, with the queue as target, the report as first and the
     * completion source as second.
     */
    constructor(reportQueue: tc.b_2, report: oc.a_2, completionSource: k_2) : this(19, reportQueue, report, completionSource)

    @JvmField
    val target: Any?
    @JvmField
    val first: Any?
    @JvmField
    var kind: Int
    @JvmField
    val second: Any?
    override fun run() {
        when(kind){
            0->{
                val responsePublisher=first as kc.c_2
                val typeface=second as Typeface
                val callback=responsePublisher.b as androidx.core.content.res.ResourcesCompat.FontCallback?
                if (callback != null) {
                    callback.onFontRetrieved(typeface)
                    return
                }
            }
            1->{
                val callback=first as androidx.core.util.Consumer<Any?>
                callback.accept(second)
            }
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
            3->{
                (target as SMTPAppenderBase<Any?>).sendBuffer(first as CyclicBuffer<Any?>,second)
            }
            4->{
                val request=first as Request<Any?>
                // A request cancelled before delivery is only finished. No response or error
                // reaches it, and the trailing runnable in target does not run.
                if(request.isCanceled){
                    request.finish("canceled-at-delivery")
                }
                else{
                    val response=second as Response<Any?>
                    val error: VolleyError? = response.error
                    if (error == null) {
                        request.deliverResponse(response.result)
                    } else {
                        request.deliverError(error)
                    }
                    // An intermediate response leaves the request open, so a later response can
                    // still be delivered to it; only a final one finishes it.
                    if (response.intermediate) {
                        request.addMarker("intermediate-response")
                    } else {
                        request.finish("done")
                    }
                    (target as Runnable?)?.run()
                }
            }
            5->{
                val lifecycleCallback=first as LifecycleCallback
                val lifecycle=target as v0_2
                // The callbacks are replayed in order up to the state recorded in field b. Above 0
                // the saved bundle is restored, from 2 the second callback fires, from 3 the
                // third, from 4 the fourth. A callback added late therefore catches up to the
                // current state without skipping any step.
                if (lifecycle.b > 0) {
                    lifecycleCallback.onCreate(
                        if (lifecycle.c == null) null
                        else (lifecycle.c!!.getBundle(second as String?))
                    )
                }
                if (lifecycle.b >= 2) {
                    lifecycleCallback.onStart()
                }
                if (lifecycle.b >= 3) {
                    lifecycleCallback.onResume()
                }
                if (lifecycle.b >= 4) {
                    lifecycleCallback.onStop()
                }
            }
            6->{
                val lifecycleCallback=first as LifecycleCallback
                val lifecycle=target as w0_2
                // This has the same catch-up sequence as kind 5, for the other host type.
                if (lifecycle.b > 0) {
                    lifecycleCallback.onCreate(
                        if (lifecycle.c == null) null
                        else (lifecycle.c?.getBundle(second as String?))
                    )
                }
                if (lifecycle.b >= 2) {
                    lifecycleCallback.onStart()
                }
                if (lifecycle.b >= 3) {
                    lifecycleCallback.onResume()
                }
                if (lifecycle.b >= 4) {
                    lifecycleCallback.onStop()
                }
            }
            7->{
                val runnable=target as e6.b_2
                val registration=runnable.c as i3_2
                val packageName=runnable.b as String?
                val installReferrerClient=first as b0_2
                val runnable2=registration.a
                val fragment=runnable2.j
                r3_2.k(fragment)
                fragment.z()
                val bundle = Bundle()
                bundle.putString("package_name", packageName)
                try {
                    val installReferrerService = installReferrerClient as z_2
                    val data = installReferrerService.z()
                    y_2.c(data, bundle)
                    val reply = installReferrerService.A(1, data)
                    val bundle2 = y_2.a(reply,Bundle.CREATOR) as Bundle?
                    reply.recycle()
                    if (bundle2 == null) {
                        val fragment3 = runnable2.i
                        r3_2.k(fragment3)
                        fragment3.g.b("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    val fragment2 = runnable2.i
                    r3_2.k(fragment2)
                    fragment2.g.c(e.message, "Exception occurred while retrieving the Install Referrer")
                }
                val fragment4 = runnable2.j
                r3_2.k(fragment4)
                fragment4.z()
                // This branch always ends by throwing, even after the referrer reply was read or a
                // failure was logged. Callers must expect this exception.
                throw IllegalStateException("Unexpected call on client side")
            }
            8->{
                val param=first as w3_2
                val appId=second as String
                val parameters=target as Bundle?
                val storage=param.b.c
                n5_2.H(storage)
                storage.z()
                storage.A()
                val analytics=storage.b as r3_2
                kotlin.jvm.internal.n_2.n(appId)
                kotlin.jvm.internal.n_2.n("dep")
                TextUtils.isEmpty("")
                val eventParams: v9.p_2
                // Null keys and null values are logged and removed through the iterator while the
                // copy is walked. Removing through the iterator avoids a concurrent-modification
                // failure, and working on a copy leaves the caller's bundle unchanged.
                if (parameters != null && !parameters.isEmpty) {
                    val bundle = Bundle(parameters)
                    val iterator = bundle.keySet().iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        if (key == null) {
                            val logger = analytics.i
                            r3_2.k(logger)
                            logger.g.b("Param name can't be null")
                        } else {
                            val utils = analytics.l
                            r3_2.i(utils)
                            val value = utils.D(bundle.get(key), key)
                            if (value != null) {
                                val utils2 = analytics.l
                                r3_2.i(utils2)
                                utils2.Q(bundle, key, value)
                                continue
                            }
                            val logger = analytics.i
                            r3_2.k(logger)
                            logger.j.c(analytics.r.e(key), "Param value can't be null")
                        }
                        iterator.remove()
                    }
                    eventParams = v9.p_2(bundle)
                } else {
                    // Null or empty parameters still store an empty parameter set, which
                    // overwrites any earlier defaults for the app.
                    eventParams = v9.p_2(Bundle())
                }
                val parser = storage.c.g
                n5_2.H(parser)
                val builder = i2_2.p()
                if (builder.c) {
                    builder.f()
                    builder.c = false
                }
                i2_2.B(0L, builder.b as i2_2)
                for (key in eventParams.a.keySet()) {
                    val paramBuilder = m2_2.p()
                    paramBuilder.h(key)
                    val value = eventParams.a.get(key)
                    kotlin.jvm.internal.n_2.r(value)
                    parser.Y(paramBuilder, value)
                    builder.i(paramBuilder)
                }
                val data = (builder.d() as i2_2).b()
                val logger = analytics.i
                r3_2.k(logger)
                logger.y.d(analytics.r.d(appId), "Saving default event parameters, appId, data size", data.size)
                val values = ContentValues()
                values.put("app_id", appId)
                values.put("parameters", data)
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so the row for this
                    // app_id is replaced rather than duplicated. A result of -1 means the insert
                    // failed and is only logged.
                    if (storage.S().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        val logger2 = analytics.i
                        r3_2.k(logger2)
                        logger2.g.c(a3_2.I(appId), "Failed to insert default event parameters (got -1). appId")
                    }
                } catch (e: SQLiteException) {
                    val logger2 = analytics.i
                    r3_2.k(logger2)
                    logger2.g.d(a3_2.I(appId), "Error storing default event parameters. appId", e)
                }
            }
            9->{
                val param=target as w3_2
                param.b.f()
                val event=first as v9.c_2
                if (event.c.d() == null) {
                    param.b.n(event,second as u5_2?)
                }else{
                    param.b.q(event,second as u5_2?)
                }
            }
            10->{
                val param=target as w3_2
                var event=first as q_2
                // A campaign event whose source is the referrer broadcast or the referrer API is
                // renamed to "_cmpx" and logged as filtered. It still continues through the rest
                // of the branch under the new name.
                if ("_cmp" == event.a) {
                    val params = event.b
                    if (params != null && params.a.size() != 0) {
                        val string = params.a.getString("_cis")
                        if ("referrer broadcast" == string || "referrer API" == string) {
                            val logger = param.b.b()
                            logger.r.c(event.toString(),"Event has been filtered ")
                            event = q_2("_cmpx", event.b, event.c, event.d)
                        }
                    }
                }
                val name = event.a
                val appMetadata = second as u5_2
                val analyticsService = param.b
                val configStore = analyticsService.a
                val parser = analyticsService.g
                n5_2.H(configStore)
                if (configStore.M(appMetadata.a)) {
                    val appId = appMetadata.a
                    analyticsService.b().y.c(appId,"EES config found for")
                    val configStore2 = analyticsService.a
                    n5_2.H(configStore2)
                    var product: f0_2? = null
                    if (!TextUtils.isEmpty(appId)) {
                        product = configStore2.k.c(appId) as f0_2?
                    }
                    if (product != null) {
                        val eventState = product.c
                        var applied = false
                        try {
                            n5_2.H(parser)
                            val map = parser.X(event.b.d(), true)
                            val eventName = y5.c_2.h0(name, m_2.i, m_2.g) ?: name
                            val obj = com.google.android.gms.internal.measurement.b_2(eventName, event.d, map)
                            applied = product.b(obj)
                        } catch (e: com.google.android.gms.internal.measurement.v0_2) {
                            analyticsService.b().g.d(appMetadata.b, "EES error. appId, eventName", name)
                        }
                        // If the rules engine fails or does not apply, the original event is
                        // logged once and the branch returns.
                        if (!applied) {
                            analyticsService.b().y.c(name, "EES was not applied to event")
                            val n = param.b
                            n.f()
                            n.i(event, appMetadata)
                            return
                        }
                        // When the engine's current event differs from the original, the edited
                        // version replaces the event before it is logged.
                        if (product.c.c as com.google.android.gms.internal.measurement.b_2 !=
                            product.c.b as com.google.android.gms.internal.measurement.b_2) {
                            analyticsService.b().y.c(name, "EES edited event")
                            n5_2.H(parser)
                            event = parser.R(eventState.c as com.google.android.gms.internal.measurement.b_2)
                        }
                        val j = param.b
                        j.f()
                        j.i(event, appMetadata)
                        // Events created by the engine are logged after the main event, each one
                        // separately with the same app metadata.
                        if (!(product.c.d as List<*>).isEmpty()) {
                            for (eventDetails in eventState.d as List<com.google.android.gms.internal.measurement.b_2>) {
                                analyticsService.b().y.c(eventDetails.a, "EES logging created event")
                                n5_2.H(parser)
                                val newEvent = parser.R(eventDetails)
                                val k = param.b
                                k.f()
                                k.i(newEvent, appMetadata)
                            }
                        }
                        return
                    }
                    // A config exists but no engine instance is loaded, so execution falls through
                    // to the plain logging below.
                    analyticsService.b().y.c(appId, "EES not loaded for")
                }
                val m = param.b
                m.f()
                m.i(event, appMetadata)
            }
            11->{
                val service = target as w3_2
                service.b.f()
                service.b.j(first as q_2?, second as String?)
            }
            12->{
                val worker=target as w3_2
                worker.b.f()
                val colletionUser=first as p5_2
                val userAttributeParcel=colletionUser
                if (userAttributeParcel.d() == null) {
                    val a11 = worker.b
                    a11.o(userAttributeParcel,second as u5_2?)
                } else {
                    val a12 = worker.b
                    a12.s(userAttributeParcel,second as u5_2?)
                }
            }
            13->{
                val atomicReference= first as AtomicReference<String?>
                // The caller is expected to wait on this reference. notify() in the finally block
                // wakes it whatever the outcome: success, consent denied, missing service or a
                // remote failure. The monitor is held for the whole branch, as notify() requires.
                synchronized(atomicReference){
                    try{
                        val analytics=(target as a5_2).b as r3_2
                        val settings=analytics.h
                        r3_2.i(settings)
                        val consentSettings=settings.F()
                        if(consentSettings.f(v9.f_2.ANALYTICS_STORAGE)){
                            val client = target as a5_2
                            val service = client.e
                            if(service==null){
                                val logger=(client.b as r3_2).i
                                r3_2.k(logger)
                                logger.g.b("Failed to get app instance id")
                            }else{
                                kotlin.jvm.internal.n_2.r(second as u5_2?)
                                atomicReference.set(service.x(second as u5_2?))
                                val appInstanceId = atomicReference.get()
                                if(appInstanceId!=null){
                                    val state=((target as a5_2).b as r3_2).A
                                    r3_2.j(state)
                                    state.h.set(appInstanceId)
                                    val settings2=((target as a5_2).b as r3_2).h
                                    r3_2.i(settings2)
                                    settings2.g.m(appInstanceId)
                                }
                                (target as a5_2).K()
                            }
                        }else{
                            val logger=((target as a5_2).b as r3_2).i
                            r3_2.k(logger)
                            logger.l.b("Analytics storage consent denied; will not get app instance id")
                            val state=((target as a5_2).b as r3_2).A
                            r3_2.j(state)
                            state.h.set(null)
                            val settings2=((target as a5_2).b as r3_2).h
                            r3_2.i(settings2)
                            settings2.g.m(null)
                            // When consent is denied, the cached instance id is cleared in both
                            // places and the waiting caller gets null.
                            atomicReference.set(null)
                        }

                    } catch (e: RemoteException) {
                        val analytics = (target as a5_2).b as r3_2
                        val fragment = analytics.i
                        r3_2.k(fragment)
                        fragment.g.c(e, "Failed to get app instance id")
                    } finally {
                        (atomicReference as Object).notify()
                    }

                }

            }
            14->{
                val appMetadata = first as u5_2?
                val client=target as a5_2
                var appInstanceId: String? = null
                try{
                    val analytics=client.b as r3_2
                    val settings=analytics.h
                    r3_2.i(settings)
                    val consentSettings=settings.F()
                    if(consentSettings.f(v9.f_2.ANALYTICS_STORAGE)){
                        val service=client.e
                        if(service==null){
                            val logger=(client.b as r3_2).i
                            r3_2.k(logger)
                            logger.g.b("Failed to get app instance id")
                        }else{
                            kotlin.jvm.internal.n_2.r(appMetadata)
                            appInstanceId=service.x(appMetadata)
                            if(appInstanceId!=null){
                                val state=(client.b as r3_2).A

                                r3_2.j(state)
                                state.h.set(appInstanceId)

                                val settings2=(client.b as r3_2).h
                                r3_2.i(settings2)

                                settings2.g.m(appInstanceId)
                            }
                            client.K()
                        }
                    }else{
                        val logger=(client.b as r3_2).i
                        r3_2.k(logger)

                        logger.l.b("Analytics storage consent denied; will not get app instance id")
                        val state=(client.b as r3_2).A
                        r3_2.j(state)
                        state.h.set(null)

                        val settings2=(client.b as r3_2).h
                        r3_2.i(settings2)
                        settings2.g.m(null)

                    }


                } catch (e: RemoteException) {
                    val analytics =(client.b) as r3_2
                    val fragment= analytics.i
                    r3_2.k(fragment)
                    fragment.g.c(e, "Failed to get app instance id")
                }finally {
                    val f = client.b as r3_2
                    val fs=f.l
                    r3_2.i(fs)
                    fs.X(appInstanceId, second as k0_2?)
                }
            }
            15->{
                val client = target as a5_2
                val service: s2_2? = client.e
                if (service == null) {
                    val logger = (client.b as r3_2).i
                    r3_2.k(logger)
                    logger.g.b("Failed to send default event parameters to service")
                } else {
                    try {
                        kotlin.jvm.internal.n_2.r(first as u5_2?)
                        service.l(second as Bundle?, first as u5_2?)
                    } catch (e: RemoteException) {
                        val logger = (client.b as r3_2).i
                        r3_2.k(logger)
                        logger.g.c(e, "Failed to send default event parameters to service")
                    }
                }
            }
            16->{
                val jobHandler=first as o1.q_2
                val logger=second as a3_2
                val jobParameters=target as JobParameters?
                logger.y.b("AppMeasurementJobService processed last upload request.")

                val d5Var = jobHandler.a as d5_2
                d5Var.c(jobParameters)
            }
            17->{
                // Without a header view there is nothing to animate, so the branch returns at
                // once.
                val header=this.second as View?
                if(header==null){
                    return
                }
                val behavior=target as da.h_2<View>
                val scroller=behavior.d
                if(scroller!=null){
                    if(scroller.computeScrollOffset()){
                        behavior.C(first as CoordinatorLayout, header, behavior.d.currY)
                        // While the scroller is still moving, the header offset follows it, and
                        // this same runnable is reposted for the next animation frame.
                        header.postOnAnimation(this)
                    }else{
                        // Once the fling ends, the final state is settled, including any lift
                        // update.
                        val appBarBehavior=this.target as AppBarLayout.BaseBehavior<AppBarLayout>
                        appBarBehavior.I(first as CoordinatorLayout,header as AppBarLayout)
                        if(header.l){
                            header.f(header.g(AppBarLayout.BaseBehavior.E(first as CoordinatorLayout)))
                        }
                    }
                }
            }
            18->{
                val updater=target as com.google.android.material.badge.BadgeDrawable
                updater.updateBadgeCoordinates(first as View, second as FrameLayout?)
            }
            19->{
                val queue = target as tc.b_2
                queue.b(first as oc.a_2?, second as k_2?)
                (queue.h.c as AtomicInteger).set(0)
                // Each kind-19 run waits for an exponential backoff before returning. The step is
                // 60000 ms divided by the queue's rate field, multiplied by base raised to the
                // attempt count. For example, with a rate of 10 and a base of 2, attempt 3 waits
                // 6000 × 8 = 48000 ms.
                val d60 = 60000.0 / queue.a
                val attempts = queue.a()
                val base = queue.b
                val backoff = Math.pow(base, attempts.toDouble()) * d60
                // The wait is capped at one hour (3600000 ms), so attempts beyond the cap all
                // sleep the same length.
                val delay = Math.min(3600000.0, backoff)
                val str = "Delay for: "
                val locale = Locale.US
                val args = arrayOf<Any>(delay / 1000.0)
                val delayFormat = String.format(locale, "%.2f", *args)
                val messageBuilder = StringBuilder(str)
                messageBuilder.append(delayFormat)
                messageBuilder.append(" s for report: ")
                messageBuilder.append((first as oc.a_2).b)
                val message = messageBuilder.toString()
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                try {
                    // The sleep blocks the calling thread for the whole delay, so this kind must
                    // run on a worker thread and never on the main looper.
                    Thread.sleep(delay.toLong())
                } catch (e: InterruptedException) {
                    // an interrupted wait simply ends early
                }
            }
            20->{
                val orderFragment = first as BaseActivity
                orderFragment.dismissDialogs()
                orderFragment.showAlertDialog("", second as String?,
                    AppCache.getInstance().translateOrDefault("ok", "OK"),
                    n6.f_2(target as OrderFragment,3))
            }
            21->{
                val marker = (first as OrderFragment).driverMarker
                if (marker != null) {
                    val latLngInterpolator = LatLngInterpolator()
                    val markerPos = marker.a()
                    val handler = Handler()
                    val elapsed = SystemClock.uptimeMillis()
                    val interpolator = LinearInterpolator()
                    val finalLatLng = second as LatLng
                    // An existing marker is animated from its current position toward the new
                    // point by the posted runnable, using a linear interpolator and the start time
                    // taken here.
                    handler.post(ti.n_2(
                        elapsed,
                        interpolator,
                        first as OrderFragment,
                        latLngInterpolator,
                        markerPos,
                        finalLatLng,
                        handler
                    ))
                } else {
                    val scaleUpMarkerOptions = s9.c_2()
                    val thpLatLng = second as LatLng
                    scaleUpMarkerOptions.d(thpLatLng)
                    // Anchor 0.5, 0.5 centres the driver icon on its coordinate.
                    scaleUpMarkerOptions.e=0.5f
                    scaleUpMarkerOptions.f=0.5f
                    scaleUpMarkerOptions.d=Utils.getBitmapDescriptor(R.drawable.ic_marker_driver, target as MainActivity)
                    val cameApiBaseMap = (first as OrderFragment).googleMap
                    (first as OrderFragment).driverMarker = cameApiBaseMap!!.b(scaleUpMarkerOptions)
                }
            }
            22->{
                val cf = AppCache.getInstance()
                val store = cf.getConcept()
                // Get the maximum cancellation status
                val maxCancellationStatus = store!!.orderCancellationMaxStatus

                val driverName = (first as OrderDetails).getDriverName()
                val driverCondition = (driverName == null || driverName.isEmpty())
                val orderDetails = first as OrderDetails
                // Driver details show only for delivery orders, matched by either delivery label
                // with case ignored, that also have a driver name. The phone row is added only
                // when a mobile number is present.
                when {
                    !driverCondition &&
                            (orderDetails.getDeliveryOption().equals("deliver", true) ||
                                    orderDetails.getDeliveryOption().equals("ايصال", true)) -> {
                        val of = (second) as OrderFragment
                        of.binding.driverNameLayout.setVisibility(View.VISIBLE)
                        of.binding.driverNameTitle.setText(AppCache.getInstance().translateOrDefault("driver_name_caps", "DRIVER NAME"))
                        of.binding.driverName.setText(orderDetails.getDriverName())
                        val driverMobile = orderDetails.getDriverMobile()
                        if (!(driverMobile == null || driverMobile.isEmpty())) {
                            of.driverMobile = orderDetails.getDriverMobile()
                            of.binding.driverNumberLayout.setVisibility(View.VISIBLE)
                            of.binding.driverNumberTitle.setText(AppCache.getInstance().translateOrDefault("driver_number_caps", "DRIVER NUMBER"))
                            of.binding.driverNumber.text=orderDetails.getDriverMobile()
                            of.binding.driverNumberLayout.setOnClickListener(androidx.appcompat.widget.c_2(of,orderDetails,6))
                        }
                    }
                    else -> {
                        val of = second as OrderFragment
                        of.binding.driverNameLayout.setVisibility(View.GONE)
                        of.binding.driverNumberLayout.setVisibility(View.GONE)
                    }
                }
                val od = target as OrderStatus
                // Cancellation is hidden once the status sequence passes the configured maximum.
                if (od.getSequence() > maxCancellationStatus) {
                    (second as OrderFragment).binding.cancelOrderButton.setVisibility(View.GONE)
                }
                // Finished orders hide tracking and cancel, and offer reorder only when the order
                // allows it.
                if (od.getSequence() >= OrderStatusType.FINISHED.value) {
                    val orderFragment = second as OrderFragment
                    orderFragment.binding.trackingLayout.setVisibility(View.GONE)
                    orderFragment.binding.cancelOrderButton.setVisibility(View.GONE)
                    orderFragment.binding.reorderButton.setVisibility(if (orderDetails.isReorderable) View.VISIBLE else View.GONE)
                }else{
                    (second as OrderFragment).binding.trackingLayout.setVisibility(View.VISIBLE)
                }
                // Live driver tracking applies only to delivery orders whose status lies between
                // delivery-in-progress and arrived-at-customer, both inclusive.
                if ((orderDetails.getDeliveryOption().equals("deliver", true) ||
                            orderDetails.getDeliveryOption().equals("ايصال", true)) &&
                    (od.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.value &&
                            od.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.value))
                {
                    try {
                        // Without a driver id the location views are hidden instead of tracked.
                        if ((first as OrderDetails).getDriverId() != null &&
                            (first as OrderDetails).getDriverId().isNotEmpty()) {
                            val actualOrderDetails = first as OrderDetails
                            // Show driver info view
                            (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.VISIBLE)
                            (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.VISIBLE)
                            ((second as OrderFragment)).trackDriver(actualOrderDetails.getDriverMobile())
                        } else {
                            ((second as OrderFragment).getActivity() as? MainActivity)?.let {
                                pi.c_2(8).invoke(it)
                            }
                            ((second as OrderFragment).getActivity() as? NavigationActivity)?.let {
                                pi.c_2(9).invoke(it)
                            }
                            (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.GONE)
                            (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.GONE)
                        }
                        if ((second as OrderFragment).statusAdapter != null) {
                            (second as OrderFragment).statusAdapter!!.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.GONE)
                        (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.GONE)
                        ((second as OrderFragment).getActivity() as? MainActivity)?.let {
                            pi.c_2(10).invoke(it)
                        }
                        ((second as OrderFragment).getActivity() as? NavigationActivity)?.let {
                            pi.c_2(11).invoke(it)
                        }
                        if ((second as OrderFragment).statusAdapter != null) {
                            (second as OrderFragment).statusAdapter!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    ((second as OrderFragment).getActivity() as? MainActivity)?.let {
                        pi.c_2(12).invoke(it)
                    }
                    ((second as OrderFragment).getActivity() as? NavigationActivity)?.let {
                        pi.c_2(13).invoke(it)
                    }
                    if ((second as OrderFragment).statusAdapter != null) {
                        (second as OrderFragment).statusAdapter!!.notifyDataSetChanged()
                    }
                    (second as OrderFragment).binding.driverLocationLayout.setVisibility(View.GONE)
                    (second as OrderFragment).binding.driverLocationTitle.setVisibility(View.GONE)
                }
            }
            23->{
                val menuList=first as List<Any?>?
                if(menuList!=null&&!menuList.isEmpty()){
                    val fragment=second as NewMenuHomePageFragment
                    fragment.hideLoading()
                    fragment.binding.menuRecyclerView.setVisibility(View.VISIBLE)
                    if(fragment.menuAdapter==null){
                        fragment.menuAdapter=MenuAdapter(target as BaseActivity?, menuList, fragment)
                        fragment.binding.menuRecyclerView.setAdapter(fragment.menuAdapter)
                        fragment.menuAdapter!!.notifyDataSetChanged()
                    }else{
                        // The adapter is reattached if the view lost it, for example after the
                        // view was recreated, and is then refreshed with the new items.
                        if(fragment.binding.menuRecyclerView.getAdapter()==null){
                            fragment.binding.menuRecyclerView.setAdapter(fragment.menuAdapter)
                        }
                        if(fragment.menuAdapter!=null){
                            fragment.menuAdapter!!.items = menuList
                            fragment.menuAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // A pending deep link is consumed only after it opens a category or an item. A
                    // link of any other kind returns early and stays stored.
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
                        param.database.storeDao().deleteByChannel(param.applicationId)
                        param.database.facilityDao().deleteByChannel(param.applicationId)
                    }
                    param.database.storeDao().insertAll((first as List<StoreDb>).toTypedArray())
                    param.database.facilityDao().insertAll((second as List<FacilityEntity>).toTypedArray())
                } catch (err:ArrayIndexOutOfBoundsException){
                    err.printStackTrace()
                }
            }

            else->{
                val roomDatabase = first as AppDatabase
                val channel=second as String?
                val async = target as StoreSelectionPresenter
                try {
                    // Both lists are rebuilt from scratch on each run, so stores from earlier runs
                    // do not accumulate.
                    async.nearbyStores = ArrayList()
                    async.stores = ArrayList()
                    val stores = roomDatabase.storeDao().getByChannel(channel)
                    for (s in stores) {
                        val store = Store.parseStore(JSONObject(s.data))
                        var yet: Boolean = store.getAttributes().getPickupEnabled() == 1
                        if (yet) {
                            async.nearbyStores.add(store)
                        }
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
                    val facilities = roomDatabase.facilityDao().getByChannel(channel)
                    val facilityList = ArrayList<Facility>()
                    for (s in facilities) {
                        facilityList.add(
                            GsonProvider.createGson().fromJson(s.data, Facility::class.java)
                        )
                    }
                    // Facilities are joined to stores by id, and the contains() check keeps
                    // repeated runs from adding duplicates.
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
                    err.printStackTrace()
                }
                // A new single-thread executor is created on every run for the follow-up task.
                Executors.newSingleThreadExecutor().execute(ti.i_2(async, 4))
                val v = async.view
                v.showRatings(async.nearbyStores, async.stores)
            }

        }
    }
}
