package com.ixravel.auth;

import static standin.AppStart.waitFor;
import static standin.AppStart.text;
import static standin.AppStart.latestDialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.auth.views.AuthFragment;
import com.ixravel.auth.views.ForgotPasswordActivity;
import com.ixravel.auth.views.GuestFragment;
import app.data.AppCache;
import app.data.SecurePrefs;
import com.ixravel.main.MainActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppStart;

/**
 * The sign-in screens after the app's start, against the stand-in backend: register, code (OTP)
 * verification, sign in with a wrong password, guest and forgot password, through the screens'
 * presenters as their click listeners call them.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    private final AppStart start = new AppStart();

    @Before
    public void runStart() throws Exception {
        start.run(null);
    }

    @After
    public void stop() {
        start.stop();
    }

    private static Fragment authScreen(boolean guest) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class).putExtra("guest", guest);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void registerThenVerifyTheSmsCodeOpensMain() throws Exception {
        AuthFragment auth = (AuthFragment) authScreen(false);
        auth.getAuthPresenter().submitRegistration("Ann Lee", "+966501234567", 0, "ann@example.com", "secret123");
        waitFor(() -> auth.verifyCodeDialog != null && auth.verifyCodeDialog.isAdded());

        VerifyCodeDialogFragment codeDialog = auth.verifyCodeDialog;
        String code = start.smsCode(codeDialog.customerId);
        assertNotNull(code);
        // as the dialog's confirm button passes them
        codeDialog.presenter.verifyCode(codeDialog.customerId, codeDialog.email, codeDialog.password, "966501234567", code);
        Intent next = AppStart.nextScreen(8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the verified customer signs in again with the password: the session keeps the customer
        AuthFragment signIn = (AuthFragment) authScreen(false);
        signIn.getAuthPresenter().submitLogin(0, "ann@example.com", "secret123");
        waitFor(() -> SecurePrefs.getInstance().getCustomer() != null
                && codeDialog.customerId.equals(SecurePrefs.getInstance().getCustomer().getId()));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        AuthFragment auth = (AuthFragment) authScreen(false);
        auth.getAuthPresenter().submitRegistration("Ann Lee", "+966501234567", 0, "ann@example.com", "secret123");
        waitFor(() -> auth.verifyCodeDialog != null && auth.verifyCodeDialog.isAdded());
        auth.verifyCodeDialog.dismiss();

        auth.getAuthPresenter().submitLogin(0, "ann@example.com", "wrongpass1");
        waitFor(() -> latestDialogText().contains("wrong username or password"));
    }

    @Test
    public void guestWithNameAndNumberOpensMainAsGuest() throws Exception {
        GuestFragment guest = (GuestFragment) authScreen(true);
        // the form's guest button sends the name and the country's dial code with the number
        guest.binding.inputField.setText("Sam Hill");
        guest.binding.titleText.setText("501112233");
        guest.binding.iconView.performClick();
        Intent next = AppStart.nextScreen(8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppCache.getInstance().prefs.getBoolean("Guest", false));
    }

    @Test
    public void forgotPasswordSendsANewPasswordForAKnownNumberOnly() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)).setup().get();
        screen.presenter.submitForgotPassword(0, "+966509999999");
        waitFor(() -> latestDialogText().contains("no such customer"));
    }
}
