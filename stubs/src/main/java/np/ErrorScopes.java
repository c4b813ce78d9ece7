// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: the member scope of an intersection of types); only the members the project's code calls.
package np;

import scopes.MemberScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The member scope of an intersection: the member scopes of all intersected types. */
public final class ErrorScopes implements MemberScope {
    public final String debugName;
    public final List scopes;

    public ErrorScopes(String debugName, List scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    public static ErrorScopes l(String debugName, Collection types) {
        List scopes = new ArrayList();
        for (Object type : types) {
            scopes.add(((types.KotlinType) type).getMemberScope());
        }
        return new ErrorScopes(debugName, scopes);
    }
}
