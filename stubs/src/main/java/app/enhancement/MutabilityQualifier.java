// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect Java type enhancement internals); only the members the project's code calls.
package app.enhancement;

public enum MutabilityQualifier {
    READ_ONLY,
    MUTABLE
}
