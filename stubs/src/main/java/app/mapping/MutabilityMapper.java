// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.mapping;

import app.builtins.ClassMapping;
import app.descriptors.ClassDescriptor;
import app.lookup.BuiltInsLookup;
import app.names.FqName;
import app.resolve.DescriptorUtils;

public final class MutabilityMapper {
    private MutabilityMapper() {
    }

    public static ClassDescriptor toReadOnly(ClassDescriptor mutable) {
        FqName readOnlyName = ClassMapping.MUTABLE_TO_READ_ONLY.get(DescriptorUtils.getFqName(mutable));
        if (readOnlyName == null) {
            throw new IllegalArgumentException("Given class " + mutable + " is not a mutable collection");
        }
        return BuiltInsLookup.getBuiltIns(mutable).getBuiltInClassByFqName(readOnlyName);
    }
}
