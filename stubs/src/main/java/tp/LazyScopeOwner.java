// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: module-aware class descriptors); only the members the project's code calls.
package tp;

import refinement.KotlinTypeRefiner;
import scopes.MemberScope;
import types.TypeSubstitutor;

/** A class whose member scopes depend on the refiner: E unsubstituted, y under a substitution. */
public interface LazyScopeOwner {
    MemberScope E(KotlinTypeRefiner kotlinTypeRefiner);

    MemberScope y(TypeSubstitutor typeSubstitutor, KotlinTypeRefiner kotlinTypeRefiner);
}
