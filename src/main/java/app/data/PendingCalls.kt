package app.data

/** Calls waiting for a reply, by id; AppHelper's completion role (onComplete) drops finished ones. */
class PendingCalls(@JvmField val pending: MutableMap<String?, Any?>)
