/*
 * Screen where a user asks for a password reset by email. It also acts as the AuthView that
 * LoginPresenter reports to. onCreate binds the views and builds the presenter, and every onResume
 * calls presenter.start(). setupViews wires back and submit to ForgotPasswordClickListener actions
 * 1 and 0, and the keyboard action to ImeActionListener action 0. Presenter feedback appears
 * either inline under the email field or as an OK alert whose dismissal goes to a
 * ForgotPasswordDismissListener variant. Most of the other AuthView callbacks do nothing here.
 */
package com.ixravel.auth.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

import app.auth3.ForgotPasswordDismissListener;
import app.data.AppCache;
import app.auth2.AuthView;
import app.auth2.LoginPresenter;
import translation.TranslationHelper;

import java.util.HashMap;

public class ForgotPasswordActivity extends BaseActivity implements AuthView {

    /**
     * Built in onCreate; setPresenter can replace it with any object, which is cast to
     * LoginPresenter.
     */
    public LoginPresenter presenter;

    @BindView(R.id.back)
    ImageButton back;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.email_error)
    TextView emailError;

    @BindView(R.id.email)
    TextInputEditText email;

    @BindView(R.id.submit)
    MaterialButton submit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        // Created after ButterKnife.bind, so presenter callbacks find the bound views already set.
        presenter = new LoginPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so returning to the screen repeats whatever start()
        // does.
        presenter.start();
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        email.setOnEditorActionListener(new ImeActionListener(this, 0));
        submit.setOnClickListener(new ForgotPasswordClickListener(this, 0));
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("forgot_password_message", message);
        email.setHint(AppCache.getInstance().translate("enter_email"));
        TranslationHelper.setTranslatedText("submit", submit);
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public void showNotice(String notice) {
        // An empty notice hides the error line. A non-empty one is shown and closes any open
        // dialogs. A null notice throws NullPointerException at isEmpty().
        if (notice.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            this.emailError.setText(notice);
            this.emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public void showMessage(String message) {
        dismissDialogs();
        // Open dialogs are closed first. Closing this alert goes to dismiss-listener variant 1,
        // while showError uses variant 0.
        showAlertDialog("", message, AppCache.getInstance().translate("ok"), new ForgotPasswordDismissListener(this, 1));
    }

    @Override
    public void showError(String error) {
        // Unlike showMessage, this does not call dismissDialogs() before showing the alert.
        showAlertDialog("", error, AppCache.getInstance().translate("ok"), new ForgotPasswordDismissListener(this, 0));
    }

    @Override
    public void showWarning(String warning) {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void completeSignIn(boolean isSSO, String phone, String email, String customerId, String rewardsId) {

    }

    @Override
    public void openSignUp(String phone) {

    }

    @Override
    public void promptVerification(String customerId, String phone, String firstName) {

    }

    @Override
    public void saveCustomerId(String customerId) {

    }

    @Override
    public void logEvent(String event, HashMap attributes, String metricName, double incrementValue) {
        // The incrementValue argument is ignored, and 0.0 is always logged as the increment.
        logEventAttributesMetric(event, attributes, metricName, 0.0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String message) {

    }
}
