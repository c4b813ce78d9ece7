// Stand-in for the Samsung Galaxy Store install-referrer SDK's listener type (not served on
// Maven): app.referrer.ReferrerListener implements it and calls nothing on it.
package com.samsung.android.sdk.sinstallreferrer.api;

public interface InstallReferrerStateListener {
}
