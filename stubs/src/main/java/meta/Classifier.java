// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package meta;

/** A class or type parameter that a type constructor declares. */
public interface Classifier {
}
