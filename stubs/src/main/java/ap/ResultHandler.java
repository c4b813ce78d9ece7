// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: the refined-type factory of a simple type); only the members the project's code calls.
package ap;

/** Builds a type again for a refiner. */
public interface ResultHandler {
}
