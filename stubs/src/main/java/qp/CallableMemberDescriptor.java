// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

import java.util.Collection;

/** A callable member: c is its kind, j the members it overrides. */
public interface CallableMemberDescriptor extends DeclarationDescriptor {
    MemberKind c();

    Collection j();
}
