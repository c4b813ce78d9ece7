package app.http

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The settings a remote config fetch yields (FacilityDao.fetchData); callers only pass them on. */
class CacheSettings

/** The parsed config, holding the settings that FacilityDao.fetchData returns. */
class SettingsHolder(@JvmField val settings: CacheSettings)

/** The outcome of one fetch step: a value or the error that stopped it. */
sealed class Result

class SuccessResult(@JvmField val value: Any?) : Result()

class FailureResult(@JvmField val error: Throwable) : Result()

/** Where the config is served from. */
class ServiceEndpoint(@JvmField val baseUrl: String)

/** The config's name under the endpoint. */
class StringKey(private val key: String) {
    fun value(): String = key
}

/** Turns the downloaded bytes into a SettingsHolder (SuccessResult) or a FailureResult. */
interface ConfigParser {
    fun parseConfig(body: ByteArray, defaults: CacheSettings): Result
}

object DeviceInfoProvider {
    /** The settings used until a fetch succeeds. */
    @JvmField
    val DEFAULT_CONFIG = CacheSettings()
}

object ExecutorHolder {
    @JvmField
    val THREAD_POOL: ExecutorService = Executors.newCachedThreadPool()
}
