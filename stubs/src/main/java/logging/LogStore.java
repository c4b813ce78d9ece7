// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services / Firebase internals); only the members the project's code calls.
package logging;

/** A store of timestamped log lines (Crashlytics keeps one per session). */
public interface LogStore {
    void write(long timestamp, String message);

    String readAsString();

    void close();
}
