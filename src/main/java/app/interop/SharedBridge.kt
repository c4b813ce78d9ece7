/*
 * Collects unrelated helpers in one place: an instance class that answers several library callback
 * interfaces, mostly with fixed values or pass-through results, and a companion of static
 * utilities. The utilities merge HTTP cache headers, encode and decode JVM type descriptors, erase
 * type parameters, create Navigation argument types and find a NavController, reuse a SQLite
 * wrapper, and set up the Play Billing client through reflection. The companion holds four shared
 * instances and a mutable flag, and loadConfigFromJson uses `primary` as its CrashShieldHandler
 * key. In initBillingReflection, the SkuParamsWrapper setup must run before
 * SkuParamsWrapper.getInstance is read, and DialogUtils.instance is stored before start is called.
 */
package app.interop

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import okhttp3.Headers

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

import animation.KeyframeSource

import billing.DialogUtils
import billing.ProxyHandler
import billing.SkuParamsWrapper

import bridge.LocaleManagerBridge

import builtins.BuiltInsLookup

import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.e7_2

import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import decoding.DecodeListener

import app.descriptors.TypeParameterDescriptor as TypeParameterNode

import drawing.ImageListener

import app.core.ValueHolder

import hooks.LifecycleHook

import javatypes.FlexibilityKind
import javatypes.JavaTypeAttrs

import jvmtypes.JvmArrayDescriptor
import jvmtypes.JvmDescriptorType
import jvmtypes.JvmObjectDescriptor
import jvmtypes.JvmPrimitiveDescriptor

import com.airbnb.lottie.value.Keyframe


import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import measurement.FlagSupplier
import app.holder2.MeasurementFlags

import org.json.JSONException
import org.json.JSONObject

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapStore

import primitives.PrimitiveKind

import proto.TypeProto

import rules.ConfigParser

import com.facebook.FacebookSdk as SdkConfig

import com.facebook.internal.FetchedAppSettingsManager as AppSettingsManager

import sqlite.DatabaseWrapper

import support.SupportHelper

import types.BoundEraser
import types.SimpleType as SimpleTypeNode
import types.TypeArgument
import types.TypeArguments
import types.Attributes as TypeAttributeSet
import types.KotlinType as TypeNode
import app.types.Variance as VarianceKind

/**
 * The constructor argument is never read, so both constructors build the same stateless object;
 * the class keeps no fields, so any instance can stand in for any other.
 */
class SharedBridge @Suppress("UNUSED_PARAMETER") constructor(ignored: Any?) : LocaleManagerBridge, LifecycleHook,
    DecodeListener, KeyframeSource, GlideExecutor.UncaughtThrowableStrategy, FileLoader.FileOpener<ParcelFileDescriptor>,
    ResourceEncoder<GifDrawable>, ImageListener, FlagSupplier {
    /**
     * Passes a fresh placeholder object so callers need no argument; each of the four companion
     * instances is made this way.
     */
    constructor() : this(Any())

    /**
     * Returns the given method unchanged, including null, so callers get back exactly what they
     * passed in.
     */
    fun wrapTransformation(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    /**
     * Always answers false, so callers that check it never take the fallback path through this
     * object.
     */
    fun shouldUseFallback(): Boolean {
        return false
    }

    fun setActive(active: Boolean) {}
    fun setPaused(paused: Boolean) {}
    /**
     * Tells FileLoader that open and close below produce and release ParcelFileDescriptor values.
     */
    override fun getDataClass(): Class<ParcelFileDescriptor> {
        return ParcelFileDescriptor::class.java
    }

    override fun isValueChanged(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun onPrepare() {}
    override fun getCurrentKeyframe(): Keyframe<*>? {
        throw IllegalStateException("not implemented")
    }

    override fun create(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: SimpleTypeNode,
        upperBound: SimpleTypeNode
    ): TypeNode {
        throw IllegalArgumentException("This method should not be used.")
    }

    /**
     * Opens the file read-only; a missing file raises FileNotFoundException to the loader instead
     * of returning a descriptor, and each descriptor returned here must later be released through
     * close.
     */
    @Throws(FileNotFoundException::class)
    override fun open(file: File): ParcelFileDescriptor {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * SOURCE asks Glide to cache the original data, which matches encode writing the GIF's source
     * bytes rather than decoded frames.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Always false, so progress values are never served from a cache by this source.
     */
    override fun isCachedValueEnabled(progress: Float): Boolean {
        return false
    }

    override fun onRelease() {}
    /**
     * Together with getStartDelayProgress this covers the full 0 to 1 progress range with no delay
     * at the start.
     */
    override fun getEndProgress(): Float {
        return 1f
    }

    override fun getStartDelayProgress(): Float {
        return 0f
    }

    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        // The raw source bytes of the GIF are written as they are, and frames are not re-encoded.
        val drawable = data.get()
        // The flag starts unset and gets exactly one value on each path, true after a full write
        // and false after an IOException.
        var result: Boolean
        try {
            // The drawable's backing ByteBuffer holds the GIF as it was loaded, and toFile copies
            // it into the target file.
            ByteBufferUtil.toFile(drawable.buffer, file)
            result = true
        } catch (e: IOException) {
            // The warning is only written when the GifEncoder tag is loggable at WARN, and the
            // failure is reported to Glide through the false return.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            result = false
        }
        return result
    }

    /**
     * The throwable is only logged, when the tag allows ERROR, and is not rethrown, so the
     * executor carries on after a failed request.
     */
    override fun handle(e: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", e)
        }
    }

    /**
     * Releases a descriptor made by open; an IOException from close passes to the caller.
     */
    @Throws(IOException::class)
    override fun close(data: ParcelFileDescriptor) {
        data.close()
    }

    /**
     * Does nothing with the bitmap or the pool, so the bitmap is not handed back to the store
     * here.
     */
    override fun onDecodeComplete(bitmap: Bitmap, store: BitmapStore) {}
    /**
     * Returns the array unchanged, null included, so no filter is added or removed.
     */
    fun getFilters(filters: Array<InputFilter>?): Array<InputFilter>? {
        return filters
    }

    /**
     * The lock is this instance, and since each call builds a new SupportHelper, it only keeps two
     * constructions on the same object from overlapping.
     */
    @Synchronized
    fun createHelper(): SupportHelper {
        return SupportHelper()
    }

    /**
     * Always reports empty, whatever get returns.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun get(): Any? {
        val flags = MeasurementFlags.a
        c7_2.b.zza() as e7_2
        return (e7_2.H.b() as Long).toLong()
    }

    /**
     * The four instances are created when the companion is first loaded and are exposed to Java as
     * static fields through JvmField.
     */
    companion object {
        @JvmField
        val primary: SharedBridge = SharedBridge()
        @JvmField
        val secondary: SharedBridge = SharedBridge()
        @JvmField
        val tertiary: SharedBridge = SharedBridge()
        @JvmField
        val quaternary: SharedBridge = SharedBridge()
        /**
         * A plain static var with no synchronization around reads or writes.
         */
        @JvmField
        var enabled = false

        /**
         * Returns a new controller for the owner; the caller still has to attach it and restore
         * state before the owner's saved state can be used.
         */
        @JvmStatic
        fun createLifecycleHelper(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController.create(owner)
        }

        // Walks from the given destination up through its parents
        @JvmStatic
        fun hierarchyOf(destination: NavDestination) = generateSequence(destination) { it.parent }

        /**
         * Merges cached response headers with headers from a network revalidation. For example,
         * cached headers Warning: 110 x, Content-Type: text/html and ETag: a, combined with
         * network headers ETag: b and Connection: close, give Content-Type: text/html and ETag: b.
         * The warning is dropped, the content header stays from the cache, the cached ETag gives
         * way to the network one, and the network Connection header is left out.
         */
        @JvmStatic
        fun mergeHeaders(headers: Headers, networkHeaders: Headers): Headers {
            val builder = Headers.Builder()
            // Headers are read by index, from 0 to the header count.
            for (i in 0 until headers.size) {
                val fieldName = headers.name(i)
                val value = headers.value(i)
                // Only the first character of the warning value is checked, so any code from 100
                // to 199 is dropped while codes starting with 2 are kept.
                if ("Warning".equals(fieldName, ignoreCase = true) &&
                    value.startsWith(
                        "1",
                        ignoreCase = false
                    )
                ) {
                    continue  // drop 100-level freshness warnings
                }
                // A cached value is kept when it is a body-describing header, a hop-by-hop header,
                // or a name the network response lacks; otherwise the network copy added in the
                // second loop replaces it.
                if ("Content-Length".equals(fieldName, ignoreCase = true) ||
                    "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                    "Content-Type".equals(fieldName, ignoreCase = true) ||
                    !isEndToEndHeader(fieldName) ||
                    networkHeaders.get(fieldName) == null
                ) {
                    builder.add(fieldName, value)
                }
            }

            // Every end-to-end network header except the three content headers is added, repeated
            // names included, so network values take precedence for those fields.
            for (i in 0 until networkHeaders.size) {
                val fieldName = networkHeaders.name(i)
                if (!("Content-Length".equals(fieldName, ignoreCase = true) ||
                            "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                            "Content-Type".equals(fieldName, ignoreCase = true)) && isEndToEndHeader(
                        fieldName
                    )
                ) {
                    builder.add(fieldName, networkHeaders.value(i))
                }
            }

            return builder.build()
        }

        /**
         * Case-insensitive check against the fixed list of connection-level headers; a null name
         * matches none of them and so counts as end-to-end.
         */
        @JvmStatic
        fun isEndToEndHeader(fieldName: String?): Boolean {
            return (!"Connection".equals(fieldName, ignoreCase = true) && !"Keep-Alive".equals(
                fieldName,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) && !"Proxy-Authorization".equals(
                fieldName,
                ignoreCase = true
            ) && !"TE".equals(fieldName, ignoreCase = true) && !"Trailers".equals(
                fieldName,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(fieldName, ignoreCase = true) && !"Upgrade".equals(
                fieldName,
                ignoreCase = true
            ))
        }
        /**
         * Appends the route to the fixed navigation URI prefix; a null route gives an empty string
         * rather than a prefix with nothing after it.
         */
        @JvmStatic
        fun buildNavUri(route: String?): String {
            return if (route != null) "android-app://androidx.navigation/$route" else ""
        }
        /**
         * Ids at or below 0xffffff have no package byte and are returned as decimal text, so 42
         * becomes "42". Ids above it, such as 0x7f0a0012, are looked up and return the resource's
         * full name. Negative ids compare below the limit and are also returned as numbers, and a
         * failed lookup falls back to the number.
         */
        @JvmStatic
        fun getResourceNameOrId(resId: Int, context: Context): String {
            return try {
                if (resId <= 0xffffff) {
                    resId.toString()
                } else {
                    context.resources.getResourceName(resId)
                }
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        }

        /**
         * Non-Java attributes always yield the erased bound with out variance. Java attributes are
         * first forced to INFLEXIBLE unless they keep flexibility. A lower flexible bound then
         * yields the erased bound as invariant, while the other kinds depend on the parameter's
         * variance and on whether the bound's constructor has parameters.
         */
        @JvmStatic
        fun eraseTypeParameter(
            typeParameter: TypeParameterNode,
            typeAttr: TypeAttributeSet,
            typeParameterUpperBoundEraser: BoundEraser,
            erasedUpperBound: TypeNode
        ): TypeArgument {
            if (typeAttr !is JavaTypeAttrs) {
                return TypeArgument(
                    erasedUpperBound,
                    VarianceKind.OUT_VARIANCE
                )
            }

            var attrs: JavaTypeAttrs = typeAttr
            // Without this step a flexibility carried in from an outer use would choose the branch
            // below even when the attributes do not keep it.
            if (!attrs.keepsFlexibility) {
                attrs = attrs.withFlexibility(FlexibilityKind.INFLEXIBLE)
            }
            return when (attrs.flexibility) {
                FlexibilityKind.FLEXIBLE_LOWER_BOUND -> TypeArgument(
                    erasedUpperBound,
                    VarianceKind.INVARIANT
                )

                FlexibilityKind.INFLEXIBLE, FlexibilityKind.FLEXIBLE_UPPER_BOUND -> {
                    // A parameter that cannot appear in out position gets its default builtin
                    // bound as an invariant argument instead of an out projection.
                    if (!typeParameter.getVariance().allowsOutPosition) {
                        return TypeArgument(
                            BuiltInsLookup.of(typeParameter).defaultBound(),
                            VarianceKind.INVARIANT
                        )
                    }
                    val parameters = erasedUpperBound.constructor.parameters
                    // A bound whose constructor takes no parameters becomes a star projection of
                    // the parameter, for example a bound with zero type parameters, while a
                    // generic bound is kept and projected with out.
                    if (parameters.isEmpty()) {
                        TypeArguments.starProjection(typeParameter, attrs)
                    } else TypeArgument(
                        erasedUpperBound,
                        VarianceKind.OUT_VARIANCE
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        /**
         * The wrapper stored in the holder is reused while it wraps an equal database, and
         * otherwise it is replaced and written back. There is no locking, so concurrent callers
         * may each build and store their own wrapper, and a holder value of another type fails the
         * cast.
         */
        @JvmStatic
        fun getSqliteCache(refHolder: ValueHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
            var cache: DatabaseWrapper? = refHolder.value as DatabaseWrapper?
            if (cache == null || cache.database != sqLiteDatabase) {
                cache = DatabaseWrapper(sqLiteDatabase)
                refHolder.value = cache
            }
            return cache
        }
        /**
         * Arrays recurse on their element type, so a two-level int array gives "[[I". An object
         * type gives "L" + internal name + ";", for example "Ljava/lang/String;", and a primitive
         * with no kind gives "V".
         */
        @JvmStatic
        fun toDescriptor(type: JvmDescriptorType): String {
            return when (type) {
                is JvmArrayDescriptor -> "[" + toDescriptor(type.elementType)
                is JvmPrimitiveDescriptor -> type.kind?.desc ?: "V"
                is JvmObjectDescriptor -> "L" + type.internalName + ";"
                else -> throw NoWhenBranchMatchedException()
            }
        }
        @JvmStatic
        fun parseTypeDescriptor(representation: String): JvmDescriptorType {
            // An empty string throws here because there is no first character to read.
            val first = representation[0]
            // Search a primitive type by first char
            val primitiveKind = PrimitiveKind.values().firstOrNull {
                it.desc[0] == first
            }
            if (primitiveKind != null) {
                return JvmPrimitiveDescriptor(primitiveKind)
            }
            if (first == 'V') {
                return JvmPrimitiveDescriptor(null)
            }
            if (first == '[') {
                // Each leading [ adds one array level: "[[I" becomes an array of an array of the
                // primitive for I.
                return JvmArrayDescriptor(parseTypeDescriptor(representation.substring(1)))
            }
            if (first == 'L') {
                representation.endsWith(';')
            }
            // Any remaining first character is handled as an object descriptor by cutting the
            // first and last characters, so "Ljava/lang/String;" gives the internal name
            // "java/lang/String".
            return JvmObjectDescriptor(representation.substring(1, representation.length - 1))
        }
        /**
         * The name is stored as given; toDescriptor adds the L and ; later.
         */
        @JvmStatic
        fun fromInternalName(internalName: String): JvmObjectDescriptor {
            return JvmObjectDescriptor(internalName)
        }
        /**
         * The order of the checks decides the result: Parcelable wins over Serializable, and an
         * enum array skips the enum branch. Because Java enums are Serializable, an enum array
         * becomes SerializableArrayType, while a single enum becomes EnumType. Types matching none
         * of the checks give null.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createTypeAdapter(type: Class<*>, isArray: Boolean): NavType<*>? {
            return if (Parcelable::class.java.isAssignableFrom(type)) {
                if (isArray) NavType.ParcelableArrayType(type as Class<Parcelable>) else NavType.ParcelableType(type as Class<Any>)
            } else if (Enum::class.java.isAssignableFrom(type) && !isArray) {
                NavType.EnumType(type as Class<Enum<*>>)
            } else if (Serializable::class.java.isAssignableFrom(type)) {
                if (isArray) NavType.SerializableArrayType(type as Class<Serializable>) else NavType.SerializableType(type as Class<Serializable>)
            } else null
        }
        /**
         * Gives null when DialogUtils is marked as crashing or the read throws, and the throwable
         * is recorded with the handler so later calls return null at once.
         */
        @JvmStatic
        fun getEnabledFlag(): AtomicBoolean? {
            if (CrashShieldHandler.isObjectCrashing(DialogUtils::class.java)) {
                return null
            }
            return try {
                DialogUtils.initialized
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, DialogUtils::class.java)
                null
            }
        }

        /**
         * Follows the same shield pattern as getEnabledFlag, but reads the details cache instead.
         */
        @JvmStatic
        fun getCachedMap(): ConcurrentHashMap<*, *>? {
            if (CrashShieldHandler.isObjectCrashing(DialogUtils::class.java)) {
                return null
            }
            return try {
                DialogUtils.detailsCache
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, DialogUtils::class.java)
                null
            }
        }
        /**
         * Two shields are checked, first the class and then the primary instance; a throwable is
         * recorded against the level where it was caught, and that level is skipped on later
         * calls.
         */
        @JvmStatic
        fun loadConfigFromJson() {
            if (CrashShieldHandler.isObjectCrashing(SharedBridge::class.java)) {
                return
            }
            try {
                if (CrashShieldHandler.isObjectCrashing(primary)) {
                    return
                }
                try {
                    val settings = AppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false)
                    if (settings != null) {
                        val configJson = settings.rawAamRules
                        if (configJson != null) {
                            // The cache is emptied only when a rules string exists, and before
                            // parsing, so a malformed JSON string, whose JSONException is ignored,
                            // leaves the cache empty rather than stale.
                            ConfigCache.getAll().clear()
                            try {
                                val json = JSONObject(configJson)
                                ConfigParser.parse(json)
                            } catch (ignored: JSONException) {
                            }
                        }
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, primary)
                }
            } catch (th2: Throwable) {
                CrashShieldHandler.handleThrowable(th2, SharedBridge::class.java)
            }
        }

        /**
         * Runs in two phases. The first runs only while the SkuParamsWrapper initialized flag is
         * false: it reflects the SkuDetailsParams builder, stores a wrapper, and sets the flag.
         * The second runs on every call that finds a wrapper: it builds a BillingClient through
         * reflection, wraps it with the reflected methods in a new DialogUtils, stores it and
         * starts it, replacing any earlier instance.
         */
        @JvmStatic
        fun initBillingReflection(context: Context?) {
            val existingWrapper: SkuParamsWrapper? = SkuParamsWrapper.instance
            val enabledFlag: AtomicBoolean? = if (!CrashShieldHandler.isObjectCrashing(SkuParamsWrapper::class.java)) {
                try {
                    SkuParamsWrapper.initialized
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, SkuParamsWrapper::class.java)
                    null
                }
            } else {
                null
            }
            // The reflective lookup runs once per process flag: after the flag is set, later calls
            // go straight to the second phase.
            if (!enabledFlag!!.get()) {
                val skuDetailsParamsClazz = InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetailsParams")
                val builderClazz =
                    InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
                if (skuDetailsParamsClazz != null && builderClazz != null) {
                    val newBuilderMethod =
                        InAppPurchaseUtils.getMethod(skuDetailsParamsClazz, "newBuilder")
                    val setTypeMethod =
                        InAppPurchaseUtils.getMethod(builderClazz, "setType", String::class.java)
                    val setSkusListMethod = InAppPurchaseUtils.getMethod(
                        builderClazz,
                        "setSkusList", List::class.java
                    )
                    val buildMethod = InAppPurchaseUtils.getMethod(builderClazz, "build")
                    // The wrapper is stored only when all four builder methods were found;
                    // otherwise no instance is set and the second phase finds none.
                    if (newBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null) {
                        val wrapper = SkuParamsWrapper(
                            skuDetailsParamsClazz, builderClazz, newBuilderMethod,
                            setTypeMethod, setSkusListMethod, buildMethod
                        )
                        if (!CrashShieldHandler.isObjectCrashing(SkuParamsWrapper::class.java)) {
                            try {
                                SkuParamsWrapper.instance = wrapper
                            } catch (th2: Throwable) {
                                CrashShieldHandler.handleThrowable(th2, SkuParamsWrapper::class.java)
                            }
                        }
                    }
                }
                val initializedFlag: AtomicBoolean? = if (!CrashShieldHandler.isObjectCrashing(SkuParamsWrapper::class.java)) {
                    try {
                        SkuParamsWrapper.initialized
                    } catch (th3: Throwable) {
                        CrashShieldHandler.handleThrowable(th3, SkuParamsWrapper::class.java)
                        null
                    }
                } else {
                    null
                }
                // The flag is set even when the classes or methods were missing, so a failed
                // lookup is not retried on later calls.
                initializedFlag!!.set(true)
            }
            val currentVersionWrapper: SkuParamsWrapper? = SkuParamsWrapper.getInstance()
            if (currentVersionWrapper != null) {
                val billingClientClazz = InAppPurchaseUtils.getClass("com.android.billingclient.api.BillingClient")
                val purchaseClazz = InAppPurchaseUtils.getClass("com.android.billingclient.api.Purchase")
                val purchasesResultClazz =
                    InAppPurchaseUtils.getClass("com.android.billingclient.api.Purchase\$PurchasesResult")
                val skuDetailsClazz =
                    InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetails")
                val purchaseHistoryRecordClazz =
                    InAppPurchaseUtils.getClass("com.android.billingclient.api.PurchaseHistoryRecord")
                val skuDetailsResponseListenerClazz =
                    InAppPurchaseUtils.getClass("com.android.billingclient.api.SkuDetailsResponseListener")
                val purchaseHistoryResponseListenerClazz =
                    InAppPurchaseUtils.getClass("com.android.billingclient.api.PurchaseHistoryResponseListener")
                if (billingClientClazz != null && purchasesResultClazz != null && purchaseClazz != null && skuDetailsClazz != null
                    && skuDetailsResponseListenerClazz != null && purchaseHistoryRecordClazz != null && purchaseHistoryResponseListenerClazz != null
                ) {
                    val queryPurchasesMethod = InAppPurchaseUtils.getMethod(
                        billingClientClazz, "queryPurchases",
                        String::class.java
                    )
                    val getPurchasesListMethod = InAppPurchaseUtils.getMethod(purchasesResultClazz, "getPurchasesList")
                    val getPurchaseOriginalJsonMethod =
                        InAppPurchaseUtils.getMethod(purchaseClazz, "getOriginalJson")
                    val getSkuDetailsOriginalJsonMethod =
                        InAppPurchaseUtils.getMethod(skuDetailsClazz, "getOriginalJson")
                    val getPurchaseHistoryRecordOriginalJsonMethod =
                        InAppPurchaseUtils.getMethod(purchaseHistoryRecordClazz, "getOriginalJson")
                    // The params class held by the wrapper is the argument type used to find
                    // querySkuDetailsAsync below.
                    val skuDetailsParamsClazz: Class<*>? = if (!CrashShieldHandler.isObjectCrashing(currentVersionWrapper)) {
                        try {
                            currentVersionWrapper.paramsClass
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, currentVersionWrapper)
                            null
                        }
                    } else {
                        null
                    }
                    val querySkuDetailsAsyncMethod = InAppPurchaseUtils.getMethod(
                        billingClientClazz, "querySkuDetailsAsync", skuDetailsParamsClazz,
                        skuDetailsResponseListenerClazz
                    )
                    val queryPurchaseHistoryAsyncMethod = InAppPurchaseUtils.getMethod(
                        billingClientClazz,
                        "queryPurchaseHistoryAsync", String::class.java,
                        purchaseHistoryResponseListenerClazz
                    )
                    // A DialogUtils is built only when all seven reflected methods exist;
                    // otherwise the call ends without a billing client.
                    if (queryPurchasesMethod != null && getPurchasesListMethod != null && getPurchaseOriginalJsonMethod != null && getSkuDetailsOriginalJsonMethod != null && getPurchaseHistoryRecordOriginalJsonMethod != null && querySkuDetailsAsyncMethod != null && queryPurchaseHistoryAsyncMethod != null) {
                        val billingClientBuilderClazz =
                            InAppPurchaseUtils.getClass("com.android.billingclient.api.BillingClient\$Builder")
                        val purchasesUpdatedListenerClazz =
                            InAppPurchaseUtils.getClass("com.android.billingclient.api.PurchasesUpdatedListener")
                        var billingClient: Any? = null
                        if (billingClientBuilderClazz != null && purchasesUpdatedListenerClazz != null) {
                            val newBillingClientBuilderMethod =
                                InAppPurchaseUtils.getMethod(billingClientClazz, "newBuilder", Context::class.java)
                            val enablePendingPurchasesMethod =
                                InAppPurchaseUtils.getMethod(billingClientBuilderClazz, "enablePendingPurchases")
                            val setListenerMethod = InAppPurchaseUtils.getMethod(
                                billingClientBuilderClazz, "setListener",
                                purchasesUpdatedListenerClazz
                            )
                            val buildMethod = InAppPurchaseUtils.getMethod(billingClientBuilderClazz, "build")
                            if (newBillingClientBuilderMethod != null && enablePendingPurchasesMethod != null && setListenerMethod != null && buildMethod != null) {
                                // newBuilder is static, so there is no receiver; the context
                                // passed to this method is the only argument.
                                val billingClientBuilder = InAppPurchaseUtils.invokeMethod(billingClientClazz, newBillingClientBuilderMethod, null, context)
                                if (billingClientBuilder != null) {
                                    // The listener is a dynamic proxy of PurchasesUpdatedListener,
                                    // so calls on it are routed to ProxyHandler.
                                    val listener = Proxy.newProxyInstance(
                                        purchasesUpdatedListenerClazz.classLoader,
                                        arrayOf<Class<*>>(purchasesUpdatedListenerClazz),
                                        ProxyHandler(1)
                                    )
                                    // Each builder call returns the builder used as the receiver
                                    // of the next call; the chain stops at the first null, which
                                    // leaves billingClient null and skips the wrapper.
                                    val billingClientBuilderLTO = InAppPurchaseUtils.invokeMethod(billingClientBuilderClazz, setListenerMethod, billingClientBuilder, listener)
                                    if (billingClientBuilderLTO != null) {
                                        val billingClientBuilderLP = InAppPurchaseUtils.invokeMethod(billingClientBuilderClazz, enablePendingPurchasesMethod, billingClientBuilderLTO)
                                        if (billingClientBuilderLP != null) {
                                            billingClient = InAppPurchaseUtils.invokeMethod(billingClientBuilderClazz, buildMethod, billingClientBuilderLP)
                                        }
                                    }
                                }
                            }
                        }
                        if (billingClient != null) {
                            val dialogUtils = DialogUtils(
                                context,
                                billingClient, billingClientClazz, purchasesResultClazz,
                                purchaseClazz, skuDetailsClazz, purchaseHistoryRecordClazz,
                                skuDetailsResponseListenerClazz,
                                purchaseHistoryResponseListenerClazz, queryPurchasesMethod,
                                getPurchasesListMethod, getPurchaseOriginalJsonMethod,
                                getSkuDetailsOriginalJsonMethod,
                                getPurchaseHistoryRecordOriginalJsonMethod,
                                querySkuDetailsAsyncMethod,
                                queryPurchaseHistoryAsyncMethod,
                                currentVersionWrapper
                            )
                            // The instance is stored only when the DialogUtils class is not
                            // shielded, so the read-back below can see an older instance or none.
                            if (!CrashShieldHandler.isObjectCrashing(DialogUtils::class.java)) {
                                try {
                                    DialogUtils.instance = dialogUtils
                                } catch (th4: Throwable) {
                                    CrashShieldHandler.handleThrowable(th4, DialogUtils::class.java)
                                }
                            }
                            // Reads the stored instance back; a null result raises
                            // NullPointerException here rather than returning quietly.
                            val dsID = DialogUtils.getInstance()
                            if (dsID == null) {
                                throw NullPointerException("null cannot be cast to non-null type com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper")
                            }
                            // start runs under the same class shield, and a throwable from it is
                            // recorded rather than propagated.
                            if (!CrashShieldHandler.isObjectCrashing(DialogUtils::class.java)) {
                                try {
                                    dsID.start()
                                } catch (th5: Throwable) {
                                    CrashShieldHandler.handleThrowable(th5, DialogUtils::class.java)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * At each level, from the given fragment up through its parents, a NavHostFragment itself
         * or the primary navigation fragment of its parent manager is used. After that come the
         * fragment's view and then a DialogFragment's window decor view. parentFragmentManager
         * throws for a fragment that is not attached.
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) {
                    return current.navController
                }
                val primaryNavFragment = current.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController
                }
                current = current.parentFragment
            }

            // Try looking for one associated with the view instead, if applicable
            val view =
                fragment.view
            if (view != null) {
                // This lookup searches the view and its ancestors for a NavController and throws
                // IllegalStateException when none is set.
                return Navigation.findNavController(view)
            }

            // If the Fragment is a DialogFragment, fallback to its Dialog
            var decorView: View? = null
            val dialogFragment: DialogFragment? = fragment as? DialogFragment
            if (dialogFragment != null) {
                val dialog = dialogFragment.dialog
                if (dialog != null) {
                    val window = dialog.window
                    if (window != null) {
                        decorView = window.decorView
                    }
                }
            }
            // Reached only when no host, view or dialog window was found, so the fragment cannot
            // be linked to any NavController.
            if (decorView == null) {
                throw IllegalStateException(
                    "Fragment $fragment does not have a NavController set"
                )
            }
            return Navigation.findNavController(decorView)
        }
    }
}
