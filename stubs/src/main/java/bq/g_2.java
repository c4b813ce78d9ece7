// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package bq;

/** Resolves the type parameters of a Java class context (MenuDao's third constructor). */
public interface g_2 {
}
