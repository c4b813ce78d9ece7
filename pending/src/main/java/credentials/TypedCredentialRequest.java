/*
 * Base for requests that pass both bundles, 2000, the shared AppSession instance and a true flag
 * to the parent constructor.
 */
package credentials;

import android.os.Bundle;

import session.AppSession;

public abstract class TypedCredentialRequest extends CredentialRequestBase {

    public TypedCredentialRequest(Bundle data, Bundle bundle) {
        super(2000, data, bundle, AppSession.INSTANCE, true);
    }
}
