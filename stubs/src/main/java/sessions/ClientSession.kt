// Stand-in for a library-internal class that the first commit names but doesn't hold (library not known); only the members the project's code calls.
package sessions

import sessionstates.SessionStates

/** A client session and its status. */
class ClientSession(val status: SessionStates)
