/*
 * Wraps one credential option supplied at construction.
 */
package credentials;

import androidx.credentials.CredentialOption;

public final class CredentialHolder {

    public final CredentialOption request;

    public CredentialHolder(CredentialOption request) {
        this.request = request;
    }
}
