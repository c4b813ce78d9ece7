// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

import metrics.NetworkRequestMetricBuilder;

/** Counts the bytes read from a response stream and finishes the metric when the stream closes or ends. */
public final class InstrumentedInputStream extends InputStream {
    private final InputStream in;
    private final NetworkRequestMetricBuilder builder;
    private final Timer timer;
    private long bytesRead;
    private boolean finished;

    public InstrumentedInputStream(InputStream in, NetworkRequestMetricBuilder builder, Timer timer) {
        this.in = in;
        this.builder = builder;
        this.timer = timer;
    }

    private void finish() {
        if (!finished) {
            finished = true;
            builder.setResponsePayloadBytes(bytesRead);
            builder.setTimeToResponseCompleted(timer.getDurationMicros());
            builder.build();
        }
    }

    @Override
    public int read() throws IOException {
        // An IOException passes through without finishing the metric, unlike Firebase Performance,
        // which records the failure then.
        int b = in.read();
        if (b == -1) {
            finish();
        } else {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = in.read(buffer, offset, length);
        if (n == -1) {
            finish();
        } else {
            bytesRead += n;
        }
        return n;
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

    @Override
    public void close() throws IOException {
        finish();
        in.close();
    }
}
