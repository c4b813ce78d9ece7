// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: a flag group); only the members the project's code calls.
package com.google.android.gms.internal.measurement;

/** A flag group; the project reads none of its flags. */
public final class p7_2 {
}
