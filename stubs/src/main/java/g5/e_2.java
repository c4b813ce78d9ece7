// Stand-in for a library-internal class that the first commit names but doesn't hold (Glide registry supplier, renamed; merged by R8 into disk.Editor); only the members the project's code calls.
package g5;

/** Supplies a value when asked. */
public interface e_2 {
    Object get();
}
