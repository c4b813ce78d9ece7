// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

/** A declaration; i_4 is the declaration that contains it (null at the top). */
public interface Descriptor {
    Descriptor i_4();
}
