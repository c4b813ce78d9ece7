// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package meta;

/** A version number made of its parts. */
public final class Marker {
    public final int[] numbers;

    public Marker(int... numbers) {
        this.numbers = numbers;
    }
}
