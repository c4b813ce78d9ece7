// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into disk.Editor); only the members the project's code calls.
package a5;

/** A type disk.Editor stands for; the project calls none of its members through it. */
public interface r_2 {
}
