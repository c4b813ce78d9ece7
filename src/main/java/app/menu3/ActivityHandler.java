// The first commit's name (app.menu3.ActivityHandler) of app.menu3.CallbackFunction (final), this package's host-activity
// actions by kind (kind 1: MainActivity refreshes its state and its presenter); invoke() delegates to it.
package app.menu3;

/**
 * Every call goes to one CallbackFunction made with the same kind, and its return value is passed
 * back unchanged.
 */
public final class ActivityHandler {
    private final CallbackFunction function;

    public ActivityHandler(int kind) {
        this.function = new CallbackFunction(kind);
    }

    public Object invoke(Object target) {
        return function.invoke(target);
    }
}
