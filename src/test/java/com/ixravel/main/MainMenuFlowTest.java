package com.ixravel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.auth.views.AuthFragment;
import app.auth3.SignInView;
import app.ui.binding.ProfileFormBinding;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import api.CustomerApi;
import app.api.ApiHeaders;
import app.api.SessionPrefs;
import app.data.SecurePrefs;
import network.ApiClient;
import standin.AppStart;

/**
 * The main screen's toolbar menu button and drawer entries that MainMenuClickListener serves: the
 * drawer opens, "sign in" starts the sign-in screen (through the activity's result launcher), and
 * once signed in there "loyalty" starts the loyalty screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuFlowTest {
    private final AppStart start = new AppStart();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void menuButtonOpensTheDrawerWhoseSignInAndThenLoyaltyStartTheirScreens() throws Exception {
        start.run(null);
        CustomerApi api = ApiClient.instance.create(CustomerApi.class);
        // The email is also the login name. The customer is created and SMS-verified through the
        // API, so only the sign-in happens on screen.
        String id = new JSONObject(((okhttp3.ResponseBody) api.createCustomer(ApiHeaders.instance.getJsonHeaders(), new CreateCustomerBody(
                "ann@example.com", "secret123", "Ann", "Lee", "501234567", "ann@example.com", "unverified", "full", ""))
                .execute().body()).string()).getJSONObject("data").getString("id");
        // The verification code is the one the server recorded for this customer.
        api.verifyCustomerSms(ApiHeaders.instance.getJsonHeaders(), id, new CustomerSMSVerificationBody(start.smsCode(id))).execute();

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = screen.get();
        AppStart.nextScreen(1500);
        DrawerLayout drawer = main.binding.getDrawerLayout();
        // loyalty is one of the application's payment types, but no customer is signed in yet
        assertEquals(View.GONE, main.binding.getSidebar().loyalty.getVisibility());
        main.binding.getMainToolbar().menuButton.performClick();
        // settle lets the drawer's slide finish, so isDrawerOpen reports its end state.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        main.binding.getSidebar().signin.performClick();
        Intent signIn = AppStart.nextScreen(3000);
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra("sign_in", false));
        // The default is true, so this passes only when a "guest" extra is present and false.
        assertFalse(signIn.getBooleanExtra("guest", true));
        // The drawer is expected to be closed once the main screen pauses for the screen it
        // started.
        screen.pause();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // the customer signs in on the screen the entry started: email, password, SIGN IN
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, signIn).setup().get();
        NavHostFragment host = (NavHostFragment) auth.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
        ProfileFormBinding form = ((SignInView) ((AuthFragment) host.getChildFragmentManager().getFragments().get(0)).pagerAdapter.getItem(0)).binding;
        // noteInput takes the email and nameInput the password.
        form.noteInput.setText("ann@example.com");
        form.nameInput.setText("secret123");
        form.submitButton.performClick();
        // signed in, the sign-in screen closes with RESULT_OK for the main screen's result launcher
        AppStart.waitFor(auth::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertEquals(id, SecurePrefs.getInstance().getCustomer().getId());
        // back on the main screen, signed in
        shadowOf(main).receiveResult(signIn, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        screen.resume();
        AppStart.nextScreen(1000);
        assertEquals("Welcome back,\nAnn Lee", main.binding.getSidebar().welcome.getText() + "\n" + main.binding.getSidebar().customerName.getText());

        // Loyalty shows only now that a customer is signed in.
        assertEquals(View.VISIBLE, main.binding.getSidebar().loyalty.getVisibility());
        main.binding.getSidebar().loyalty.performClick();
        Intent loyalty = AppStart.nextScreen(3000);
        assertEquals(LoyaltyActivity.class.getName(), loyalty.getComponent().getClassName());
    }

    /** The drawer's language choice (Arabic) restarts the main screen, whose entries then read in Arabic. */
    @Test
    public void drawersLanguageChoiceRestartsTheMainScreenInThatLanguage() throws Exception {
        // start.toMain starts the app and returns its main screen, in English.
        MainActivity main = start.toMain(null);
        AppStart.closePopup(main);
        main.binding.getMainToolbar().menuButton.performClick();
        settle(main.binding.getDrawerLayout());
        assertEquals("Sign in", main.binding.getSidebar().signin.getText().toString());

        main.binding.getSidebar().language.arabicOption.performClick();
        Intent restart = AppStart.nextScreen(3000);
        assertTrue(main.isFinishing());
        MainActivity arabic = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppStart.nextScreen(1500);
        assertEquals("ar-sa", SessionPrefs.getInstance().getLanguage());
        assertEquals("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644", arabic.binding.getSidebar().signin.getText().toString());
    }

    /** Lets the drawer's slide run to its end (the frames a device would draw). */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms, 1 s in all, with computeScroll after each step so the drawer's
        // scroller moves forward.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }
}
