// The first commit's names (b to j) of GoogleSignInOptions' fields, as GoogleSignInOptionsBuilder reads them.
package app.auth

import android.accounts.Account
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsAccess
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.api.Scope

/**
 * Each alias forwards to the getter at every read; no value is stored here.
 */
internal val GoogleSignInOptions.b: ArrayList<Scope> get() = scopes
internal val GoogleSignInOptions.c: Account? get() = account
internal val GoogleSignInOptions.d: Boolean get() = isIdTokenRequested
internal val GoogleSignInOptions.e: Boolean get() = isForceCodeForRefreshToken
internal val GoogleSignInOptions.f: Boolean get() = isServerAuthCodeRequested
internal val GoogleSignInOptions.g: String? get() = serverClientId
/**
 * Unlike the others, read through GoogleSignInOptionsAccess rather than a getter on the options.
 */
internal val GoogleSignInOptions.h: String? get() = GoogleSignInOptionsAccess.hostedDomain(this)
internal val GoogleSignInOptions.i: ArrayList<GoogleSignInOptionsExtensionParcelable> get() = extensions
internal val GoogleSignInOptions.j: String? get() = logSessionId
