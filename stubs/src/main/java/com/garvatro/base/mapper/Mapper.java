// Stand-in for a library-internal class that the first commit names but doesn't hold (Checkout Frames Android SDK); only the members the project's code calls.
package com.garvatro.base.mapper;

/** Turns a FROM value into a TO value (the Frames SDK injects one per style/state pair). */
public interface Mapper<FROM, TO> {
}
