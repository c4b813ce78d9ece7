// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: value descriptors); only the members the project's code calls.
package tp;

import qp.Descriptor;
import qp.ValueDescriptor;

/** A value declaration; e is the value it stands for. */
public class ValueWrapper implements ValueDescriptor {
    public final Object e;
    public final Descriptor containingDeclaration;

    public ValueWrapper(Object e, Descriptor containingDeclaration) {
        this.e = e;
        this.containingDeclaration = containingDeclaration;
    }

    @Override
    public Descriptor i_4() {
        return containingDeclaration;
    }
}
