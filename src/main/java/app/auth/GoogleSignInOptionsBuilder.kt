package app.auth

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsAccess
import com.google.android.gms.common.Scopes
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
    var extensions = options.i
    var requestIdToken : Boolean = options.d
    val forceCodeForRefreshToken : Boolean = options.e
    val requestServerAuthCode : Boolean = options.f
    // The setter's JVM name differs from setServerClientId(clientId) below, which checks the id.
    @set:JvmName("assignServerClientId")
    var serverClientId : String? = options.g
    val account : Account? = options.c
    val hostedDomain : String? = options.h
    var logInHint : String? = options.j

    fun build(): GoogleSignInOptions {
        // When both games scopes are present, games lite is dropped and only games is kept.
        if (scopes.contains(Scope(Scopes.GAMES)) && scopes.contains(
                Scope(Scopes.GAMES_LITE))) {
            scopes.remove(Scope(Scopes.GAMES_LITE))
        }
        // An ID token request adds the openid scope, unless an account is set and no other scopes were
        // requested.
        if (requestIdToken && (account == null || scopes.isNotEmpty())) {
            scopes.add(Scope(Scopes.OPEN_ID))
        }

        return GoogleSignInOptionsAccess.create(3,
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
        n_2.n(clientId)
        // Repeating the same client id is allowed; a second, different id fails this check.
        n_2.j(serverClientId.let { it == null || it == clientId },
            "two different server client ids provided")
        serverClientId = clientId
    }
}
