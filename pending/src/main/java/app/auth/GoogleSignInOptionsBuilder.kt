package app.auth

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import java.util.ArrayList
import java.util.HashSet
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.internal.Preconditions

/**
 * Starts from a copy of an existing options object, so setters change only this builder and the
 * source stays as it was.
 */
class GoogleSignInOptionsBuilder(options: GoogleSignInOptions) {
    init {
        Preconditions.checkNotNull(options)
    }

    /**
     * A fresh set, so adding or removing scopes here leaves the source options' scope list
     * unchanged.
     */
    var scopes : HashSet<Scope> = HashSet(options.scopes)
    var extensions = GoogleSignInOptions.j(options.extensions)
    var requestIdToken : Boolean = options.isIdTokenRequested
    // These two go back to the constructor in its server-auth-code, force-refresh order.
    val forceCodeForRefreshToken : Boolean = options.isServerAuthCodeRequested
    val requestServerAuthCode : Boolean = options.isForceCodeForRefreshToken
    var serverClientId : String? = options.serverClientId
    val account : Account? = options.account
    val hostedDomain : String? = options.h
    var logInHint : String? = options.logSessionId

    fun build(): GoogleSignInOptions {
        // When both scopes are present, the games-lite scope is dropped and only the games scope
        // is kept.
        if (scopes.contains(Scope(Scopes.GAMES)) && scopes.contains(
                Scope(Scopes.GAMES_LITE))) {
            scopes.remove(Scope(Scopes.GAMES_LITE))
        }
        // An ID token request adds the openid scope, unless an account is set and no other
        // scopes were requested.
        if (requestIdToken && (account == null || scopes.isNotEmpty())) {
            scopes.add(Scope(Scopes.OPEN_ID))
        }

        return GoogleSignInOptions(3,
            ArrayList(scopes),
            account,
            requestIdToken,
            forceCodeForRefreshToken,
            requestServerAuthCode,
            serverClientId,
            hostedDomain,
            extensions,
            logInHint)
    }

    fun requestEmail() {
        scopes.add(Scope(Scopes.EMAIL))
    }

    fun setServerClientId(clientId: String) {
        requestIdToken = true;
        Preconditions.checkNotEmpty(clientId)
        // Repeating the same client id is allowed; a second, different id fails this check.
        Preconditions.checkArgument(serverClientId.let { it == null || it == clientId },
            "two different server client ids provided")
        serverClientId = clientId
    }
}
