// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: refined-type factory); only the members the project's code calls.
package types;

import ap.ResultHandler;

import java.util.List;

/** Holds what a simple type is built from, for building it again. */
public final class AppSession implements ResultHandler {
    public final List arguments;
    public final TypeAttributes attributes;
    public final TypeConstructor constructor;
    public final boolean isNullable;

    public AppSession(List arguments, TypeAttributes attributes, TypeConstructor constructor, boolean isNullable) {
        this.arguments = arguments;
        this.attributes = attributes;
        this.constructor = constructor;
        this.isNullable = isNullable;
    }
}
