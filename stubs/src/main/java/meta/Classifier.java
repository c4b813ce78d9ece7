// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package meta;

import types.TypeConstructor;

public interface Classifier {
    TypeConstructor getTypeConstructor();

    types.SimpleType getDefaultType();
}
