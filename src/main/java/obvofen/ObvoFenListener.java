/*
 * An install referrer state listener whose two callbacks do nothing, so setup results and
 * disconnects are ignored.
 */
package obvofen;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

public final class ObvoFenListener implements InstallReferrerStateListener {

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {}

    @Override
    public void onInstallReferrerServiceDisconnected() {}
}
