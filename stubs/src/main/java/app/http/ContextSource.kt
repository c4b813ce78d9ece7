// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

import android.content.Context

/** Gives the application context to the SDK's services. */
class ContextSource(val context: Context)
