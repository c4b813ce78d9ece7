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
import app.api.ApiHeaders;
import app.data.SecurePrefs;
import api.CustomerApi;
import com.ixravel.solosdk.api.models.objects.Customer;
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

import network.ApiClient;
import standin.AppStart;

/**
 * The sign-in screens after the app's start, against the stand-in backend: register, code (OTP)
 * verification, sign in with a wrong password, guest and forgot password, through the screens'
 * presenters as their click listeners call them.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    /**
     * A new instance per test method, so each test has its own AppStart.
     */
    private final AppStart start = new AppStart();

    @Before
    public void runStart() throws Exception {
        // Every test begins from the app's start.
        start.run(null);
    }

    @After
    public void stop() {
        start.stop();
    }

    private static Fragment authScreen(boolean guest) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class).putExtra("guest", guest);
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        // The nav host's first child is the screen the graph starts on. Callers cast it to
        // AuthFragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void registerThenVerifyTheSmsCodeOpensMain() throws Exception {
        AuthFragment auth = (AuthFragment) authScreen(false);
        auth.getAuthPresenter().submitRegistration("Ann Lee", "+966501234567", 0, "ann@example.com", "secret123");
        // Registration leads to the code dialog, which is added asynchronously.
        waitFor(() -> auth.verifyCodeDialog != null && auth.verifyCodeDialog.isAdded());

        VerifyCodeDialogFragment codeDialog = auth.verifyCodeDialog;
        // The code sent for this customer id, taken from AppStart.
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
        // Dismissed without verifying, so the customer is registered but unverified when the wrong
        // password is tried.
        auth.verifyCodeDialog.dismiss();

        auth.getAuthPresenter().submitLogin(0, "ann@example.com", "wrongpass1");
        waitFor(() -> latestDialogText().contains("wrong username or password"));
    }

    /**
     * The guest form creates the guest; the code dialog takes the code sent to its number and signs the guest in
     * with it: the app keeps the guest's customer and session token (the backend serves the guest's own record
     * with it), then opens the main screen.
     */
    @Test
    public void guestSignsInWithTheCodeSentToItsNumberAndKeepsItsSession() throws Exception {
        Intent next = AppStart.signInAsGuest();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Customer guest = SecurePrefs.getInstance().getCustomer();
        assertEquals("guest", guest.getAttributes().getAccountType());
        // The stored mobile has no leading "+".
        assertEquals("966501112233", guest.getAttributes().getMobile());
        // 200 with the current headers shows the kept token reaches the guest's record.
        assertEquals(200, ApiClient.instance.create(CustomerApi.class)
                .getCustomer(ApiHeaders.instance.getJsonHeaders(), guest.getId()).execute().code());
    }

    @Test
    public void forgotPasswordSendsANewPasswordForAKnownNumberOnly() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)).setup().get();
        // No customer was registered in this test, so the number is unknown to the backend.
        screen.presenter.submitForgotPassword(0, "+966509999999");
        waitFor(() -> latestDialogText().contains("no such customer"));
    }
}
