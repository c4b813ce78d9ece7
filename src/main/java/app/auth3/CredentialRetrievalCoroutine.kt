/*
 * Clears stored credential state through the fragment's credential manager; a null manager means
 * no call is made.
 */
package app.auth3

import androidx.credentials.ClearCredentialStateRequest
import com.ixravel.auth.views.AuthFragment

suspend fun retrieveCredentials(authFragment: AuthFragment) {
    val getCredRequest = ClearCredentialStateRequest()
    authFragment.credentialManager?.clearCredentialState(getCredRequest)
}
