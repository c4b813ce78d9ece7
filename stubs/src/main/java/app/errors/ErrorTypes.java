// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.errors;

import types.KotlinType;

public final class ErrorTypes {
    /** Marks a type that stands for an unresolved one. */
    public interface ErrorType {
    }

    private ErrorTypes() {
    }

    public static boolean isError(KotlinType type) {
        // Checks only the type itself, unlike kotlin-reflect, whose check also looks inside
        // flexible types.
        return type instanceof ErrorType;
    }
}
