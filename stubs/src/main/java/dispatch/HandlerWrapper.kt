// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-coroutines-android); only the members the project's code calls.
package dispatch

import android.os.Handler

/** A dispatcher that posts to [handler]. */
class HandlerWrapper(val handler: Handler)
