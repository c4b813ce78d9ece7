// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance's Counter; firebase-perf is not served here); only the members the project's code calls.
package app.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public Counter(String name) {
        this.name = name;
    }
}
