package ho

/** The log service's login: the app id and key that BaseApplication reveals from Keychain. */
class LoginRequest(@JvmField val appId: String, @JvmField val appKey: String) {
    /** The user event last registered with the log service; ConfigLoader re-sends it on a user change. */
    @JvmField
    var user: Any? = null
}
