package io

import android.content.Context
import ho.LoginRequest
import org.json.JSONObject
import java.io.File

/**
 * The remote log service's session: its config (R.raw.config or a saved config.json), the app key
 * and the login. No log service is reachable here, so connect() opens no connection: it checks that
 * config and login are set and leaves [session] empty.
 */
object LogSession {
    const val TAG = "LogSession"

    @JvmField
    var appContext: Context? = null
    @JvmField
    var configFile: File? = null
    @JvmField
    var config: JSONObject? = null
    @JvmField
    var appKey: String? = null
    @JvmField
    var session: String? = null
    @JvmField
    var login: LoginRequest? = null

    @JvmStatic
    fun currentContext(): Context? = appContext

    @JvmStatic
    fun readConfig(json: String) {
        // Invalid JSON throws JSONException and leaves the previous config in place.
        config = JSONObject(json)
    }

    @JvmStatic
    fun connect() {
        // readConfig must have run and login must be set first; otherwise this throws
        // IllegalStateException.
        checkNotNull(config) { "no config" }
        checkNotNull(login) { "no login" }
    }
}
