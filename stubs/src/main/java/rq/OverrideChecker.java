// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: overriding checks); only the members the project's code calls.
package rq;

import kotlin.jvm.functions.Function2;

public final class OverrideChecker {
    /** Callables compared this way are never equivalent. */
    public static final Function2 b = (first, second) -> Boolean.FALSE;
}
