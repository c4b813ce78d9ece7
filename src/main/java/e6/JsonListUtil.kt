package e6

/** Holds the default string (AppConfig.getDefaultString) that BaseApplication sets at each start. */
class JsonListUtil(@JvmField val value: String) {
    companion object {
        /**
         * This is null until BaseApplication sets it, so read it only after startup.
         */
        @JvmField
        var instance: JsonListUtil? = null
    }
}
