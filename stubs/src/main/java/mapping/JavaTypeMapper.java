// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package mapping;

import descriptors.ClassDescriptor;
import qualifiers.QualifierType;

public final class JavaTypeMapper {
    private JavaTypeMapper() {
    }

    public static QualifierType mapClass(ClassDescriptor descriptor) {
        return new QualifierType(descriptor);
    }
}
