// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

import types.TypeAttributes;
import types.UnwrappedType;
import meta.Classifier;

/** A classifier; k is its default type. */
public interface ClassifierDescriptor extends DeclarationDescriptor, Classifier {
    UnwrappedType k();
}
