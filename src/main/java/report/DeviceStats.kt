package report

/** A device's state in a crash report event (AllergenDao.build): battery, proximity, orientation, RAM and disk use. */
class DeviceStats(
    @JvmField val batteryLevel: Double?,
    @JvmField val batteryVelocity: Int?,
    @JvmField val proximityOn: Boolean?,
    @JvmField val orientation: Int?,
    @JvmField val ramUsed: Long?,
    @JvmField val diskUsed: Long?
)
