// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: declaration descriptors); only the members the project's code calls.
package qp;

public enum MemberKind {
    DECLARATION,
    FAKE_OVERRIDE
}
