// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: descriptor utilities); only the members the project's code calls.
package rq;

import qp.CallableMemberDescriptor;
import qp.Descriptor;

public final class SpecialBuiltins {
    /** True for a local declaration: one that some callable member contains. */
    public static boolean o(Descriptor descriptor) {
        for (Descriptor container = descriptor.i_4(); container != null; container = container.i_4()) {
            if (container instanceof CallableMemberDescriptor) {
                return true;
            }
        }
        return false;
    }
}
