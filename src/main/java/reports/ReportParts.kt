package reports

/** A crash report (MenuItemDao2.buildReport), its session part and its NDK part. */
abstract class AppReport

class ReportSection

class ReportExtras

/**
 * The concrete AppReport: SDK and app identity, platform, versions, and its section and extras.
 * Every field may be null.
 */
class AppReportValue(
    @JvmField val sdkVersion: String?,
    @JvmField val gmpAppId: String?,
    @JvmField val platform: Int?,
    @JvmField val installationUuid: String?,
    @JvmField val buildVersion: String?,
    @JvmField val displayVersion: String?,
    @JvmField val section: ReportSection?,
    @JvmField val extras: ReportExtras?
) : AppReport()

/** Why and how an app process ended (MenuItemDao2.buildExitInfo). */
class ProcessExitInfo(
    @JvmField val pid: Int?,
    @JvmField val processName: String?,
    @JvmField val reasonCode: Int?,
    @JvmField val importance: Int?,
    @JvmField val pss: Long?,
    @JvmField val rss: Long?,
    @JvmField val timestamp: Long?,
    @JvmField val traceFile: String?
)
