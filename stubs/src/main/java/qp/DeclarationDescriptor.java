// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

/** A named declaration; d is its original. */
public interface DeclarationDescriptor extends Descriptor {
    Name getName();

    OriginalDescriptor d();

    /** A declaration's name. */
    final class Name {
        public final String a;

        public Name(String a) {
            this.a = a;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Name && a.equals(((Name) other).a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }

        @Override
        public String toString() {
            return a;
        }
    }
}
