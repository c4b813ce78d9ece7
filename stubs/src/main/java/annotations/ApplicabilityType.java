// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations;

/** Where the qualifiers being collected apply. */
public enum ApplicabilityType {
    TYPE_PARAMETER_BOUNDS
}
