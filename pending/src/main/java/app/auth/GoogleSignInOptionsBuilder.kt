package app.auth

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.n_2

/**
 * Starts from a copy of an existing options object, so setters change only this builder and the
 * source stays as it was.
 */
class GoogleSignInOptionsBuilder(options: GoogleSignInOptions) {
    init {
        n_2.r(options)
    }

    /**
     * A fresh set, so adding or removing scopes here leaves the source options' scope list
     * unchanged.
     */
    var scopes : HashSet<Scope> = HashSet(options.b)
    var extensions = GoogleSignInOptions.j(options.i)
    var requestIdToken : Boolean = options.d
    val forceCodeForRefreshToken : Boolean = options.e
    val requestServerAuthCode : Boolean = options.f
    var serverClientId : String? = options.g
    val account : Account? = options.c
    val hostedDomain : String? = options.h
    var logInHint : String? = options.j

    fun build(): GoogleSignInOptions {
        // When both scopes are present, the y scope is dropped and only the A scope is kept.
        if (scopes.contains(GoogleSignInOptions.A) && scopes.contains(
                GoogleSignInOptions.y)) {
            scopes.remove(GoogleSignInOptions.y)
        }
        // An ID token request adds scope x, unless an account is set and no other scopes were
        // requested.
        if (requestIdToken && (account == null || scopes.isNotEmpty())) {
            scopes.add(GoogleSignInOptions.x)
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
        scopes.add(GoogleSignInOptions.r)
    }

    fun setServerClientId(clientId: String) {
        requestIdToken = true;
        n_2.n(clientId)
        // Repeating the same client id is allowed; a second, different id fails this check.
        n_2.j(serverClientId.let { it == null || it == clientId },
            "two different server client ids provided")
        serverClientId = clientId
    }
}
