// Stand-in for a library class that the first commit names but doesn't hold (an image-resolving library); only the members the project's code calls.
package resolve;

import request.ResolveRequest;

/** A request with the decoding options it is resolved under, and a third value the library's callers pass as null. */
public final class ResolveResult {
    public final ResolveRequest request;
    public final ResolveOptions options;
    public final Object extra;

    public ResolveResult(ResolveRequest request, ResolveOptions options, Object extra) {
        this.request = request;
        this.options = options;
        this.extra = extra;
    }
}
