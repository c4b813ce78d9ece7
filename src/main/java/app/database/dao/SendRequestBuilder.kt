package app.database.dao

/**
 * Collects a transport send request's settings before MenuItemDao.schedule checks and reads them
 * back; the library's own request builder is not public.
 */
class SendRequestBuilder(val variant: Int) {
    /**
     * All settings start null and are set one by one; only variant is fixed at construction.
     */
    @JvmField
    var transportContext: Any? = null

    @JvmField
    var event: Any? = null

    @JvmField
    var transportName: String? = null

    @JvmField
    var transformer: Any? = null

    @JvmField
    var encoding: Any? = null
}
