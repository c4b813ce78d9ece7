/*
 * A final class registered against the install-referrer library's state-listener interface.
 */
package app.referrer;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;

public final class ReferrerListener implements InstallReferrerStateListener {
}
