// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics' settings provider); only the members the project's code calls.
// The code calls none of its members.
package app.crashlytics.settings;

public interface SettingsProvider {
}
