// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Looks a package up in [packages]: kind 1 gives its requested permissions and whether each is granted
 * (as [KeyValueLists]), kind 2 its [PackageInfo].
 */
class PackageLookup(val packages: PackageManager, val packageName: String, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                @Suppress("DEPRECATION")
                val info = packages.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                val names = info.requestedPermissions?.toList() ?: emptyList()
                val flags = info.requestedPermissionsFlags
                val granted = names.indices.map { i ->
                    flags != null && (flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
                }
                KeyValueLists(names, granted)
            }

            else -> packages.getPackageInfo(packageName, 0)
        }
    }
}
