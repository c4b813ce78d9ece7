package ho

/** The log service's login: the app id and key that BaseApplication reveals from Keychain. */
class LoginRequest(@JvmField val appId: String, @JvmField val appKey: String)
