// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: error scope kinds); only the members the project's code calls.
package hr;

public enum ScopeKind {
    INTEGER_LITERAL_TYPE_SCOPE,
    SCOPE_FOR_ABBREVIATION_TYPE
}
