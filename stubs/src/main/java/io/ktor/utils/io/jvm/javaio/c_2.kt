// Stand-in for a library-internal class that the first commit names but doesn't hold
// (ktor-io's blocking stream adapter; b is the continuation its blocked reader or writer waits on);
// only the members the project's code calls.
package io.ktor.utils.io.jvm.javaio

import kotlin.coroutines.Continuation

class c_2(@JvmField val b: Continuation<Any?>)
