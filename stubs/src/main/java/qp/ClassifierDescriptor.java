// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

import app.types.SimpleType;
import types.TypeConstructor;

/** A classifier: e is its type constructor, k its default type. */
public interface ClassifierDescriptor extends DeclarationDescriptor {
    TypeConstructor e();

    SimpleType k();
}
