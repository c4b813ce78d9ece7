// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect Java type enhancement internals); only the members the project's code calls.
package app.enhancement;

import app.annotations.CompositeAnnotations;

import java.util.Collections;

public final class TypeEnhancement {
    /** Marker annotations put on a type whose nullability (kind 2) or mutability (kind 3) was enhanced. */
    public static final CompositeAnnotations ENHANCED_NULLABILITY = new CompositeAnnotations(Collections.emptyList(), 2);
    public static final CompositeAnnotations ENHANCED_MUTABILITY = new CompositeAnnotations(Collections.emptyList(), 3);

    private TypeEnhancement() {
    }
}
