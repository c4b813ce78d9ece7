// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base sign-in, the sign-in request parcel); only the members the project's code calls.
package app.result;

import app.client.AccountRequest;

public final class IndexedHolder {
    public final int errorCode;
    public final AccountRequest request;

    public IndexedHolder(int errorCode, AccountRequest request) {
        this.errorCode = errorCode;
        this.request = request;
    }
}
