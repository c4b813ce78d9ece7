// Stand-in for a library-internal class that the first commit names but doesn't hold (Mixpanel's configuration, not in the build); only the members the project's code calls (none beyond the type).
package app.lifecycle;

public class Settings {
}
