/*
 * AppHelper is one class that plays many unrelated roles. The integer kind picks the role, and the
 * three untyped slots primary, secondary and tertiary hold that role's collaborators. Each
 * constructor sets kind and fills the slots in its own order. Each method casts the slots to the
 * types its role expects, so calling it on an object built for another role throws a
 * ClassCastException, or a NullPointerException when a slot is null. Only decodeBitmap,
 * getImageType and toString branch on kind; every other method assumes the caller built the
 * matching role.
 */
package app.data

import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipDescription
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.http.FailureResult
import app.http.HttpMethod
import app.http.MockLocationRequest
import app.http.PackageList
import app.http.PackageListProvider
import app.http.PackageSource
import app.http.ParallelTasks
import app.http.RequestEnvironment
import app.http.SuccessResult
import app.core.TwilightState
import androidx.constraintlayout.solver.GoalStrengths
import androidx.constraintlayout.solver.PriorityGoalRow
import androidx.constraintlayout.solver.SolverVariable
import androidx.fragment.app.Fragment
import coil.ImageLoader
import coil.memory.HardwareBitmapBlocklistAccess
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.target.ViewTarget
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.model.MutablePair
import com.airbnb.lottie.network.FileExtension
import com.airbnb.lottie.utils.Logger
import com.bumptech.glide.util.pool.PoolableStates
import com.google.android.gms.common.api.Api
import translation.TranslationHelper
import app.api.SessionPrefs
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ScheduledFuture
import java.util.zip.ZipInputStream
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import androidx.core.util.Pools
import com.google.android.datatransport.Priority
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.HttpResponse

/**
 * Implementing Glide's ResourceTranscoder, androidx Pools.Pool and a Task completion listener lets
 * one object be handed to each of those APIs. transcode, acquire, release and onComplete each read
 * the slots as filled by their matching constructor.
 */
@Suppress("UNCHECKED_CAST")
class AppHelper : ResourceTranscoder<Drawable, ByteArray>, Pools.Pool<Any>, OnCompleteListener<String?> {
    // Selects which variant the shared members act on.
    @JvmField
    var kind: Int

    /**
     * First untyped slot. Its type depends on kind: for example the "LanguageStorage"
     * SharedPreferences for kind 0, an ArrayList of widgets for kind 7, or an InputStreamRewinder
     * for kind 17.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot. For example it holds the LocationManager for kind 4, the BaseHttpStack
     * for kind 15, or the shared BasicMeasure.Measure for kind 7.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third untyped slot. For example it holds the optional LottieUrlCache for kind 13, the byte
     * pool for kind 15, or the root container laid out by measureLayout for kind 7.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Only kind is set. All three slots stay null until setters such as setBackendName and
     * setPriority, or direct field writes, fill them.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Language role. applyLanguage updates both resource objects stored here, the context's own
     * and the application context's, so both pick up the chosen locale.
     */
    constructor(context: Context) {
        kind = 0
        primary = context.getSharedPreferences("LanguageStorage", Context.MODE_PRIVATE)
        secondary = context.resources
        tertiary = context.applicationContext.resources
    }

    /**
     * Location role. queryLastLocation reads the LocationManager from secondary; tertiary starts
     * as a fresh TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 4
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    /**
     * Lottie network role. The application context is kept rather than the given context. A cache
     * is created only for a non-null cacheKey, and the key itself is not stored. With a null key,
     * parseAndCache parses straight from the connection and writes no files.
     */
    constructor(context: Context, url: String?, cacheKey: String?) {
        kind = 13
        val applicationContext = context.applicationContext
        primary = applicationContext
        secondary = url
        tertiary = if (cacheKey == null) null else LottieUrlCache(applicationContext)
    }

    /**
     * Delegates to the generic constructor with kind 9: the intent's data Uri, action and MIME
     * type become primary, secondary and tertiary, which toString prints for kind 9.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 9)

    /**
     * File-descriptor decoding role (kind 18). The pool and the parser list are passed to
     * Preconditions.checkNotNull before being stored; decodeBitmap and getImageType reach this role through their
     * else branches.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, arrayPool: ArrayPool) {
        kind = 18
        Preconditions.checkNotNull(arrayPool)
        primary = arrayPool
        Preconditions.checkNotNull(parsers)
        secondary = parsers
        // Wrapping the descriptor lets decodeBitmap and getImageType rewind it before each read.
        // The slot order differs from kind 17: here the pool is primary and the rewinder is
        // tertiary.
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    constructor(fragment: Fragment?) {
        kind = 22
        primary = fragment
    }

    /**
     * Constraint layout role. collectMatchConstraints refills the list in primary, every
     * measureWidget call reuses the single Measure in secondary, and measureLayout lays out the
     * container in tertiary.
     */
    constructor(layout: ConstraintWidgetContainer?) {
        kind = 7
        primary = ArrayList<Any?>()
        secondary = BasicMeasure.Measure()
        tertiary = layout
    }

    /**
     * Response bodies are read through a byte pool whose size is fixed here at 4096.
     */
    constructor(stack: BaseHttpStack) : this(stack, ByteArrayPool(4096))

    /**
     * Network role. The stack is stored in both primary and secondary. performRequest executes
     * through secondary and reads response bodies with the pool in tertiary.
     */
    constructor(stack: BaseHttpStack?, pool: ByteArrayPool?) {
        kind = 15
        secondary = stack
        primary = stack
        tertiary = pool
    }

    /**
     * Pick the tertiary helper by platform level: below 26, or at 26 and above when Coil's device
     * blocklist is set, it is ImmutableHardwareBitmapService(false). Otherwise 26 and 27 get
     * LimitedFileDescriptorHardwareBitmapService and 28 and later get ImmutableHardwareBitmapService(true).
     */
    constructor(imageLoader: ImageLoader?, systemCallbacks: NetworkStatus?) {
        kind = 12
        primary = imageLoader
        secondary = systemCallbacks
        tertiary =
            if (Build.VERSION.SDK_INT >= 26) if (!HardwareBitmapBlocklistAccess.isBlocked()) if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) LimitedFileDescriptorHardwareBitmapService() else ImmutableHardwareBitmapService(
                true
            ) else ImmutableHardwareBitmapService(
                false
            ) else ImmutableHardwareBitmapService(false)
    }

    /**
     * Generic constructor: the fourth argument becomes kind, so the caller chooses the role, and
     * the three values go into the slots in order.
     */
    constructor(p02: Any?, p14: Any?, p24: Any?, size: Int) {
        kind = size
        primary = p02
        secondary = p14
        tertiary = p24
    }

    /**
     * The id goes into tertiary, not primary, while the builder and key fill primary and
     * secondary.
     */
    constructor(id: String?, callback: Api.AbstractClientBuilder<*, *>?, config: Api.ClientKey<*>?) {
        kind = 28
        tertiary = id
        primary = callback
        secondary = config
    }

    /**
     * Kind 21 keeps the amount, currency and parameter bundle in the slots in argument order.
     */
    constructor(amount: BigDecimal?, currency: Currency?, parameters: Bundle?) {
        kind = 21
        primary = amount
        secondary = currency
        tertiary = parameters
    }

    /**
     * Builds the request URL. A value is picked within environment.range, falling back to its first
     * value when the pick fails, and it fills the first placeholder of environment.urlFormat.
     * environment.name fills the second.
     */
    constructor(environment: RequestEnvironment) {
        kind = 24
        val range = environment.range
        val name = environment.name
        // If random() throws, for instance because the range holds no values, the range's first
        // value is used instead.
        val selectedValue = runCatching { range.random() }.getOrDefault(range.first)
        // The chosen value fills the first placeholder and the name the second. For example, a
        // format of "%d-%s" with value 3 and name "x" gives "3-x".
        val format = String.format(
            environment.urlFormat, *arrayOf<Any?>(selectedValue, environment.name)
        )
        val parse = Uri.parse(format)
        val buildUpon = parse.buildUpon()
        val value1 = environment.queryKey
        // The query value is queryPrefix, a slash, then path. appendQueryParameter percent-encodes
        // it, so the slash appears encoded in the final URL.
        val context1 = (environment.queryPrefix + "/" + environment.path)
        buildUpon.appendQueryParameter(value1, context1)
        // g() reads this URL string from primary, b() reads the GET method from secondary, and c()
        // reads the empty header map from tertiary.
        primary = buildUpon.build().toString()
        secondary = HttpMethod.GET
        tertiary = emptyMap<String, String>()
    }

    /**
     * Kind 5 slot order: client in tertiary, callback in primary, component name in secondary.
     */
    constructor(client: android.support.customtabs.ICustomTabsService?, callback: android.support.customtabs.ICustomTabsCallback?, componentName: ComponentName?) {
        kind = 5
        tertiary = client
        primary = callback
        secondary = componentName
    }

    /**
     * Stream decoding role. Primary is the rewinder over the stream, secondary the array pool, and
     * tertiary the parser list. Both checkNotNull calls run before anything is stored.
     */
    constructor(arrayPool: ArrayPool, stream: java.io.InputStream?, parsers: List<*>) {
        kind = 17
        Preconditions.checkNotNull(arrayPool)
        secondary = arrayPool
        Preconditions.checkNotNull(parsers)
        tertiary = parsers
        // The rewinder buffers through the same array pool. decodeBitmap and getImageType call
        // rewindAndGet and reset before each read, so the header check and the decode both start
        // at the beginning.
        primary = InputStreamRewinder(stream, arrayPool)
    }

    constructor(owner: Any?, listener: Any?) {
        kind = 29
        primary = owner
        secondary = listener
    }

    /**
     * Pool role. acquire takes objects from the backing pool in tertiary and falls back to the
     * factory in primary when it is empty. release runs the resetter in secondary before returning
     * an object.
     */
    constructor(pool: Pools.Pool<Any>?, factory: Any?, resetter: Any?) {
        kind = 20
        tertiary = pool
        primary = factory
        secondary = resetter
    }

    /**
     * writeFieldsAndGet writes into the MutablePair created here and returns the source kept in
     * tertiary.
     */
    constructor(source: Any?) {
        kind = 14
        primary = MutablePair<Any?>()
        tertiary = source
    }

    /**
     * Primary stays null here, so toString for kind 6 prints only the brackets and "null" unless
     * primary is assigned later.
     */
    constructor(first: PriorityGoalRow?, second: PriorityGoalRow?) {
        kind = 6
        tertiary = first
        secondary = second
    }

    /**
     * A null name is rejected at once. Otherwise buildEvent reads the name from primary.
     */
    fun setBackendName(bn: String?) {
        if (bn == null) {
            throw NullPointerException("Null backendName")
        }
        primary = bn
    }

    /**
     * buildEvent reads the priority stored in tertiary.
     */
    fun setPriority(p: Priority?) {
        if (p == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = p
    }

    /**
     * Every missing property is collected before throwing. For example, with both missing the
     * message reads "Missing required properties: backendName priority". The extras in secondary
     * are optional and may stay null.
     */
    fun buildEvent(): TransportContext {
        var str = ""
        if (primary as String? == null) {
            str += " backendName"
        }

        if (tertiary as Priority? == null) {
            str += " priority"
        }

        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return TransportContext.builder().setBackendName(primary as String).setExtras(secondary as ByteArray?)
            .setPriority(tertiary as Priority).build()
    }

    /**
     * Same check as buildEvent: primary is the delta, secondary the maximum allowed delay, and
     * tertiary the flag set. For example, a missing delta and missing flags give " delta flags" in
     * the message.
     */
    fun buildConfig(): SchedulerConfig.ConfigValue {
        var str = ""
        if (primary as Long? == null) {
            str += " delta"
        }

        if (secondary as Long? == null) {
            str += " maxAllowedDelay"
        }

        if (tertiary as Set<*>? == null) {
            str += " flags"
        }

        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return SchedulerConfig.ConfigValue.builder().setDelta(primary as Long).setMaxAllowedDelay(secondary as Long)
            .setFlags(tertiary as Set<SchedulerConfig.Flag>).build()
    }

    /**
     * The task's result is never inspected: success or failure both remove the key and cancel the
     * future.
     */
    override fun onComplete(task: Task<String?>) {
        val instance = primary as PendingCalls
        val key = secondary as String?
        val future = tertiary as ScheduledFuture<*>
        synchronized(instance.pending) {
            val pending = instance.pending
            // The removal runs while holding the pending map's own lock, so other code
            // synchronizing on that map sees it atomically.
            pending.remove(key)
        }
        // cancel(false) stops the scheduled future from starting but does not interrupt it if it
        // is already running.
        future.cancel(false)
    }

    fun a(): Map<String, String> {
        return emptyMap()
    }

    fun b(): HttpMethod {
        return secondary as HttpMethod
    }

    /**
     * The object is marked recycled and reset before it goes back to the pool, so whoever takes it
     * next starts from reset state.
     */
    override fun release(p0: Any): Boolean {
        if (p0 is FactoryPools.Poolable) {
            PoolableStates.setRecycled(p0, true)
        }
        (secondary as FactoryPools.Resetter<Any?>).reset(p0)
        // The backing pool's answer is returned; with androidx's SimplePool, false means the pool
        // was full and the object is not kept.
        return (tertiary as Pools.Pool<Any>).release(p0)
    }

    fun c(): Map<String, String> {
        return tertiary as Map<String, String>
    }

    fun d(): Uri {
        return primary as Uri
    }

    fun e() {
    }

    fun f(): Uri {
        return tertiary as Uri
    }

    fun g(): String {
        return primary as String
    }

    fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    /**
     * Objects come from the backing pool first; only an empty pool makes the factory create a new
     * one.
     */
    override fun acquire(): Any? {
        var acquire = (tertiary as Pools.Pool<Any>).acquire()
        // Log level 2 is Log.VERBOSE, so the creation message is written only when verbose logging
        // for "FactoryPools" is enabled.
        if (acquire == null) {
            val created = (primary as FactoryPools.Factory<*>).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + created.javaClass)
            }
            acquire = created
        }
        // Both reused and newly created poolable objects are marked not recycled before being
        // handed out.
        if (acquire is FactoryPools.Poolable) {
            PoolableStates.setRecycled(acquire, false)
        }
        return acquire
    }

    fun i(): Any? {
        return null
    }

    fun j(): Context {
        return (primary as Toolbar).context
    }

    /**
     * A BitmapDrawable is wrapped with the bitmap pool in primary and handed to the bitmap
     * encoder. A GifDrawable goes to the encoder in tertiary; any other drawable yields null.
     */
    override fun transcode(
        p0: Resource<Drawable>, p1: Options
    ): Resource<ByteArray>? {
        val drawable = p0.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmap0 = drawable.bitmap
            // Glide's BitmapResource.obtain returns null for a null bitmap, so a BitmapDrawable
            // without a bitmap makes the !! throw a NullPointerException.
            return (secondary as ResourceTranscoder<Bitmap, ByteArray>).transcode(BitmapResource.obtain(bitmap0, primary as BitmapPool)!!, p1)
        } else if (drawable is GifDrawable) {
            // The GIF path passes the original resource and options through unchanged.
            return (tertiary as ResourceTranscoder<Drawable, ByteArray>).transcode(p0, p1)
        }
        return null
    }

    fun n(): Drawable {
        return secondary as Drawable
    }

    /**
     * A resource id of 0 means no resource, so the text held in tertiary is used instead.
     */
    fun p(resId: Int) {
        if (resId == 0) {
            return (primary as Toolbar).setNavigationContentDescription(tertiary as CharSequence?)
        }
        (primary as Toolbar).setNavigationContentDescription(resId)
    }

    /**
     * A null context does nothing. Otherwise the chosen language is normalized, recorded in
     * session prefs and preferences, set as the JVM default locale, and applied to both stored
     * resource objects and the window's layout direction.
     */
    fun applyLanguage(context: Context?) {
        if (context == null) return
        // The raw choice is read from "languageSetting", which saveLanguageSetting writes. The
        // device language is the fallback, and "en" is used if that lookup yields null.
        val languageCode = (primary as SharedPreferences).getString(
            "languageSetting",
            Locale.getDefault().language ?: "en"
        ) ?: "en"
        // Only en, ar and fr are kept; any other code becomes "en". For example, "de" becomes
        // "en".
        val languageCode2 = if (languageCode == "en" || languageCode == "ar" || languageCode == "fr") languageCode else "en"
        // Session prefs get a region tag: en becomes "en-us", fr stays "fr", and ar becomes
        // "ar-sa". These match getStoredLanguageTag and localeTag.
        if (languageCode2 == "en") {
            SessionPrefs.getInstance().setLanguage("en-us")
        } else if (languageCode2 == "fr") {
            SessionPrefs.getInstance().setLanguage("fr")
        } else {
            SessionPrefs.getInstance().setLanguage("ar-sa")
        }
        // The normalized code is written under "language". isEnglish, isFrench, isArabic and
        // getStoredLanguageTag read that key before "languageSetting". apply() writes
        // asynchronously.
        val editor = (primary as SharedPreferences).edit()
        editor.putString("language", languageCode2)
        editor.apply()
        val locale = Locale(languageCode2)
        // Locale.setDefault(Locale) changes every locale category, including the display default
        // that displayLocale returns.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        // When either resource object is null, the method returns here. By then, preferences,
        // session prefs and the default locale have already changed.
        if (secondary != null && tertiary != null) {
            (secondary as Resources).updateConfiguration(
                config, (secondary as Resources).displayMetrics
            )
            (tertiary as Resources).updateConfiguration(
                config, (secondary as Resources).displayMetrics
            )
            val configuration = (secondary as Resources).configuration
            configuration.setLocale(locale)
            context.applicationContext.createConfigurationContext(configuration)
            context.createConfigurationContext(configuration)
            try {
                // Layout direction 0 is left-to-right and 1 is right-to-left, so Arabic mirrors
                // the window. A context that is not an Activity throws ClassCastException, which
                // is caught and printed.
                val isLeftToRight =
                    languageCode2 == "en" || languageCode2 == "fr"
                (context as Activity).window.decorView.layoutDirection =
                    if (isLeftToRight) 0 else 1
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        } else {
            return
        }
    }

    /**
     * The code is saved unnormalized under "languageSetting". Normalization to en, ar or fr
     * happens only when applyLanguage or the getters read it.
     */
    fun saveLanguageSetting(languageCode: String?) {
        TranslationHelper.putString(primary as SharedPreferences, "languageSetting", languageCode)
    }

    /**
     * Lookup order is "language", then "languageSetting", then the device language. An unsupported
     * stored code such as "de" reports true.
     */
    val isEnglish: Boolean
        get() {
            val stored = (primary as SharedPreferences).getString(
                "language", (primary as SharedPreferences).getString(
                    "languageSetting",
                    Locale.getDefault().language
                )
            ) ?: "en"
            // Unsupported languages count as English.
            val supported = if (stored != "en" && stored != "ar" && stored != "fr") "en" else stored
            return supported.equals("en", true)
        }

    /**
     * No normalization happens here. A null or unsupported stored value simply fails to match "fr"
     * and gives false.
     */
    val isFrench: Boolean
        get() = (primary as SharedPreferences).getString(
            "language", (primary as SharedPreferences).getString(
                "languageSetting",
                Locale.getDefault().language
            )
        ).equals("fr", true)

    val isArabic: Boolean
        get() = (primary as SharedPreferences).getString(
            "language", (primary as SharedPreferences).getString(
                "languageSetting",
                Locale.getDefault().language
            )
        ).equals("ar", true)

    /**
     * French is checked before Arabic, and anything else falls back to "en".
     */
    val languageCode: String
        get() = if (isFrench) "fr" else if (isArabic) "ar" else "en"

    /**
     * Produces the same tags that applyLanguage gives to session prefs.
     */
    val localeTag: String
        get() = if (isFrench) "fr" else if (isArabic) "ar-sa" else "en-us"

    val locale: Locale
        get() = if (isFrench) Locale("fr") else if (isArabic) Locale("ar") else Locale("en")

    /**
     * Java's Locale upper-cases the country, so these become fr_FR, ar_SA and en_US.
     */
    val regionLocale: Locale
        get() = if (isFrench) {
            Locale("fr", "fr")
        } else if (isArabic) {
            Locale("ar", "sa")
        } else {
            Locale("en", "us")
        }

    /**
     * Uses the same lookup order as isEnglish. For example, a stored "de" becomes "en" and returns
     * "en-us".
     */
    fun getStoredLanguageTag(): String {
        var languageCode = (primary as SharedPreferences).getString(
            "language",
            (primary as SharedPreferences).getString(
                "languageSetting",
                Locale.getDefault().language
            )
        ) ?: "en"
        if (languageCode != "en" && languageCode != "ar" && languageCode != "fr") {
            languageCode = "en"
        }
        if (languageCode.equals("en", true)) {
            return "en-us"
        }
        if (languageCode.equals("fr", true)) {
            return "fr"
        }
        return "ar-sa"
    }

    /**
     * The argument is a location provider name. A disabled provider gives null.
     */
    fun queryLastLocation(str: String): Location? {
        try {
            // Any exception, such as a SecurityException when location permission is missing, is
            // logged and turned into null.
            if ((secondary as LocationManager).isProviderEnabled(str)) {
                return (secondary as LocationManager).getLastKnownLocation(str)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Returns the APK source directories of packages that request ACCESS_MOCK_LOCATION and whose
     * mock_location app-op check returns 0, the allowed mode. Primary is the package list
     * provider, secondary the PackageManager, and tertiary the AppOpsManager. Any throwable
     * anywhere yields an empty list.
     */
    fun mockLocationApps(request: MockLocationRequest): List<*> {
        val noPackages = emptyList<Any?>()
        var result: Any?
        try {
            // A missing collaborator is thrown as a plain Exception only so the outer catch
            // returns the empty list.
            if (secondary as PackageManager? == null || tertiary as AppOpsManager? == null || primary as PackageListProvider? == null) {
                throw Exception()
            }
            val source = request.source
            // INSTALLED asks the provider for the installed list, NONE uses no packages, and
            // CACHED reads the provider's cached value.
            val packages: List<*> = if (source == PackageSource.INSTALLED) {
                (primary as PackageListProvider).installed().packages
            } else if (source == PackageSource.NONE) {
                noPackages
            } else {
                if (source != PackageSource.CACHED) {
                    throw NoWhenBranchMatchedException()
                }
                ((primary as PackageListProvider).cached.value as PackageList).packages
            }
            // If the processor count cannot be read, one thread's worth of chunks is used instead.
            val processorCount: app.http.Result = try {
                val runtime = Runtime.getRuntime()
                SuccessResult(runtime.availableProcessors())
            } catch (e: Throwable) {
                FailureResult(e)
            }
            val threadCount = ((if (processorCount is SuccessResult) processorCount.value else 1) as Number).toInt()
            if (threadCount < 1) {
                throw IllegalArgumentException("")
            }
            val packageList: List<*> = packages.toList()
            val collected: Iterable<*>
            if (packageList.isEmpty()) {
                collected = noPackages
            } else {
                // Split the packages into one chunk per available processor.
                val chunkSize = (packageList.size + threadCount - 1) / threadCount
                // The chunk count is recomputed from chunkSize, so it can be below threadCount.
                // For example, 5 packages on 4 processors give chunkSize 2 and 3 chunks.
                val range = 0 until (packageList.size + chunkSize - 1) / chunkSize
                val chunks = ArrayList<List<*>>(range.count())
                val iterator: IntIterator = range.iterator()
                while (iterator.hasNext()) {
                    val chunkIndex = iterator.nextInt()
                    // Each chunk is a subList view of the copied list, bounded by its size so the
                    // last chunk may be shorter.
                    chunks.add(packageList.subList(chunkIndex * chunkSize, Math.min((chunkIndex + 1) * chunkSize, packageList.size)))
                }
                val tasks = ArrayList<() -> Any?>(chunks.size)
                for (chunk in chunks) {
                    // Each chunk's package names become their package infos, with the permissions
                    // they request.
                    tasks.add { chunk.map { (secondary as PackageManager).getPackageInfo(it as String, PackageManager.GET_PERMISSIONS) } }
                }
                // Chunk results are collected in the order of the outcomes returned, then
                // flattened back into one list.
                val outcomes = ParallelTasks.runAll(*tasks.toTypedArray())
                val chunkResults = ArrayList<List<*>>(outcomes.size)
                for (outcome in outcomes) {
                    // A single failed chunk rethrows its error, so the outer catch turns the whole
                    // call into an empty list rather than a partial result.
                    when (outcome) {
                        is SuccessResult -> chunkResults.add(outcome.value as List<*>)
                        is FailureResult -> throw outcome.error
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                collected = chunkResults.flatten()
            }
            val packageInfos = collected.toList()
            val mockApps = ArrayList<Any?>()
            for (item in packageInfos) {
                val info = item as PackageInfo
                var allowsMockLocation = false
                // A null requestedPermissions array counts as not requesting the permission.
                if (info.requestedPermissions?.contains("android.permission.ACCESS_MOCK_LOCATION") == true) {
                    val appOps = tertiary as AppOpsManager
                    val granted = runCatching {
                        // Any exception from the app-op check, including a missing
                        // applicationInfo, counts as not allowed.
                        appOps.checkOpNoThrow("android:mock_location", info.applicationInfo!!.uid, info.packageName) == 0
                    }
                    allowsMockLocation = granted.getOrDefault(false)
                }
                if (allowsMockLocation) {
                    mockApps.add(item)
                }
            }
            // The result is assigned before it is filled, so even an exception in this loop falls
            // to the catch, which replaces it with the empty list.
            val sourceDirs = ArrayList<String>()
            result = sourceDirs
            for (item in mockApps) {
                val info = item as PackageInfo
                // Packages without application info or a source directory are skipped rather than
                // failing the call.
                val sourceDir = runCatching {
                    val applicationInfo: ApplicationInfo = info.applicationInfo!!
                    applicationInfo.sourceDir!!
                }
                val path = sourceDir.getOrDefault(null)
                if (path != null) {
                    sourceDirs.add(path)
                }
            }
        } catch (e: Throwable) {
            result = noPackages
        }
        return result as List<*>
    }

    /**
     * Kind 16 decodes from a ByteBuffer in primary, kind 17 from the stream rewinder, and every
     * other kind from the descriptor rewinder in tertiary. Each path first returns its source to
     * the start.
     */
    fun decodeBitmap(sample: BitmapFactory.Options?): Bitmap? {
        return when (kind) {
            // rewind() resets the buffer's position to 0, so a buffer already read by getImageType
            // is decoded from its first byte.
            16 -> BitmapFactory.decodeStream(
                ByteBufferUtil.toStream((primary as ByteBuffer).rewind() as ByteBuffer),
                null,
                sample
            )

            // rewindAndGet followed by reset returns the buffered stream to its marked start
            // before decoding.
            17 -> {
                val stream = (primary as InputStreamRewinder).rewindAndGet()
                stream.reset()
                BitmapFactory.decodeStream(stream, null, sample)
            }

            else -> BitmapFactory.decodeFileDescriptor(
                (tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
                null,
                sample
            )
        }
    }

    /**
     * Slot positions differ per kind. Kind 16 reads parsers from secondary. Kind 17 reads parsers
     * from tertiary and the pool from secondary. Any other kind reads parsers from secondary and
     * the pool from primary.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        return when (kind) {
            // A buffer that comes back null from rewind reports UNKNOWN instead of being parsed.
            16 -> {
                val parsers = secondary as List<com.bumptech.glide.load.ImageHeaderParser>
                val buffer = (primary as ByteBuffer).rewind() as ByteBuffer?
                if (buffer == null) ImageType.UNKNOWN else ImageHeaderParserUtils.getType(parsers, buffer)
            }

            // The stream is rewound and reset so the header parsers read from the start, and
            // decodeBitmap rewinds again before decoding.
            17 -> {
                val parsers = tertiary as List<com.bumptech.glide.load.ImageHeaderParser>
                val stream = (primary as InputStreamRewinder).rewindAndGet()
                stream.reset()
                ImageHeaderParserUtils.getType(parsers, stream, secondary as ArrayPool)
            }

            else -> {
                val parsers = secondary as List<com.bumptech.glide.load.ImageHeaderParser>
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val arrayPool = primary as ArrayPool
                ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool)
            }
        }
    }

    @Throws(IOException::class)
    fun fetchUrl(): LottieResult<LottieComposition> {
        // The URL in secondary is fetched with a plain GET, and the connection is instrumented by
        // Firebase Performance Monitoring.
        Logger.debug("Fetching " + (secondary as String))
        // The connection is opened before the try block, so an error from URL parsing or
        // openConnection propagates as an exception rather than a LottieResult.
        val connection =
            FirebasePerfUrlConnection.instrument(URL(secondary as String).openConnection()) as HttpURLConnection
        connection.requestMethod = "GET"
        try {
            connection.connect()
            // Success needs both a 200 status and no error stream; anything else, such as 404,
            // becomes a failed LottieResult carrying the error body.
            if (connection.errorStream == null && connection.responseCode == 200) {
                val lottieResult = parseAndCache(connection)
                Logger.debug("Completed fetch from network. Success: " + (lottieResult.value != null))
                return lottieResult
            }
            // The error text joins the URL, the status code and the body read by readErrorBody.
            val errorBody = readErrorBody(connection)
            return LottieResult(
                IllegalArgumentException(
                    "Unable to fetch " + (secondary as String) + ". Failed with " + connection.responseCode + "\n" + errorBody
                )
            )
        } catch (e: Exception) {
            // Exceptions thrown inside the try block, including parse failures, are returned as a
            // failed LottieResult instead of being thrown. The finally block disconnects after the
            // return value is built.
            return LottieResult(e)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * A missing content type is treated as JSON, and any type containing "application/zip" is
     * treated as a zip archive.
     */
    @Throws(IOException::class)
    fun parseAndCache(obj: HttpURLConnection): LottieResult<LottieComposition> {
        val contentType: String? = obj.contentType
        // For example, "application/zip; charset=binary" still counts as zip because only a
        // substring match is made.
        val isZip = (contentType ?: "application/json").contains("application/zip")
        val extension: FileExtension
        val result: LottieResult<LottieComposition>
        if (isZip) {
            Logger.debug("Handling zip response.")
            extension = FileExtension.ZIP
            // With a cache, the body is first written to a temporary file and parsed from that
            // file, with the URL as the composition's cache key. Without a cache, the stream is
            // parsed directly with a null key.
            val cache = tertiary as LottieUrlCache?
            result = if (cache == null) LottieCompositionFactory.fromZipStreamSync(
                ZipInputStream(obj.inputStream), null
            ) else LottieCompositionFactory.fromZipStreamSync(
                ZipInputStream(
                    FileInputStream(
                        cache.writeTempCacheFile(
                            secondary as String,
                            obj.inputStream,
                            extension
                        )
                    )
                ), secondary as String
            )
        } else {
            Logger.debug("Received json response.")
            extension = FileExtension.JSON
            val cache = tertiary as LottieUrlCache?
            result = if (cache == null) LottieCompositionFactory.fromJsonInputStreamSync(
                obj.inputStream, null
            ) else LottieCompositionFactory.fromJsonInputStreamSync(
                FileInputStream(
                    File(
                        cache.writeTempCacheFile(
                            secondary as String,
                            obj.inputStream,
                            extension
                        ).absolutePath
                    )
                ), secondary as String
            )
        }
        // The temporary cache file is promoted only after a successful parse, so a failed download
        // leaves no final cache entry.
        val cache = tertiary as LottieUrlCache?
        if (cache != null && result.value != null) {
            val fileName = LottieUrlCache.filenameForUrl(secondary as String, extension, true)
            val tempFile = File(cache.parentDir(), fileName)
            // The final path is the temporary path with ".temp" removed.
            val finalPath = tempFile.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            val renamed = tempFile.renameTo(finalFile)
            Logger.debug("Copying temp file to real file (" + finalFile + ")")
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                Logger.warning("Unable to rename cache file " + tempFile.absolutePath + " to " + finalFile.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * The list in primary is cleared first, so it reflects only this layout's current children
     * whose width or height is MATCH_CONSTRAINT.
     */
    fun collectMatchConstraints(layout: ConstraintWidgetContainer) {
        (primary as ArrayList<Any?>).clear()
        val count = layout.mChildren.size
        for (index in 0 until count) {
            val widget = layout.mChildren.get(index) as ConstraintWidget
            val behaviors = widget.mListDimensionBehaviors
            val matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
            if (behaviors[0] == matchConstraint || behaviors[1] == matchConstraint) {
                (primary as ArrayList<Any?>).add(widget)
            }
        }
        // Invalidating the dependency graph makes the next solve rebuild it from the current
        // children.
        layout.mDependencyGraph.invalidateGraph()
    }

    /**
     * The pass argument is not read. The size is applied to the given layout, but the container in
     * tertiary is the one laid out.
     */
    fun measureLayout(
        layout: ConstraintWidgetContainer,
        pass: Int,
        width: Int,
        height: Int
    ) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        // Minimums are zeroed before setting the size because ConstraintWidget raises a width or
        // height to its minimum. The saved values are restored afterwards.
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        // Saved negative minimums are restored as 0.
        layout.minWidth = if (minWidth < 0) 0 else minWidth
        layout.minHeight = if (minHeight < 0) 0 else minHeight
        val root = tertiary as ConstraintWidgetContainer
        root.layout()
    }

    /**
     * Loops until the stack returns a 2xx or 304 response, or until the request's retry policy
     * rejects another attempt. Each attempt sends conditional headers taken from the request's
     * cache entry.
     */
    fun performRequest(imageRequest: Request<*>): NetworkResponse {
        val requestStart = SystemClock.elapsedRealtime()
        while (true) {
            Collections.emptyList<Any>()
            var httpResponse: HttpResponse? = null
            var responseContents: ByteArray? = null
            try {
                val map: Map<String, String>
                val cacheEntry = imageRequest.cacheEntry
                // Without a cache entry, no conditional headers are sent.
                if (cacheEntry == null) {
                    map = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    if (lastModified > 0L) {
                        // The timestamp is sent in the HTTP date format in GMT. For example, 0 ms
                        // after the epoch would be "Thu, 01 Jan 1970 00:00:00 GMT", but only
                        // values above 0 are sent.
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    map = headers
                }
                val response = (secondary as BaseHttpStack).executeRequest(imageRequest, map)
                httpResponse = response

                val statusCode = response.statusCode
                val responseHeaders = response.headers
                // 304 means the cached copy is still valid, so NetworkUtility builds the response
                // from the cache entry with the elapsed time.
                if (statusCode == 304) {
                    return NetworkUtility.getNotModifiedNetworkResponse(imageRequest, SystemClock.elapsedRealtime() - requestStart, responseHeaders)
                }
                val content: InputStream? = response.content
                // A response with no body stream is treated as an empty byte array.
                responseContents = if (content != null) {
                    NetworkUtility.inputStreamToBytes(content, response.contentLength, tertiary as ByteArrayPool)
                } else {
                    ByteArray(0)
                }
                NetworkUtility.logSlowRequests(SystemClock.elapsedRealtime() - requestStart, imageRequest, responseContents, statusCode)
                // A non-2xx status throws IOException so the catch can classify it. By then
                // httpResponse and responseContents are already set.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                return NetworkResponse(
                    statusCode,
                    responseContents,
                    false,
                    SystemClock.elapsedRealtime() - requestStart,
                    responseHeaders
                )
            } catch (e: IOException) {
                // Socket timeouts and retryable errors are passed to the retry policy. A malformed
                // URL, client errors, non-retryable server errors and other unexpected codes are
                // thrown at once.
                val err: Pair<String, VolleyError>
                if (e is SocketTimeoutException) {
                    err = Pair("socket", TimeoutError())
                } else {
                    if (e is MalformedURLException) {
                        throw RuntimeException("Bad URL " + imageRequest.url, e)
                    }
                    val failedResponse = httpResponse
                    if (failedResponse != null) {
                        val statusCode = failedResponse.statusCode
                        VolleyLog.e("Unexpected response code %d for %s", statusCode, imageRequest.url)
                        val contents = responseContents
                        if (contents != null) {
                            val responseHeaders = failedResponse.headers
                            val networkResponse = NetworkResponse(
                                statusCode,
                                contents,
                                false,
                                SystemClock.elapsedRealtime() - requestStart,
                                responseHeaders
                            )
                            // 401 and 403 become AuthFailureError and are offered to the retry
                            // policy. Other 4xx codes throw ClientError immediately.
                            if (statusCode != 401 && statusCode != 403) {
                                if (statusCode >= 400 && statusCode <= 499) {
                                    throw ClientError(networkResponse)
                                }
                                // Only 5xx codes on requests that allow server retries are
                                // retried. Any other code, such as 302, throws ServerError.
                                if (statusCode < 500 || statusCode > 599 || !imageRequest.shouldRetryServerErrors()) {
                                    throw ServerError(networkResponse)
                                }
                                err = Pair("server", ServerError(networkResponse))
                            } else {
                                err = Pair("auth", AuthFailureError(networkResponse))
                            }
                        } else {
                            // A status arrived but reading the body failed, so a NetworkError is
                            // offered to the retry policy.
                            err = Pair("network", NetworkError())
                        }
                    } else {
                        // No response at all means the connection failed; it is retried only when
                        // the request allows connection retries.
                        if (!imageRequest.shouldRetryConnectionErrors()) {
                            throw NoConnectionError(e)
                        }
                        err = Pair("connection", NoConnectionError())
                    }
                }
                // The marker prefix comes from the first element of the pair, for example
                // "socket-retry" or "server-timeout-giveup".
                val policy = imageRequest.retryPolicy
                val timeout = imageRequest.timeoutMs
                try {
                    // The policy signals giving up by throwing the VolleyError, which is rethrown
                    // after the give-up marker. Returning normally means another loop pass.
                    policy.retry(err.second)
                } catch (giveUp: VolleyError) {
                    imageRequest.addMarker(String.format("%s-timeout-giveup [timeout=%s]", err.first, timeout))
                    throw giveUp
                }
                imageRequest.addMarker(String.format("%s-retry [timeout=%s]", err.first, timeout))
            }
        }
    }

    /**
     * The single MutablePair is overwritten on every call, so values written earlier are lost. The
     * returned tertiary value never changes.
     */
    fun writeFieldsAndGet(p0: Any?, p1: Any?): Any? {
        (primary as MutablePair<Any?>).set(p0, p1)
        return tertiary
    }

    /**
     * Copies the widget's dimension behaviours and current size into the one shared Measure, runs
     * the measurer, and writes the measured size and baseline back to the widget.
     */
    fun measureWidget(
        measureStrategy: Int,
        widget: ConstraintWidget,
        measurer: BasicMeasure.Measurer
    ): Boolean {
        // The Measure is shared by every call on this object, so measuring one widget fully
        // overwrites the previous widget's values.
        val measure = secondary as BasicMeasure.Measure
        val behaviors = widget.mListDimensionBehaviors
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.width
        measure.verticalDimension = widget.height
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        val matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = measure.horizontalBehavior == matchConstraint
        val verticalMatch = measure.verticalBehavior == matchConstraint
        val horizontalUsesRatio = horizontalMatch && widget.mDimensionRatio > 0.0f
        val verticalUsesRatio = verticalMatch && widget.mDimensionRatio > 0.0f
        val matchConstraintDefaults = widget.mResolvedMatchConstraintDefault
        // When a match-constraint side has a positive dimension ratio and its resolved default is
        // 4, that side is handed to the measurer as FIXED.
        if (horizontalUsesRatio && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
        }
        if (verticalUsesRatio && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
        }
        // The measurer fills measuredWidth, measuredHeight, the baseline fields and
        // measuredNeedsSolverPass on the shared Measure.
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.setHasBaseline(measure.measuredHasBaseline)
        widget.setBaselineDistance(measure.measuredBaseline)
        // This overwrites the value set from measuredHasBaseline two lines above.
        widget.setHasBaseline(measure.measuredBaseline > 0)
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Builds Coil decode options from the request.
     */
    fun createRequest(k: ImageRequest, size: Size, scale: Scale): coil.decode.Options {
        val canUseRequestedConfig = (k.transformations.isEmpty() || HardwareBitmapBlocklistAccess.validTransformationConfigs().contains(k.bitmapConfig)) &&
                allowsHardwareConfig(k, k.bitmapConfig) && (tertiary as HardwareBitmapService).allowHardware(size)
        // The requested bitmap config is kept only when three conditions hold: there are no
        // transformations or the config is valid for them, allowsHardwareConfig agrees, and the
        // hardware service in tertiary allows this size. Otherwise ARGB_8888 is used.
        val config = if (canUseRequestedConfig) k.bitmapConfig else Bitmap.Config.ARGB_8888
        // When the network status in secondary reports offline, the network cache policy is forced
        // to DISABLED.
        val networkCachePolicy = if ((secondary as NetworkStatus).isOnline) k.networkCachePolicy else CachePolicy.DISABLED
        // Coil 1.4's Options carry neither the size nor a disk cache key or tags.
        return coil.decode.Options(
            k.context, config, k.colorSpace, scale, allowInexactSize(k),
            k.allowRgb565 && k.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8, k.premultipliedAlpha,
            k.headers, k.parameters, k.memoryCachePolicy, k.diskCachePolicy, networkCachePolicy
        )
    }

    /**
     * Kinds 6 and 9 get custom text; every other kind uses Object's default toString.
     */
    override fun toString(): String {
        return when (kind) {
            // Prints nine entries from GoalStrengths.of for the variable in primary, then the
            // variable itself. A null primary prints only "[ ] null".
            6 -> {
                val matrix = primary as SolverVariable?
                var text = "[ "
                if (matrix != null) {
                    for (index in 0 until 9) {
                        text = text + GoalStrengths.of(primary as SolverVariable)[index] + " "
                    }
                }
                text + "] " + (primary as SolverVariable?)
            }

            // Only non-null parts are included. For example, a URI with only a MIME type set
            // prints "NavDeepLinkRequest{ uri=… mimetype=text/plain }".
            9 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    builder.append(" uri=")
                    builder.append((primary as Uri?).toString())
                }
                if (secondary as String? != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if (tertiary as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                builder.append(" }").toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Shared holders: getInstance returns instance and throws NullPointerException until something
     * assigns it.
     */
    companion object {
        @JvmField
        var instance: AppHelper? = null

        @JvmField
        var secondInstance: AppHelper? = null

        /**
         * Returns the display-category default locale, which applyLanguage replaces through
         * Locale.setDefault.
         */
        @JvmStatic
        fun displayLocale(): Locale {
            return Locale.getDefault(Locale.Category.DISPLAY)
        }

        /**
         * A null config, API below 26, or any non-HARDWARE config is always allowed.
         */
        @JvmStatic
        fun allowsHardwareConfig(k_: ImageRequest, c: Bitmap.Config?): Boolean {
            if (c == null || Build.VERSION.SDK_INT < 26 || c != Bitmap.Config.HARDWARE) {
                return true
            }
            if (!k_.allowHardware) {
                return false
            }
            val target = k_.target
            // A hardware config is refused when the target view is attached to a window without
            // hardware acceleration. A detached view passes.
            if (target is ViewTarget<*>) {
                val view = target.view
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun readErrorBody(obj: HttpURLConnection): String {
            // Reading responseCode first makes the connection receive the response before the
            // error stream is used.
            obj.responseCode
            val reader = BufferedReader(InputStreamReader(obj.errorStream))
            val builder = StringBuilder()
            try {
                while (true) {
                    val line = reader.readLine()
                    if (line == null) {
                        break
                    }
                    // Every line, including the last, is followed by a newline. Failures while
                    // closing the reader are ignored.
                    builder.appendLine(line)
                }
            } finally {
                try {
                    reader.close()
                } catch (e: Exception) {
                }
            }
            return builder.toString()
        }

        /**
         * Synchronized on the companion, but it performs only the read; assignments to instance do
         * not take this lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppHelper {
            return instance!!
        }
    }
}
