// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: overriding checks); only the members the project's code calls.
package rq;

import kotlin.jvm.internal.Intrinsics;
import qp.DeclarationDescriptor;

/** Tells whether one declaration can override another: here they must have the same name. */
public final class OverridingChecker {
    public final Object equalityAxioms;

    public OverridingChecker(Object equalityAxioms) {
        this.equalityAxioms = equalityAxioms;
    }

    public Info m(DeclarationDescriptor superDescriptor, DeclarationDescriptor subDescriptor, Object subClassDescriptor, boolean checkReturnType) {
        // Ignores all but names; kotlin-reflect's check also compares parameter counts and types.
        return new Info(Intrinsics.areEqual(superDescriptor.getName(), subDescriptor.getName()) ? OverridabilityResult.OVERRIDABLE : OverridabilityResult.INCOMPATIBLE);
    }

    /** The outcome of a check. */
    public static final class Info {
        public final OverridabilityResult result;

        public Info(OverridabilityResult result) {
            this.result = result;
        }

        public OverridabilityResult c() {
            return result;
        }
    }
}
