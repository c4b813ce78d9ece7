/*
 * View contract for the OTP screen, adding a loading-dialog hook to BaseView.
 */
package app.otp;

import app.ui.BaseView;

public interface OtpView2 extends BaseView {
    void showLoadingDialog();
}
