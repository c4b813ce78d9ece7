// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

import scopes.MemberScope;
import types.TypeSubstitutor;

/** A class: o0 is its unsubstituted member scope, n its member scope under a substitution. */
public interface ClassDescriptor extends ClassifierDescriptor {
    MemberScope o0();

    MemberScope n(TypeSubstitutor typeSubstitutor);
}
