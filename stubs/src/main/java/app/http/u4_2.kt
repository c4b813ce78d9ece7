// Stand-in for a library-internal class that the first commit names but doesn't hold
// (the payment SDK's repository: the executor its requests run on (e) and its API version (l));
// only the members the project's code calls.
package app.http

import java.util.concurrent.Executor

class u4_2(@JvmField val e: Executor, @JvmField val l: Int)
