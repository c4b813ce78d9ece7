// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

/** A value declaration. */
public interface ValueDescriptor extends Descriptor {
}
