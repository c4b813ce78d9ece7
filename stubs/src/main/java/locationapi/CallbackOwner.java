// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, obfuscated: the owner of a location callback that is told when the provider cancels it); only the members the project's code calls.
package locationapi;

public interface CallbackOwner {
    void onCancel();
}
