// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package fr;

/** The variance of a type projection. */
public enum t1_2 {
    INVARIANT
}
