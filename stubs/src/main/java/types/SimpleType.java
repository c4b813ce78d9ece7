// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package types;

/** A type that is not flexible. */
public abstract class SimpleType extends KotlinType {
}
