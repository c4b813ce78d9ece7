// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.core3;

public final class AutoReplaceSetting {
    public final String value;

    public AutoReplaceSetting(String value) {
        this.value = value;
    }
}
