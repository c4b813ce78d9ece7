// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package w6;

import kotlin.jvm.functions.Function0;

import platform.SystemCalls;

/** Reads one memory figure: which 0 is the total RAM, 1 the total internal storage. */
public final class SystemCallback implements Function0<Object> {
    public final SystemCalls calls;

    public final int which;

    public SystemCallback(SystemCalls calls, int which) {
        this.calls = calls;
        this.which = which;
    }

    @Override
    public Object invoke() {
        return which == 0 ? calls.totalRam() : calls.totalInternalStorage();
    }
}
