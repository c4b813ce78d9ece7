// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package payload;

/** The type of a queued payload. */
public enum IngredientTypeToken {
    Install
}
