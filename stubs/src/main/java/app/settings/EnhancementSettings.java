// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect Java type enhancement internals); only the members the project's code calls.
// The code calls none of its members.
package app.settings;

public class EnhancementSettings {
}
