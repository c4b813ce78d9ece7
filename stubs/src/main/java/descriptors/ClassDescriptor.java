// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptors;

/** A class as seen by the nullability qualifiers. */
public interface ClassDescriptor {
}
