// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed, merged by R8: the equality axiom of an overriding check); only the members the project's code calls.
package a5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Two type constructors count as equal when they are equal; holds the two declarations compared. */
public final class AppLocalesStore implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean allowCopiesFromTheSameDeclaration;
    public final Object second;

    public AppLocalesStore(int kind, Object first, boolean allowCopiesFromTheSameDeclaration, Object second) {
        this.kind = kind;
        this.first = first;
        this.allowCopiesFromTheSameDeclaration = allowCopiesFromTheSameDeclaration;
        this.second = second;
    }

    @Override
    public Object invoke(Object c1, Object c2) {
        return Intrinsics.areEqual(c1, c2);
    }
}
