// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// Annotations joined from several parts.
package app.annotations;

import annotation.Annotations;

import java.util.List;

public class CompositeAnnotations implements Annotations {
    public final List<Annotations> parts;
    public final int kind;

    public CompositeAnnotations(List<Annotations> parts, int kind) {
        this.parts = parts;
        this.kind = kind;
    }
}
