// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package tracking;

/** Reads a named value from the device settings (system, global or secure table). */
public interface Tracker {
    String readSystem(String key);

    String readGlobal(String key);

    String readSecure(String key);
}
