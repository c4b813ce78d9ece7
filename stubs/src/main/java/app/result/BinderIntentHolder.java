// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base sign-in, the sign-in response parcel); only the members the project's code calls.
package app.result;

import com.google.android.gms.common.ConnectionResult;
import app.client.ClientRequestInfo;
import app.common.ErrorDetail;

public final class BinderIntentHolder {
    public final int status;
    public final ConnectionResult errorDetail;
    public final ClientRequestInfo requestInfo;

    public BinderIntentHolder(int status, ErrorDetail errorDetail, ClientRequestInfo requestInfo) {
        this.status = status;
        this.errorDetail = errorDetail == null ? null : errorDetail.result;
        this.requestInfo = requestInfo;
    }
}
