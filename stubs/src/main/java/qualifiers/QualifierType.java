// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package qualifiers;

import descriptors.ClassDescriptor;

/** The Java-side type a class maps to. */
public class QualifierType {
    public final ClassDescriptor descriptor;

    public QualifierType(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
