// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: type parameter descriptors); only the members the project's code calls.
package qp;

/** A type parameter and its index in the owner's parameter list. */
public interface PropertyDescriptor extends ClassifierDescriptor {
    int getIndex();
}
