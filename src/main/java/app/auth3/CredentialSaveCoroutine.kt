/*
 * Fetches a credential for the given request and hands it to the fragment's result handler; a
 * GetCredentialException is swallowed.
 */
package app.auth3

import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.ixravel.auth.views.AuthFragment

suspend fun saveCredential(authFragment: AuthFragment, request: GetCredentialRequest) {
    try {
        // A null credentialManager throws here, outside the caught exception type.
        val result = authFragment.credentialManager!!.getCredential(authFragment.requireContext(),
            request)
        authFragment.handleCredentialResult(result)
    } catch (e: GetCredentialException) {
        // No credential was obtained; nothing else to do
    }
}
