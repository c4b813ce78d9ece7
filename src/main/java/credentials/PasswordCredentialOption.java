/*
 * Password credential that passes the platform password type string and a data bundle to
 * Credential, rejecting an empty password.
 */
package credentials;

import android.os.Bundle;

import androidx.credentials.Credential;

public final class PasswordCredentialOption extends Credential {

    public PasswordCredentialOption(String password, Bundle data) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
        // A null password throws NullPointerException at length().
        if (!(password.length() > 0)) {
            throw new IllegalArgumentException("password should not be empty".toString());
        }
    }
}
