// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.resolve;

import app.descriptors.ClassDescriptor;
import app.names.FqNameUnsafe;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static FqNameUnsafe getFqName(ClassDescriptor descriptor) {
        return descriptor.getFqNameUnsafe();
    }
}
