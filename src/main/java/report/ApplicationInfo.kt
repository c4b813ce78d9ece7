package report

/** A crash report session's application part (MenuCategoryDao.buildApplicationInfo). */
class ApplicationInfo(
    @JvmField val identifier: String?,
    @JvmField val version: String?,
    @JvmField val displayVersion: String?,
    @JvmField val installationUuid: String?,
    @JvmField val developmentPlatform: String?,
    @JvmField val developmentPlatformVersion: String?
)
