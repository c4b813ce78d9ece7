// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into app.interop.SharedBridge); only the members the project's code calls.
package drawing;

/** A type SharedBridge stands for; the project calls none of its members through it. */
public interface ImageListener {
}
