// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package types;

import attributes.TypeAttributes;

public final class TypeConstants {
    /** Empty attributes. */
    public static final TypeAttributes attributes = new TypeAttributes();

    private TypeConstants() {
    }
}
