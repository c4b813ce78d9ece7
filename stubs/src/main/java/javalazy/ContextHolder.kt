// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package javalazy

import holders.ResolutionContext

/** Something resolved in a [ResolutionContext]. */
class ContextHolder(val resolution: ResolutionContext)
