// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: overriding checks); only the members the project's code calls.
package rq;

public enum OverridabilityResult {
    OVERRIDABLE,
    INCOMPATIBLE
}
