package app.database.dao

import android.database.Cursor
import androidx.navigation.a0
import app.background.StatementPool
import app.http.ApiClientBuilder
import app.http.CacheSettings
import app.http.ConfigParser
import app.http.DeferredCall
import app.http.DeviceInfoProvider
import app.http.ExecutorHolder
import app.http.FailureResult
import app.http.Result
import app.http.ServiceEndpoint
import app.http.SettingsHolder
import app.http.StringKey
import app.http.SuccessResult
import app.remote.ContextResolver
import com.ixravel.database.entities.FacilityEntity
import com.ixravel.solosdk.util.BooleanTypeAdapter
import common.ServerConfig
import converter.JsonConverter
import logging.LogLevel
import logging.LoggingInterceptor
import netutil.Durations
import network.HttpClient
import network.HttpClientBuilder
import network.RequestInterceptor
import outcome.Failures
import persistence.Database
import persistence.SqlQuery
import persistence.UpsertAdapter
import report.Execution
import report.ExecutionInfo
import report.Frame
import report.SymbolInfo
import sql.SqlStatement
import store.ConfigStore
import task.ByteArraySource
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The five untyped fields hold different things per constructor: an HTTP client setup, execution
 * or symbol builder values, a database with adapters, or config fetch inputs.
 */
class FacilityDao {
    @JvmField
    var database: Any? = null
    @JvmField
    var service: Any? = null
    @JvmField
    var cryptor: Any? = null
    @JvmField
    var httpClient: Any? = null
    @JvmField
    var interceptors: Any? = null

    constructor(i: Int) {
        // Only the value 5 sets up the HTTP client; any other value leaves every field null.
        if (i == 5) {
            val serverConfig = ServerConfig.instance
            val baseUrl = serverConfig.url
            val builder = ApiClientBuilder()
            builder.setBaseUrl(baseUrl)

            // Booleans go through BooleanTypeAdapter, so every JSON boolean in a response is read
            // by that adapter.
            val gson = com.google.gson.GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .create()
            builder.converterFactories.add(JsonConverter.create(gson))

            this.database = builder
            this.service = builder.build()

            val loggingInterceptor = LoggingInterceptor(0)
            loggingInterceptor.level = LogLevel.BODY

            cryptor = loggingInterceptor

            val httpBuilder = HttpClientBuilder()
            // The connect, write and read timeouts are all five minutes.
            val unit = TimeUnit.MINUTES
            httpBuilder.connectTimeout(5L, unit)
            httpBuilder.writeTimeout = Durations.toMillis(5L, unit)
            httpBuilder.readTimeout(5L, unit)

            httpClient = httpBuilder
            // Starts empty; createService copies these interceptors into the client builder.
            interceptors = ArrayList<RequestInterceptor>()
        }
    }

    fun buildExecution(): ExecutionInfo {
        var missing = ""
        if (database == null) {
            missing += " execution"
        }
        // Only database and interceptors are required; the other three values may be null.
        if (interceptors == null) {
            missing += " uiOrientation"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ExecutionInfo(
            database as Execution?,
            service as Frame?,
            cryptor as Frame?,
            httpClient as Boolean?,
            interceptors as Int?
        )
    }

    fun buildSymbolInfo(): SymbolInfo {
        var missing = ""
        if (database == null) {
            missing += " pc"
        }
        if (service == null) {
            missing += " symbol"
        }
        if (httpClient == null) {
            missing = androidx.compose.foundation.text.b_2.q(missing, " offset")
        }
        if (interceptors == null) {
            missing = androidx.compose.foundation.text.b_2.q(missing, " importance")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return SymbolInfo(
            database as Long?,
            service as String?,
            cryptor as String?,
            httpClient as Long?,
            interceptors as Int?
        )
    }

    constructor(info: ExecutionInfo) {
        this.database = info.execution
        this.service = info.entry
        this.cryptor = info.exit
        this.httpClient = info.isActive
        this.interceptors = info.uiOrientation
    }

    constructor(db: Database) {
        this.database = db
        this.service = DaoUpsertAdapter(this, db, 1)
        this.cryptor = DaoDeleteAdapter(this, db, 1)
        this.httpClient = FacilityStatement(db, 0)
        this.interceptors = FacilityStatement(db, 1)
    }

    /**
     * httpClient holds the default settings that fetchData returns whenever the fetch or the parse
     * fails.
     */
    constructor(database: ConfigStore, service: ServiceEndpoint, cryptor: ConfigParser, interceptors: StringKey) {
        val defaultConfig = DeviceInfoProvider.DEFAULT_CONFIG
        this.database = database
        this.service = service
        this.cryptor = cryptor
        this.httpClient = defaultConfig
        this.interceptors = interceptors
    }

    // Falls back to the default settings when the download or the parsing fails.
    fun fetchData(): CacheSettings {
        val key = (this.interceptors as StringKey).value()
        val url = (this.service as ServiceEndpoint).baseUrl + "/" + key

        val responseResult: Result = ContextResolver.resolve(a0(url, 18))

        val configResult = when (responseResult) {
            is SuccessResult -> {
                val body = responseResult.value as ByteArray
                (this.cryptor as ConfigParser).parseConfig(body, this.httpClient as CacheSettings)
            }
            is FailureResult -> responseResult
        }

        val extractedResult = when (configResult) {
            is SuccessResult -> SuccessResult((configResult.value as SettingsHolder).settings)
            is FailureResult -> configResult
        }

        // A failure at any step falls back to the default settings instead of throwing.
        val builtinsMap: CacheSettings = when (extractedResult) {
            is SuccessResult -> extractedResult.value as CacheSettings
            is FailureResult -> this.httpClient as CacheSettings
        }

        val callable = a0(this, 20)
        val task = DeferredCall(2, callable)
        // Scheduling the follow-up task is best effort; a submit error is wrapped and does not
        // stop the settings being returned.
        val scheduleResult: Any = try {
            ExecutorHolder.THREAD_POOL.submit(ByteArraySource(1, task))
            Unit
        } catch (e: Throwable) {
            Failures.create(e)
        }
        com.bumptech.glide.f_2.e(scheduleResult)

        return builtinsMap
    }

    // Adds the registered interceptors that the client does not have yet before building the service.
    fun createService(c: Class<*>): Any? {
        // The contains check keeps repeated calls from adding the same interceptor twice.
        for (interceptor in this.interceptors as List<RequestInterceptor>) {
            if (!(httpClient as HttpClientBuilder).interceptors.contains(interceptor)) {
                (httpClient as HttpClientBuilder).addInterceptor(interceptor)
            }
        }
        (this.database as ApiClientBuilder).callFactory = HttpClient(this.httpClient as HttpClientBuilder)
        // Rebuilds the client each call so that interceptors registered since the last call take
        // effect.
        val apiClient = (this.database as ApiClientBuilder).build()
        this.service = apiClient
        return apiClient.create(c)
    }

    fun deleteById(id: String?) {
        (this.database as Database).assertNotSuspendingTransaction()
        val stmt: SqlStatement = (this.interceptors as StatementPool).acquire()
        // A null id binds SQL NULL, and "id = NULL" matches no rows.
        if (id == null) { stmt.bindNull(1) } else { stmt.bindString(1, id) }
        (this.database as Database).beginTransaction()
        try {
            stmt.executeUpdateDelete()
            (this.database as Database).setTransactionSuccessful()
        } finally {
            (this.database as Database).endTransaction()
            (this.interceptors as StatementPool).release(stmt)
        }
    }

    fun findByApplicationId(applicationId: String?): ArrayList<FacilityEntity> {
        // Returns an empty list when nothing matches the application id.
        val sql = "SELECT * FROM facilities WHERE application_id = ?"
        val stmt: SqlQuery = SqlQuery.acquire(1, sql)
        if (applicationId == null) { stmt.bindNull(1) } else { stmt.bindString(1, applicationId) }
        (this.database as Database).assertNotSuspendingTransaction()
        val cursor: Cursor = kotlin.jvm.internal.n_2.F(this.database as Database, stmt)
        try {
            val idIndex = com.google.crypto.tink.internal.w.f(cursor, "id")
            val applicationIdIndex = com.google.crypto.tink.internal.w.f(cursor, "application_id")
            val dataIndex = com.google.crypto.tink.internal.w.f(cursor, "data")
            val list = ArrayList<FacilityEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val entity = FacilityEntity()
                if (cursor.isNull(idIndex)) {
                    entity.id = null
                } else {
                    entity.id = cursor.getString(idIndex)
                }
                if (cursor.isNull(applicationIdIndex)) {
                    entity.applicationId = null
                } else {
                    entity.applicationId = cursor.getString(applicationIdIndex)
                }
                if (cursor.isNull(dataIndex)) {
                    entity.data = null
                } else {
                    entity.data = cursor.getString(dataIndex)
                }
                list.add(entity)
            }
            return list
        } finally {
            // The cursor and the query are always released, even when reading a row throws.
            cursor.close()
            stmt.release()
        }
    }

    fun insertAll(vararg entities: FacilityEntity) {
        (this.database as Database).assertNotSuspendingTransaction()
        (this.database as Database).beginTransaction()
        try {
            (this.service as UpsertAdapter<FacilityEntity>).upsert(entities)
            (this.database as Database).setTransactionSuccessful()
        } finally {
            (this.database as Database).endTransaction()
        }
    }

    companion object {
        @JvmField
        var instance: FacilityDao? = null
    }
}
