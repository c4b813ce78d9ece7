// Stand-in for the Huawei Ads install-referrer SDK's listener (not served on Maven Central): the
// setup-finished and disconnected callbacks obvofen.ObvoFenListener implements.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
