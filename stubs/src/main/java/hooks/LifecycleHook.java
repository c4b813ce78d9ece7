// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into app.interop.SharedBridge); only the members the project's code calls.
package hooks;

/** Told before a resource is used and after it is let go. */
public interface LifecycleHook {
    void onPrepare();

    void onRelease();
}
