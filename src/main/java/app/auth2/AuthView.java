/*
 * Defines what the authentication screens must show or do for their presenter: loading, several
 * message levels, verification prompts, opening sign-up and finishing sign-in with the customer's
 * details.
 */
package app.auth2;

import app.ui.BaseView;

public interface AuthView extends BaseView {
    void showLoading();
    void saveCustomerId(String customerId);
    void showToast(String title);
    void showError(String title);
    void showWarning(String title);
    void showInfo(String title);
    void showNotice(String title);
    void showMessage(String title);
    void promptVerification(String customerId, String email, String mobile);
    void openSignUp(String mobileNumber);
    void completeSignIn(boolean isGuest, String customerId, String email, String mobile, String phoneNumber);
}
