// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into app.core.ValueHolder); only the members the project's code calls.
package app.platform;

/** The helper picked below API level 28; the project only creates it. */
public class LegacyHelper {
}
