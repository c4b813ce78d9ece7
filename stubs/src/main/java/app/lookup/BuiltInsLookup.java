// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// The built-in classes by name.
package app.lookup;

import app.descriptors.ClassDescriptor;
import app.names.FqName;

import java.util.HashMap;
import java.util.Map;

public class BuiltInsLookup {
    private final Map<FqName, ClassDescriptor> classes = new HashMap<>();

    public static BuiltInsLookup getBuiltIns(ClassDescriptor descriptor) {
        return descriptor.getBuiltIns();
    }

    public void register(FqName name, ClassDescriptor descriptor) {
        classes.put(name, descriptor);
    }

    public ClassDescriptor getBuiltInClassByFqName(FqName name) {
        ClassDescriptor descriptor = classes.get(name);
        if (descriptor == null) {
            throw new IllegalStateException("Built-in class " + name + " is not found");
        }
        return descriptor;
    }
}
