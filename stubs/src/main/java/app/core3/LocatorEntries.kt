// Stand-in for library-internal members that the first commit names but doesn't hold (a device-fingerprint SDK's locator services); only the members the project's code calls.
package app.core3

import lazy.LazyValue

// SettingsProvider's ids 9 to 28 read these services of the locator. The locator makes SettingsProviders of ids 0 to 7
// only, and which of the SDK's services each entry is isn't held, so reading one fails.
private fun unavailable(id: Int): LazyValue<Any> =
    LazyValue(lazy { throw UnsupportedOperationException("locator entry for id $id not available") })

val ServiceLocator.entryForId9: LazyValue<Any> get() = unavailable(9)
val ServiceLocator.entryForId10: LazyValue<Any> get() = unavailable(10)
val ServiceLocator.entryForId11: LazyValue<Any> get() = unavailable(11)
val ServiceLocator.entryForId12: LazyValue<Any> get() = unavailable(12)
val ServiceLocator.entryForId13: LazyValue<Any> get() = unavailable(13)
val ServiceLocator.entryForId15: LazyValue<Any> get() = unavailable(15)
val ServiceLocator.entryForId17: LazyValue<Any> get() = unavailable(17)
val ServiceLocator.entryForId18: LazyValue<Any> get() = unavailable(18)
val ServiceLocator.entryForId19: LazyValue<Any> get() = unavailable(19)
val ServiceLocator.entryForId20: LazyValue<Any> get() = unavailable(20)
val ServiceLocator.entryForId21: LazyValue<Any> get() = unavailable(21)
val ServiceLocator.entryForId23: LazyValue<Any> get() = unavailable(23)
val ServiceLocator.entryForId24: LazyValue<Any> get() = unavailable(24)
val ServiceLocator.entryForId27: LazyValue<Any> get() = unavailable(27)
val ServiceLocator.entryForId28: LazyValue<Any> get() = unavailable(28)
