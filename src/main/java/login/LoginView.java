/*
 * Screen actions the login presenter and its callbacks use to report codes, errors and progress.
 */
package login;

import app.ui.BaseView;

public interface LoginView extends BaseView {

    void showCodeSent();

    void showSendCodeError(String message);

    void showVerifyError(String message);

    void showCodeRequiredError(String message);

    void showPhoneError(String message);

    void hideProgress();
}
