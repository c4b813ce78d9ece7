// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package platform;

/** The device's memory figures. */
public interface SystemCalls {
    long totalRam();

    long totalInternalStorage();
}
