// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

import android.content.pm.PackageManager

/** The device facts the SDK reads; here the package manager that installed-app lookups go through. */
class DeviceEnvironment(val packages: PackageManager)
