// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals): a type that is already unwrapped (plain or flexible); only the members the project's code calls.
package types;

public abstract class SimpleTypeBase extends KotlinType {
}
