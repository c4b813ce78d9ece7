// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

import metrics.NetworkRequestMetricBuilder;

/** Passes request body bytes through to the connection's stream (the metric keeps no request size). */
public final class InstrumentedOutputStream extends OutputStream {
    private final OutputStream out;
    private final NetworkRequestMetricBuilder builder;
    private final Timer timer;

    public InstrumentedOutputStream(OutputStream out, NetworkRequestMetricBuilder builder, Timer timer) {
        this.out = out;
        this.builder = builder;
        this.timer = timer;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        // Closes without recording request size or time, unlike Firebase Performance.
        out.close();
    }
}
