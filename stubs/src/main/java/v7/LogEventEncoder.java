// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase encoders and the data transport CCT backend, renamed: an encoder); only the members the project's code calls.
package v7;

public final class LogEventEncoder {
    public static final LogEventEncoder a = new LogEventEncoder();
}
