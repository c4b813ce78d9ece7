// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: descriptor utilities); only the members the project's code calls.
package vq;

import qp.Descriptor;
import gr.ScopeDefaults;
import refinement.KotlinTypeRefiner;

public final class ClassifierUtils {
    /** The outermost declaration containing the descriptor (its module). */
    public static Descriptor j(Descriptor descriptor) {
        Descriptor module = descriptor;
        while (module.i_4() != null) {
            module = module.i_4();
        }
        return module;
    }

    /** The refiner of a module; modules here have no refinement of their own. */
    public static KotlinTypeRefiner i(Descriptor module) {
        return ScopeDefaults.a;
    }
}
