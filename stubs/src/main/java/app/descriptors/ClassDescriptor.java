// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.descriptors;

import app.lookup.BuiltInsLookup;
import app.names.FqNameUnsafe;

import meta.Classifier;

public interface ClassDescriptor extends Classifier {
    FqNameUnsafe getFqNameUnsafe();

    BuiltInsLookup getBuiltIns();
}
