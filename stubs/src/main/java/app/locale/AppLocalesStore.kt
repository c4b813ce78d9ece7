// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.locale

import app.nav.ProtocolVersion

/** Loads the session through the given reader; a failure comes back as a failed Result. */
class AppLocalesStore(private val reader: () -> Session) {
    fun load(): Result<Session> = runCatching { reader() }

    class Session(@JvmField val client: Client)

    /** A configuration: its id and its serialized form. */
    class Config(@JvmField val id: String, private val serialized: String) {
        fun serialize(): String = serialized
    }

    /** Holds the local, remote and current configurations, and the one for each protocol version. */
    interface Client {
        val localConfig: Lazy<Config>
        val remoteConfig: Lazy<Config>
        fun current(): Config
        fun forVersion(version: ProtocolVersion): Config
    }
}
