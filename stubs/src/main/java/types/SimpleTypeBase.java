// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// A type that is already unwrapped (plain or flexible).
package types;

public abstract class SimpleTypeBase extends KotlinType {
}
