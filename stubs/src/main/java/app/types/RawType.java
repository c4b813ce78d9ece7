// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals): marks a raw Java type; only the members the project's code calls (none).
package app.types;

public interface RawType {
}
