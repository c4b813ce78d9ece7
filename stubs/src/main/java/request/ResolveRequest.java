// Stand-in for a library class that the first commit names but doesn't hold (an image-resolving library); only the members the project's code calls.
package request;

/** A request to resolve the image of one key. */
public final class ResolveRequest {
    public final String key;

    public ResolveRequest(String key) {
        this.key = key;
    }
}
