/*
 * Gives one class of five untyped fields four roles, set by the constructor. With i == 5 it
 * prepares a Retrofit builder and an OkHttp builder, which createService joins into an API client.
 * With a RoomDatabase it backs deleteById, findByApplicationId and insertAll on the facilities
 * table. With a store, endpoint, parser and key, fetchData downloads settings, falls back to a
 * default and queues a save. Another form copies an ExecutionInfo for buildExecution and
 * buildSymbolInfo. Each method casts fields to the types its constructor stored.
 */
package app.database.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.EntityInsertionAdapter
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import retrofit2.Retrofit
import app.http.CacheSettings
import app.http.ConfigParser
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
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import report.Execution
import report.ExecutionInfo
import report.Frame
import report.SymbolInfo
import store.ConfigStore
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

class FacilityDao {
    /**
     * Holds a Retrofit.Builder, a RoomDatabase, a ConfigStore or ExecutionInfo.execution,
     * depending on the constructor.
     */
    @JvmField
    var database: Any? = null
    /**
     * Holds the built Retrofit, the EntityUpsertAdapter, the ServiceEndpoint or
     * ExecutionInfo.entry.
     */
    @JvmField
    var service: Any? = null
    /**
     * Holds the logging interceptor, the EntityDeleteAdapter, the ConfigParser or
     * ExecutionInfo.exit.
     */
    @JvmField
    var cryptor: Any? = null
    /**
     * Holds the OkHttpClient.Builder, FacilityDeleteQuery 0, the default CacheSettings or
     * ExecutionInfo.isActive.
     */
    @JvmField
    var httpClient: Any? = null
    /**
     * Holds the list createService adds to the client, FacilityDeleteQuery 1, the StringKey or
     * ExecutionInfo.uiOrientation.
     */
    @JvmField
    var interceptors: Any? = null

    /**
     * Any value other than 5 leaves every field null, so both build methods then throw.
     */
    constructor(i: Int) {
        if (i == 5) {
            val serverConfig = ServerConfig.instance
            val baseUrl = serverConfig.url
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            // replies on the main thread, as Retrofit's Android platform gives them on a device
            builder.callbackExecutor { command -> android.os.Handler(android.os.Looper.getMainLooper()).post(command) }

            // Boolean::class.java is the primitive boolean class, so the adapter is registered for
            // primitive boolean values.
            val gson = com.google.gson.GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                .create()
            builder.converterFactories().add(GsonConverterFactory.create(gson))

            this.database = builder
            // Built before any client is set, so Retrofit uses its own default OkHttpClient until
            // createService rebuilds the service.
            this.service = builder.build()

            val loggingInterceptor = HttpLoggingInterceptor()
            // BODY logs headers and bodies of each request and response, once the interceptor is
            // added to a client.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            cryptor = loggingInterceptor

            val httpBuilder = OkHttpClient.Builder()
            val unit = TimeUnit.MINUTES
            // Connect, write and read each wait up to five minutes before failing.
            httpBuilder.connectTimeout(5L, unit)
            httpBuilder.writeTimeout(5L, unit)
            httpBuilder.readTimeout(5L, unit)

            httpClient = httpBuilder
            interceptors = ArrayList<Interceptor>()
        }
    }

    /**
     * Only database and interceptors are required; the others may be null. If both are null, the
     * message is "Missing required properties: execution uiOrientation".
     */
    fun buildExecution(): ExecutionInfo {
        var missing = ""
        if (database == null) {
            missing += " execution"
        }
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

    /**
     * Requires every field but cryptor; for example, null service and httpClient give "Missing
     * required properties: symbol offset".
     */
    fun buildSymbolInfo(): SymbolInfo {
        var missing = ""
        if (database == null) {
            missing += " pc"
        }
        if (service == null) {
            missing += " symbol"
        }
        if (httpClient == null) {
            missing = missing + " offset"
        }
        if (interceptors == null) {
            missing = missing + " importance"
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

    /**
     * Stores each ExecutionInfo value in the position buildExecution reads it from.
     */
    constructor(info: ExecutionInfo) {
        this.database = info.execution
        this.service = info.entry
        this.cryptor = info.exit
        this.httpClient = info.isActive
        this.interceptors = info.uiOrientation
    }

    /**
     * deleteById uses FacilityDeleteQuery 1 from interceptors and insertAll uses the adapter in
     * service.
     */
    constructor(db: RoomDatabase) {
        this.database = db
        this.service = EntityUpsertAdapter(this, db, 1)
        this.cryptor = EntityDeleteAdapter(this, db, 1)
        this.httpClient = FacilityDeleteQuery(db, 0)
        this.interceptors = FacilityDeleteQuery(db, 1)
    }

    constructor(database: ConfigStore, service: ServiceEndpoint, cryptor: ConfigParser, interceptors: StringKey) {
        val defaultConfig = DeviceInfoProvider.DEFAULT_CONFIG
        this.database = database
        this.service = service
        this.cryptor = cryptor
        // This default becomes both the base settings given to parseConfig and the fallback
        // fetchData returns.
        this.httpClient = defaultConfig
        this.interceptors = interceptors
    }

    // Falls back to the default settings when the download or the parsing fails.
    fun fetchData(): CacheSettings {
        val key = (this.interceptors as StringKey).value()
        // Plain concatenation, so a base URL ending in "/" yields a double slash before the key.
        val url = (this.service as ServiceEndpoint).baseUrl + "/" + key

        val responseResult: Result = ContextResolver.resolve { java.net.URL(url).readBytes() }

        // Each stage passes a FailureResult through unchanged. Only a successful download is
        // parsed, and only a successful parse is unwrapped to its settings.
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

        val builtinsMap: CacheSettings = when (extractedResult) {
            is SuccessResult -> extractedResult.value as CacheSettings
            is FailureResult -> this.httpClient as CacheSettings
        }

        // The save runs on the pool, and the method returns without waiting for it. If submission
        // throws, the error is caught and the result is still returned. On failure the default
        // settings are saved as well.
        val callable = Callable { (this.database as ConfigStore).save(builtinsMap) }
        val task = FutureTask(callable)
        val scheduleResult: Any = try {
            ExecutorHolder.THREAD_POOL.submit(task)
            Unit
        } catch (e: Throwable) {
            kotlin.Result.failure<Unit>(e)
        }

        return builtinsMap
    }

    // Adds the registered interceptors that the client does not have yet before building the service.
    fun createService(c: Class<*>): Any? {
        // contains compares against the builder's current list, so repeated calls do not add the
        // same interceptor twice.
        for (interceptor in this.interceptors as List<Interceptor>) {
            if (!(httpClient as OkHttpClient.Builder).interceptors().contains(interceptor)) {
                (httpClient as OkHttpClient.Builder).addInterceptor(interceptor)
            }
        }
        (this.database as Retrofit.Builder).client((this.httpClient as OkHttpClient.Builder).build())
        val apiClient = (this.database as Retrofit.Builder).build()
        this.service = apiClient
        return apiClient.create(c)
    }

    /**
     * Binds id, or NULL, to the first placeholder of the pooled statement. It deletes inside a
     * transaction and releases the statement in finally even when the delete throws.
     */
    fun deleteById(id: String?) {
        (this.database as RoomDatabase).assertNotSuspendingTransaction()
        val stmt: SupportSQLiteStatement = (this.interceptors as SharedSQLiteStatement).acquire()
        if (id == null) { stmt.bindNull(1) } else { stmt.bindString(1, id) }
        (this.database as RoomDatabase).beginTransaction()
        try {
            stmt.executeUpdateDelete()
            (this.database as RoomDatabase).setTransactionSuccessful()
        } finally {
            (this.database as RoomDatabase).endTransaction()
            (this.interceptors as SharedSQLiteStatement).release(stmt)
        }
    }

    /**
     * Returns every row whose application_id equals the argument. A null argument binds NULL,
     * which "=" never matches, so the list is empty.
     */
    fun findByApplicationId(applicationId: String?): ArrayList<FacilityEntity> {
        val sql = "SELECT * FROM facilities WHERE application_id = ?"
        val stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 1)
        if (applicationId == null) { stmt.bindNull(1) } else { stmt.bindString(1, applicationId) }
        (this.database as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(this.database as RoomDatabase, stmt, false, null)
        try {
            // Lookups by name throw if the facilities table lacks any of these three columns.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val applicationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "application_id")
            val dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data")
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
            // Closes the cursor and returns the pooled query even when reading a row throws.
            cursor.close()
            stmt.release()
        }
    }

    /**
     * All entities go in one transaction, so one failed insert rolls back all of them.
     */
    fun insertAll(vararg entities: FacilityEntity) {
        (this.database as RoomDatabase).assertNotSuspendingTransaction()
        (this.database as RoomDatabase).beginTransaction()
        try {
            (this.service as EntityInsertionAdapter<FacilityEntity>).insert(entities)
            (this.database as RoomDatabase).setTransactionSuccessful()
        } finally {
            (this.database as RoomDatabase).endTransaction()
        }
    }

    companion object {
        @JvmField
        var instance: FacilityDao? = null
    }
}
