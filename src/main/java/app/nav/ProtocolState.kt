package app.nav

/** The serialized configuration for a protocol version, with the ids of the local, current and remote configurations. */
class ProtocolState(
    @JvmField val serialized: String,
    @JvmField val localId: String,
    @JvmField val currentId: String,
    @JvmField val remoteId: String
)
