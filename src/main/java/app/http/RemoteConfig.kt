package app.http

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The settings a remote config fetch yields (FacilityDao.fetchData); callers only pass them on. */
class CacheSettings

/** The parsed config, holding the settings that FacilityDao.fetchData returns. */
class SettingsHolder(@JvmField val settings: CacheSettings)

/** The outcome of one fetch step: a value or the error that stopped it. */
sealed class Result {
    /** A success that holds another result stands for that inner result. */
    fun flatten(): Result = if (this is SuccessResult && value is Result) value as Result else this
}

/**
 * The value may be null. flatten unwraps a Result held here by one level only.
 */
class SuccessResult(@JvmField val value: Any?) : Result()

class FailureResult(@JvmField val error: Throwable) : Result()

/** Where the config is served from. */
class ServiceEndpoint(@JvmField val baseUrl: String)

/** The config's name under the endpoint. */
class StringKey(private val key: String) {
    fun value(): String = key
}

/**
 * The SDK's config parser, made with its client, keys, identifier, switch and items (dispatch3.SwitchLambda kind 3).
 * Turns the downloaded bytes into a SettingsHolder (SuccessResult) or a FailureResult; the SDK's config format
 * is not available here, so parsing fails.
 */
open class ConfigParser(
        val client: HttpClient?,
        val primaryKey: String,
        val secondaryKey: String,
        val identifier: String,
        val enabled: Boolean,
        val items: List<*>
) {
    /**
     * This always yields a FailureResult; callers keep the defaults they passed in. It is open so
     * a subclass can supply the parsing.
     */
    open fun parseConfig(body: ByteArray, defaults: CacheSettings): Result =
            FailureResult(UnsupportedOperationException("The device SDK's config format is not available"))
}

/** The device facts the fingerprint SDK reads, taken from the application context (dispatch3.SwitchLambda kind 3). */
class DeviceInfoProvider(val context: Context) {
    /**
     * Each getter reads the context on every access; nothing is cached.
     */
    val identifier: String get() = context.packageName
    val label: CharSequence get() = context.applicationInfo.loadLabel(context.packageManager)
    val contentResolver: ContentResolver get() = context.contentResolver
    val packageManager: PackageManager get() = context.packageManager
    /**
     * Typed Any? because getSystemService can return null.
     */
    val sensorManager: Any? get() = context.getSystemService(Context.SENSOR_SERVICE)
    val userManager: Any? get() = context.getSystemService(Context.USER_SERVICE)
    /**
     * Wall-clock milliseconds; the value can jump back or forward when the device clock is
     * changed.
     */
    val clock: () -> Long = System::currentTimeMillis

    /** The SDK's own stores and sources; set by whoever sets the SDK up (nothing in the project does). */
    var cacheStore: Any? = null
    var preferences: Any? = null
    var storeAccess: Any? = null
    var systemInfo: Any? = null
    var featureSource: Any? = null
    var primaryProvider: Any? = null
    var decoder: Any? = null
    var secondaryStore: Any? = null
    var serviceHolder: Any? = null
    var secondaryProvider: Any? = null
    var displaySource: Any? = null
    var range: Any? = null

    companion object {
        /** The settings used until a fetch succeeds. */
        @JvmField
        val DEFAULT_CONFIG = CacheSettings()

        /** Which sensors the SDK reads; set with the SDK's setup (nothing in the project does). */
        @JvmField
        var sensorFilter: Any? = null
    }
}

/**
 * One cached pool for the whole process: threads are made as needed and reused, with no upper
 * bound on how many run at once.
 */
object ExecutorHolder {
    @JvmField
    val THREAD_POOL: ExecutorService = Executors.newCachedThreadPool()
}
