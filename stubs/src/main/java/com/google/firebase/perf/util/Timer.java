// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance's Timer; firebase-perf is not served here); only the members the project's code calls.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    private long wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    private long highResTimeNanos = System.nanoTime();

    /** Wall-clock time of this timer in microseconds since the epoch. */
    public long getMicros() {
        return wallClockMicros;
    }

    /** Restarts this timer at the current time. */
    public void reset() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        highResTimeNanos = System.nanoTime();
    }

    /** Microseconds from this timer's start until now. */
    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - highResTimeNanos);
    }

    /** Microseconds from this timer to the end timer. */
    public long getDurationMicros(Timer end) {
        return TimeUnit.NANOSECONDS.toMicros(end.highResTimeNanos - highResTimeNanos);
    }
}
