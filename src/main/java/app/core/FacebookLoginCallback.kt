/*
 * Copies app locales into the platform locale service once per install state, on API 33 and above
 * only. The enabled state of the metadata holder component acts as the marker that the copy
 * already ran. The current locales come from the locale service of the first live delegate's
 * context, or from AppLocalesStore's cached list on the other branch. When they are empty, the
 * tags from AppLocalesStore.readStoredLocales are written to the service.
 * AppLocalesStore.localeSyncDone is set at the end on every path.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.app.LocaleManager
import android.os.LocaleList
import androidx.core.os.BuildCompat as LocaleSupport
import androidx.core.os.LocaleListCompat as LocaleListResult
import java.lang.ref.WeakReference

/**
 * On API 33 and above, copies the stored app locales into the platform locale service
 * when that service reports none, then enables the locales metadata holder service.
 */
class FacebookLoginCallback(
    @JvmField val mContext: Context,
) : Runnable {

    override fun run() {
        if (Build.VERSION.SDK_INT >= 33) {
            // The two-argument ComponentName constructor takes the package from mContext, so this
            // names the holder service inside this app.
            val componentName = ComponentName(
                mContext,
                "androidx.appcompat.app.AppLocalesMetadataHolderService",
            )

            // Only runs while the metadata holder service is not yet enabled
            if (mContext.packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                val currentLocales: LocaleListResult
                if (LocaleSupport.isAtLeastT()) {
                    // The locale service is taken from the first live delegate that has a context
                    var localeManager: Any? = null
                    for (delegate in AppLocalesStore.activeDelegates) {
                        // Cleared weak references are skipped, and so are delegates that have no
                        // attached context; the loop stops at the first usable one.
                        val appCompatDelegate = (delegate as WeakReference<*>).get() as AppLocalesStore? ?: continue
                        val attachedContext = (appCompatDelegate as LocaleAwareDelegate).context ?: continue
                        localeManager = attachedContext.getSystemService("locale")
                        break
                    }
                    // If no delegate yields a locale service, the locales count as empty, and the
                    // stored tags are then written below.
                    currentLocales = if (localeManager != null) {
                        LocaleListResult.wrap((localeManager as LocaleManager).applicationLocales)
                    } else {
                        LocaleListResult.getEmptyLocaleList()
                    }
                } else {
                    currentLocales = AppLocalesStore.storedLocales ?: LocaleListResult.getEmptyLocaleList()
                }

                // Writing only when the platform reports no locales means a list already held by
                // the system is never overwritten by the stored tags.
                if (currentLocales.isEmpty) {
                    val storedTags = AppLocalesStore.readStoredLocales(mContext)
                    val localeManager = mContext.getSystemService("locale")
                    if (localeManager != null) {
                        (localeManager as LocaleManager).applicationLocales = LocaleList.forLanguageTags(storedTags)
                    }
                }
                // The component is enabled even when nothing was written, so later runs skip the
                // whole block. DONT_KILL_APP keeps the process alive through the state change.
                mContext.packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP,
                )
            }
        }
        // This is reached on every path: below API 33, when the component was already enabled, and
        // after a copy.
        AppLocalesStore.localeSyncDone = true
    }
}
