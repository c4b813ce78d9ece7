// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.attributes;

import annotation.Annotations;

import types.TypeAttributes;

public final class TypeAttributesFactory {
    private TypeAttributesFactory() {
    }

    public static TypeAttributes toAttributes(Annotations annotations) {
        return new TypeAttributes(annotations);
    }
}
