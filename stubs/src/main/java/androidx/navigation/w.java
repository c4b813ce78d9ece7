// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed, merged by R8 into a navigation class name: refined-type factory); only the members the project's code calls.
package androidx.navigation;

import types.TypeAttributes;
import types.UnwrappedType;
import ap.ResultHandler;
import scopes.MemberScope;
import types.TypeConstructor;

import java.util.List;

/** Holds what a simple type with a given member scope is built from, for building it again. */
public final class w implements ResultHandler {
    public final TypeConstructor constructor;
    public final List arguments;
    public final TypeAttributes attributes;
    public final boolean isNullable;
    public final MemberScope memberScope;
    public final int kind;

    public w(TypeConstructor constructor, List arguments, TypeAttributes attributes, boolean isNullable, MemberScope memberScope, int kind) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.attributes = attributes;
        this.isNullable = isNullable;
        this.memberScope = memberScope;
        this.kind = kind;
    }
}
