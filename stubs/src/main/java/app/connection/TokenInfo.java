// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.connection;

public final class TokenInfo {
    public final int status;
    public final int version;
    public final String name;
    public final boolean granted;

    public TokenInfo(int status, int version, String name, boolean granted) {
        this.status = status;
        this.version = version;
        this.name = name;
        this.granted = granted;
    }
}
