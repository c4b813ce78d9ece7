package app.environment

import com.ixravel.main.MainActivity
import common.ServerConfig

/**
 * One backend environment of the developer switch dialog (DialogClickListener kind 1), read from
 * the environments asset: its [name] (the row's label) and its base [url].
 */
class EnvironmentModel(
    @JvmField val name: String?,
    @JvmField val url: String?,
)

/**
 * Points the app at the chosen environment: later API calls go to its base URL (ApiClient builds
 * its client for the URL ServerConfig gives). Apply without a selection (null) changes nothing.
 */
fun MainActivity.applyEnvironment(environment: EnvironmentModel?) {
    /**
     * A null environment or a null url both return early and leave the current base URL in place.
     */
    val url = environment?.url ?: return
    ServerConfig.instance.setUrl(url)
}
