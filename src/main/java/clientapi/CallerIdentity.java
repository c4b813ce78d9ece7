// The first commit's name (clientapi.CallerIdentity) of Play services' com.google.android.gms.common.internal.ClientIdentity (play-services-base): a client's uid and packageName.
package clientapi;

import com.google.android.gms.common.internal.ClientIdentity;

public class CallerIdentity extends ClientIdentity {
    /**
     * Passes uid and packageName to ClientIdentity unchanged.
     */
    public CallerIdentity(int uid, String packageName) {
        super(uid, packageName);
    }
}
