/*
 * Sets up the process-wide services when the app starts. These are dependency injection, startup
 * helpers, the Room database with seven migrations, and a set of static singletons that later code
 * reads through their instance fields. Most singletons are built only while their instance is
 * still null, so a second onCreate in the same process keeps them, while JsonListUtil, FacilityDao
 * and ApiHeaders are rebuilt. Once they exist, a request collector joins FacilityDao's interceptor
 * list, the log session is configured and connected, and the analytics tracker starts with a
 * default string parameter.
 */
package com.ixravel.base

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.util.AppStartup
import app.util.PriceFormatter
import c6.SdkLog
import com.kochava.tracker.Tracker
import com.kochava.tracker.events.Events
import com.shawarmahouse.androidapp.R
import com.ixravel.database.AppDatabase
import com.ixravel.util.obfuscator.Keychain
import com.ixravel.util.obfuscator.reveal
import d3.ClickListenerAdapter
import e6.JsonListUtil
import app.api.ApiHeaders
import app.api.SessionPrefs
import gd.SignatureProvider
import hi.Migration1
import hi.Migration2
import hi.Migration3
import hi.Migration4
import hi.Migration5
import hi.Migration6
import hi.Migration7
import ho.LoginRequest
import app.database.dao.LocalStore
import app.database.dao.MenuItemDao
import io.LogSession
import java.io.File
import l5.RequestCollector
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import q5.AppInfo
import r5.SchedulerConfig
import r5.SchedulerPool
import app.data.AppCache
import app.data.AppHelper
import app.database.dao.FacilityDao
import ue.JsonValue
import app.util4.GraphRequestBuilder
import app.data.SecurePrefs
import z8.AppConfig

class BaseApplication : Application(), ClickListenerAdapter {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@BaseApplication)
        }

        AppStartup.init(this)
        AppInfo.init(this)
        // reading these fields loads their classes
        SchedulerConfig.maxThreads
        SchedulerPool.scheduler
        SignatureProvider.init(this, null)

        if (AppDatabase.instance == null) {
            // The database name is the package name with dots turned into underscores plus "_db",
            // so "a.b" gives "a_b_db". allowMainThreadQueries lets DAO calls run on the UI thread
            // without Room throwing.
            AppDatabase.instance = Room.databaseBuilder(
                this,
                AppDatabase::class.java,
                packageName.replace(".", "_") + "_db"
            )
                .addMigrations(
                    Migration1,
                    Migration2,
                    Migration3,
                    Migration4,
                    Migration5,
                    Migration6,
                    Migration7
                )
                .allowMainThreadQueries()
                .build()
        }

        if (AppCache.instance == null) {
            AppCache.instance = AppCache(this)
        }
        if (MenuItemDao.instance == null) {
            MenuItemDao.instance = MenuItemDao(this)
        }
        if (AppHelper.instance == null) {
            AppHelper.instance = AppHelper(this)
        }
        if (LocalStore.instance == null) {
            LocalStore.instance = LocalStore(this)
        }
        // Unlike the guarded singletons around it, this one, FacilityDao and ApiHeaders are
        // replaced on every onCreate.
        JsonListUtil.instance = JsonListUtil(AppConfig.getDefaultString())
        if (SessionPrefs.instance == null) {
            // appContext is set only together with the first SessionPrefs, so a later onCreate
            // leaves the earlier context in place.
            SessionPrefs.instance = SessionPrefs(this, 0)
            SessionPrefs.appContext = this
        }
        FacilityDao.instance = FacilityDao(5)
        ApiHeaders.instance = ApiHeaders(this)
        // This has to come after the AppHelper and SessionPrefs blocks, because it reads both
        // through getInstance.
        SessionPrefs.getInstance().setLanguage(AppHelper.getInstance().getStoredLanguageTag())

        val collector = RequestCollector(this)
        (FacilityDao.instance!!.interceptors as MutableList<Any?>).add(collector)

        // These calls come before the try below, so a throw from reveal is not caught by it and
        // ends onCreate.
        val appId = reveal(Keychain.SHIP_BOOK_APP_ID)
        val appKey = reveal(Keychain.SHIP_BOOK_APP_KEY)
        try {
            LogSession.appContext = this
            // The file lives in the app's files directory, so a config saved there by an earlier
            // run is read back on the next start.
            LogSession.configFile = File(LogSession.currentContext()?.filesDir, "config.json")
            // a saved config file wins over the bundled one
            if (LogSession.configFile!!.isFile && LogSession.configFile!!.length() > 0L) {
                LogSession.readConfig(LogSession.configFile!!.readText())
            } else {
                val config = LogSession.currentContext()!!.resources.openRawResource(R.raw.config)
                    .bufferedReader()
                    .use { it.readText() }
                LogSession.readConfig(config)
            }
            LogSession.appKey = appKey
            LogSession.session = null
            LogSession.login = LoginRequest(appId, appKey)
            // connect runs only after the config, key and login are in place. Any throw in this
            // block is logged, and startup goes on without the session.
            LogSession.connect()
        } catch (e: Throwable) {
            SdkLog.error(LogSession.TAG, "login file failed", e)
        }
        // This runs after the try, so SDK logging is off whether or not the session connected.
        SdkLog.enabled = false

        GraphRequestBuilder.lock
        GraphRequestBuilder(applicationContext)

        val appContext = applicationContext
        // The tracker starts only when the keychain holds this entry and its bytes are not null.
        // Otherwise all analytics setup is skipped.
        if (Keychain.KOCHAVA_GUID.containsKey("YCRTJ1IQ2RAIRHs2")) {
            val guidBytes = Keychain.KOCHAVA_GUID["YCRTJ1IQ2RAIRHs2"]
            if (guidBytes != null) {
                val kochavaGuid: String = reveal(guidBytes)

                Tracker.getInstance().startWithAppGuid(appContext, kochavaGuid)

                val events = Events.getInstance() as Events
                val defaultValue = PriceFormatter.format(appContext)
                synchronized(events.a) {
                    // The formatted price string is checked with 256 as the limit argument while
                    // holding the lock on events.a. A null result is passed on as null rather than
                    // wrapped in JsonValue.
                    val validValue = AppConfig.validateString(
                        defaultValue,
                        256,
                        true,
                        Events.g,
                        "registerDefaultStringParameter",
                        "value"
                    )
                    events.f(if (validValue != null) JsonValue(validValue) else null)
                }
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Android calls attachBaseContext before onCreate, so SecurePrefs is ready before any of
        // the setup in onCreate runs.
        SecurePrefs.init(this)
    }
}
