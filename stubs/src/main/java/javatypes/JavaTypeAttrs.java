// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package javatypes;

import types.Attributes;

/** Attributes of a Java type: its flexibility, and whether that flexibility is kept. */
public class JavaTypeAttrs implements Attributes {
    public final FlexibilityKind flexibility;
    public final boolean keepsFlexibility;

    public JavaTypeAttrs(FlexibilityKind flexibility, boolean keepsFlexibility) {
        this.flexibility = flexibility;
        this.keepsFlexibility = keepsFlexibility;
    }

    public JavaTypeAttrs withFlexibility(FlexibilityKind flexibility) {
        return new JavaTypeAttrs(flexibility, keepsFlexibility);
    }
}
