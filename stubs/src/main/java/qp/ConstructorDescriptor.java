// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

/** A constructor; B tells whether it is an expected declaration. */
public interface ConstructorDescriptor extends DeclarationDescriptor {
    boolean B();
}
