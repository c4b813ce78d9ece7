/*
 * Immutable request listing credential options together with a type, a provider-requirement flag,
 * a component name and an auto-select flag.
 */
package credentials;

import androidx.credentials.CredentialOption;

import android.content.ComponentName;

import java.util.Collection;
import java.util.List;

public final class GetCredentialRequest {

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show here.
     */
    public final List<CredentialOption> credentialOptions;
    public final String type;
    public final boolean systemProviderRequired;
    public final ComponentName componentName;
    public final boolean autoSelectAllowed;

    public final List getCredentialOptions() {
        return this.credentialOptions;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Fields are assigned before the check, but an empty option list still throws
     * IllegalArgumentException, and a null list throws NullPointerException at isEmpty.
     */
    public GetCredentialRequest(
            List credentialOptions,
            String type,
            boolean systemProviderRequired,
            ComponentName componentName,
            boolean autoSelectAllowed) {
        this.credentialOptions = credentialOptions;
        this.type = type;
        this.systemProviderRequired = systemProviderRequired;
        this.componentName = componentName;
        this.autoSelectAllowed = autoSelectAllowed;
        if (((Collection) credentialOptions).isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty".toString());
        }
    }
}
